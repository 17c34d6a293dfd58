/*
 * Captures the footer's arguments at construction and, when invoked during composition, forwards
 * them unchanged to FooterContent.
 */
package com.hc360.myhealth.nicotine

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import app.nicotine.NicotineFormEvent
import app.nicotine.NicotineFormViewState

private class FooterContentRestart(
    private val modifier: Modifier,
    private val state: NicotineFormViewState,
    private val onChange: (NicotineFormEvent) -> Unit,
    private val screen: NicotineFormScreen,
    private val onBack: () -> Unit
) {
    /**
     * Must be called from a composable context, because it emits FooterContent directly.
     */
    @Composable
    operator fun invoke() = FooterContent(
        modifier = modifier,
        state = state,
        onChange = onChange,
        screen = screen,
        onBack = onBack
    )
}
