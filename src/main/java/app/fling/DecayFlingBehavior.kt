/*
 * Fling animation that forwards the scroll scope, the starting offset, a state made from 0f and
 * the fling velocity, the stored decay spec and the caller's block to a helper. It returns the
 * helper's FlingResult unchanged.
 */
package app.fling

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.b_2
import kotlin.jvm.internal.g_2

@ExperimentalFoundationApi
class DecayFlingBehavior(
    private val decayAnimationSpec: DecayAnimationSpec<Float>,
) : FlingAnimation {
    /**
     * The ScrollScope receiver is what reaches the helper as this, so the method can only run
     * inside a scroll.
     */
    override suspend fun ScrollScope.performFling(
        initialOffset: Float,
        initialVelocity: Float,
        block: (initialOffset: Float, initialVelocity: Float) -> FlingResult<Float, AnimationVector1D>,
    ): FlingResult<Float, AnimationVector1D> {
        return b_2.a(
            this,
            initialOffset,
            g_2.a(0f, initialVelocity),
            decayAnimationSpec,
            block
        )
    }
}
