/*
 * Stores a screen, view state and select callback, and renders PageContent for that screen when
 * invoked, passing onSelect as onChange.
 */
package com.hc360.myhealth.nicotine

import androidx.compose.runtime.Composable
import app.nicotine.NicotineFormEvent
import app.nicotine.NicotineFormViewState

private class PageContentRestart(
    private val screen: NicotineFormScreen,
    private val state: NicotineFormViewState,
    private val onSelect: (NicotineFormEvent) -> Unit
) {

    @Composable
    operator fun invoke() = PageContent(
        screen = screen,
        state = state,
        onChange = onSelect
    )
}
