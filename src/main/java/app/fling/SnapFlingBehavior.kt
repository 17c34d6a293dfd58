/*
 * Fling animation that aims one snap distance past the current offset, in the direction of the
 * velocity. It reads the snap distance from the provider's layout info, builds a state from 0f and
 * the velocity, and passes the target, offset, state, low-velocity spec and block to a helper.
 */
package app.fling

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.b_2
import androidx.compose.ui.unit.Density
import app.snapping.DefaultSnapLayoutInfoProvider
import kotlin.jvm.internal.g_2
import kotlin.math.abs
import kotlin.math.sign

@ExperimentalFoundationApi
class SnapFlingBehavior(
    private val lowVelocityAnimationSpec: AnimationSpec<Float>,
    private val layoutInfoProvider: ActivityRetainedCImpl,
    private val density: Density,
) : FlingAnimation {
    override suspend fun ScrollScope.performFling(
        initialOffset: Float,
        initialVelocity: Float,
        block: (initialOffset: Float, initialVelocity: Float) -> FlingResult<Float, AnimationVector1D>,
    ): FlingResult<Float, AnimationVector1D> {
        val animationState = g_2.a(0f, initialVelocity)
        // The offset is made absolute, so only the velocity's sign sets direction; for example,
        // velocity -800, offset 30 and snap distance 100 give a target of -130, and zero velocity
        // gives 0.
        val offset = abs(initialOffset)
        // The cast needs the provider to be a DefaultSnapLayoutInfoProvider; any other
        // ActivityRetainedCImpl throws ClassCastException here.
        val snapDistance = (layoutInfoProvider as DefaultSnapLayoutInfoProvider).state.layoutInfo().snapDistance()
        // Target lies past the current offset by one snap distance, in the direction of the fling.
        return b_2.b(
            this,
            sign(initialVelocity) * (snapDistance + offset),
            initialOffset,
            animationState,
            lowVelocityAnimationSpec,
            block
        )
    }
}
