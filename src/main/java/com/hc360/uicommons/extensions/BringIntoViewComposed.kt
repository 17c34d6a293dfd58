package com.hc360.uicommons.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import animation.ScrollAnimationSpec
import kotlinx.coroutines.launch
import runtime.EqualityPolicy
import ui.ComposeModifier

class BringIntoViewComposed(
    private val scrollState: ScrollState
) : @Composable (ComposeModifier) -> ComposeModifier {

    @Composable
    override fun invoke(modifier: ComposeModifier): ComposeModifier {
        val scope = rememberCoroutineScope()
        // Remembered so the layout callback's latest value survives recomposition and is there
        // when focus arrives.
        val offset = remember { androidx.compose.runtime.f_2.h(0.0f, EqualityPolicy.INSTANCE) }
        val height = androidx.compose.ui.platform.K_2.c().current.screenHeightDp

        return androidx.compose.ui.focus.a_2.f(
            androidx.compose.ui.layout.d_2.j(modifier) {
                // Scroll position that places the element at the middle of the screen
                offset.value = kotlin.jvm.internal.g_2.T(it).y + scrollState.value - height / 2
            }
        ) {
            if (it.isFocused) {
                // The scope is tied to this composition, so a running scroll is cancelled when the
                // element leaves it.
                scope.launch {
                    val target = offset.value.toInt()
                    // Scrolls by the difference from the current position. Example: y 1200, scroll
                    // 300, height 800 give offset 1100, so it scrolls by 800.
                    androidx.compose.foundation.gestures.g_2.d(
                        scrollState,
                        (target - scrollState.value).toFloat(),
                        ScrollAnimationSpec()
                    )
                }
            }
        }
    }
}
