/*
 * Composes the top bar's back control as link text. The text resource id held in navigationIcon is
 * shown start-aligned, tapping it calls onBack, and a semantics modifier built from the shared
 * content-description block labels it without merging descendants.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
internal class AppTopBarKt_AppTopBar_3_1(
    private val navigationIcon: Int,
    private val changed: Int,
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The back control reads "Back Button" to accessibility services.
        val semanticsModifier = Modifier.semantics(false, AppTopBarKt_AppTopBar_3_1_1)
        AppLinkText(
            modifier = semanticsModifier,
            textRes = navigationIcon,
            textAlign = TextAlign.Start,
            onClick = onBack
        )
    }
}
