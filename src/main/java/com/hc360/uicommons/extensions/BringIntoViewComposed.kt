/*
 * When the modified element gains focus, animates the given scroll state with a spring toward a
 * position that puts the element about mid-screen. Layout callbacks store that target in
 * remembered state, and the focus handler reads it inside a coroutine from the composition's
 * scope.
 */
package com.hc360.uicommons.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import kotlinx.coroutines.launch

class BringIntoViewComposed(
    private val scrollState: ScrollState
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val scope = rememberCoroutineScope()
        val offset = remember { mutableFloatStateOf(0.0f) }
        val height = LocalConfiguration.current.screenHeightDp

        return modifier.onGloballyPositioned {
                // Scroll position that places the element at the middle of the screen
                offset.value = it.positionInRoot().y + scrollState.value - height / 2
            }.onFocusEvent {
            if (it.isFocused) {
                scope.launch {
                    // Example: element at y 1500 in root, scroll 200 and height 800 give target
                    // 1300.
                    val target = offset.value.toInt()
                    // The difference from the current value turns the absolute target into the
                    // relative delta this call expects, so it scrolls by 1100 in the example.
                    scrollState.animateScrollBy(
                        (target - scrollState.value).toFloat(),
                        spring()
                    )
                }
            }
        }
    }
}
