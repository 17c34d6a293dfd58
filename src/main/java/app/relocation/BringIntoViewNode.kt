package app.relocation

import androidx.compose.foundation.relocation.a_2
import androidx.compose.ui.node.p_2
import i0.m_2
import k0.t_2

/**
 * Base node that keeps track of its layout coordinates and finds the [BringIntoViewResponder]
 * that bring into view requests are sent to.
 */
abstract class BringIntoViewNode : androidx.compose.ui.c_2(),
    j0.e_2, t_2, k0.f_2 {

    /**
     * Fallback responder for when no ancestor provides one; each node builds its own.
     */
    private val defaultParent: BringIntoViewResponder = DefaultBringIntoViewResponder(this)

    private var layoutCoordinates: m_2? = null

    /**
     * Returns the [BringIntoViewResponder] provided by an ancestor.
     * If no ancestor provides one, returns [defaultParent].
     */
    fun findBringIntoViewParent(): BringIntoViewResponder {
        // A null lookup falls through to defaultParent, so callers always get a responder.
        return i(a_2.a())
            as BringIntoViewResponder? ?: defaultParent
    }

    /**
     * Returns the layout coordinates if they are attached, otherwise null.
     */
    fun getAttachedCoordinates(): m_2? {
        val coordinates = layoutCoordinates

        // Stored coordinates are handed out only while q() holds; otherwise callers get null.
        if (coordinates != null && coordinates.q()) {
            return coordinates
        }

        return null
    }

    /**
     * Each call replaces the stored coordinates; nothing here clears them.
     */
    final override fun V(coordinates: p_2) {
        layoutCoordinates = coordinates
    }

}
