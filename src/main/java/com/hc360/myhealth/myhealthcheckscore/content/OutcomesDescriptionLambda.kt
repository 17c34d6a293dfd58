/*
 * Renders the screen description as markdown inside a full-width box that is at most 400 dp tall
 * and scrolls vertically. The text comes from the view state, with a string resource used when the
 * state has none.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.form.BiometricOutcomesViewState as BiometricOutcomeViewState
import app.theme.Dimens
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppMarkdownText as appMarkdownText

/** Compose lambda for screen description text. */
internal class OutcomesDescriptionLambda(
    private val state: BiometricOutcomeViewState,
) {
    @Composable
    operator fun invoke() {
        // Padding comes after verticalScroll in the chain, so the horizontal inset applies to the
        // scrolled content inside the height cap rather than to the box itself.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 400.dp)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dimens.dp16),
        ) {
            val description = state.outcomes?.description
            // Null outcomes, a null description and an empty description all select the fallback.
            // Whitespace-only text is still shown, because isNullOrEmpty checks only for null or
            // zero length.
            val markdownText = if (!description.isNullOrEmpty()) {
                description
            } else {
                stringResource(R.string.myhealthcheckscore_descriptionfallback)
            }
            appMarkdownText(markdown = markdownText)
        }
    }
}
