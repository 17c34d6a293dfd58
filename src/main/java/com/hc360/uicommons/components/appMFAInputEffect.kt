/*
 * Defers a focus request on the calling coroutine.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** 延遲 500 毫秒後要求輸入框取得焦點。 */
internal suspend fun appMFAInputEffect(
    focusRequester: FocusRequester
) {
    // Cancelling the coroutine during this wait skips requestFocus.
    delay(500)
    focusRequester.requestFocus()
}
