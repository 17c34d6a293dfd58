/*
 * Immutable result of performFling that pairs a remainingOffset with an AnimationState of the same
 * value and vector types.
 */
package app.fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.ExperimentalFoundationApi

@ExperimentalFoundationApi
class FlingResult<T, V : AnimationVector>(
    val remainingOffset: T,
    val currentAnimationState: AnimationState<T, V>,
)
