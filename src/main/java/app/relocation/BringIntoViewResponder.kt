package app.relocation

import i0.m_2
import U.d_2

/**
 * Brings the bounds of a child, given by its [m_2] and the bounds provider, into view.
 */
interface BringIntoViewResponder {

    /**
     * boundsProvider may return null; the default responder then makes no request.
     */
    suspend fun bringChildIntoView(
        childCoordinates: m_2,
        boundsProvider: () -> d_2?
    )

}
