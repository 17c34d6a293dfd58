package com.hc360.uicommons.extensions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import kotlinx.coroutines.launch

/**
 * Scrolls the field into view of the scrollable column holding it (scrollState) when it takes the
 * focus, so a field under the keyboard is moved up.
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.scrollOnFocus(scrollState: ScrollState): Modifier = composed {
    val requester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    bringIntoViewRequester(requester).onFocusEvent { state ->
        if (state.isFocused) {
            scope.launch { requester.bringIntoView() }
        }
    }
}
