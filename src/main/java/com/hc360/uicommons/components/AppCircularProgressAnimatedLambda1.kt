package com.hc360.uicommons.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the progress value toward the target with a tween.
 *
 * @param animatable Animatable state driven by the animation.
 * @param target Target progress value.
 * @param durationMillis Duration used by the tween animation.
 */
internal class AppCircularProgressAnimatedLambda1(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    private val durationMillis: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the tween ends; a newer animateTo on this animatable cancels it
        // and continues from the current value.
        animatable.animateTo(target, tween(durationMillis))
    }
}
