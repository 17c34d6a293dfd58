/*
 * A coroutine context element reporting an animation scale factor of 1, so animations reading it
 * run at normal duration. fold applies operation once, with this element.
 */
package app.builders

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

object EmptyContext : MotionDurationScale {
    override val scaleFactor: Float get() = 1f

    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R
    ): R = operation(initial, this)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = super.get(key)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = super.minusKey(key)

    override fun plus(context: CoroutineContext): CoroutineContext =
        super.plus(context)
}
