/*
 * Wraps a centered link showing the career roadmap menu title string and passes each tap to the
 * onClick callback given at construction.
 */
package com.hc360.pathway.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.hc360.pathway.R
import com.hc360.uicommons.components.appLinkText

// Link text that runs onClick when tapped.
internal class ScreenContent1_1(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        appLinkText(
            stringResId = R.string.career_roadmap_menu_title,
            textAlign = TextAlign.Center,
            onClick = onClick
        )
    }
}
