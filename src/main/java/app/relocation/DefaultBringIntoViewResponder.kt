/*
 * Fallback responder: the provider's bounds are passed through r with a value derived from the
 * child's coordinates, then requested on screen through a View found for the node.
 */
package app.relocation

import a.c_2
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.platform.K_2
import i0.m_2
import kotlin.jvm.internal.g_2
import U.d_2

class DefaultBringIntoViewResponder(val node: BringIntoViewNode) : BringIntoViewResponder {

    override suspend fun bringChildIntoView(
        childCoordinates: m_2,
        boundsProvider: () -> d_2?
    ) {
        val view = c_2.o(node, K_2.h()) as View
        val offset = g_2.T(childCoordinates)
        val bounds = boundsProvider()?.r(offset)
        // Null bounds skip the request. Float edges truncate toward zero, so 10.7 becomes 10.
        bounds?.let {
            view.requestRectangleOnScreen(
                Rect(bounds.i().toInt(), bounds.k().toInt(), bounds.j().toInt(), bounds.d().toInt()),
                false
            )
        }
    }

}
