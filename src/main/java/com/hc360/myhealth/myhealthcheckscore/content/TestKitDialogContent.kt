/*
 * Builds the body of the test kit consent dialog: a title, the consent text, a checkbox with its
 * label, and a confirm button. The checkbox writes into a local remembered flag through
 * TestKitVisibilityChange, and only that flag enables the button. A click on the button runs
 * TestKitConfirmAction, which passes DownloadIdle.Loaded to onConfirm and then hides the dialog
 * through the shared visibility state. Because the flag is held by remember, it survives
 * recomposition but starts unticked again each time this content leaves composition and comes
 * back.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import app.theme.Dimens
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.form.DownloadIdle
import app.nav.args.TestKitViewState
import app.threading.StringResources
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppButton
import com.hc360.uicommons.components.AppCheckbox
import com.hc360.uicommons.components.appMarkdownText

internal class TestKitDialogContent(
    private val dialogData: TestKitViewState,
    private val onConfirm: (DownloadIdle) -> Unit,
    private val dialogVisibleState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The confirm button stays disabled until the consent checkbox is ticked
        val consentChecked = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.background(AppTheme.colors.white, AppTheme.shapes.dialog),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = StringResources.get(R.string.test_kit_dialog_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.getTitle(),
            )
            Spacer(modifier = Modifier.height(Dimens.contentPadding))
            // Text from dialogData is used when present; only when getConsentText returns null
            // does the bundled string resource appear, and either one is rendered as markdown.
            appMarkdownText(
                modifier = Modifier,
                text = dialogData.getConsentText() ?: StringResources.get(R.string.test_kit_dialog_text),
                style = AppTheme.typography.getBody(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(Dimens.contentPadding))
            // The checkbox and its label sit side by side, and the label fills the width left over
            // after the checkbox and spacer.
            Row {
                AppCheckbox(
                    checked = consentChecked.value,
                    onCheckedChange = TestKitVisibilityChange(consentChecked),
                )
                Spacer(modifier = Modifier.width(Dimens.checkboxSpacing))
                // Uses the same fallback as the body: a null getConsentGivenText shows the bundled
                // checkbox label instead.
                Text(
                    text = dialogData.getConsentGivenText() ?: StringResources.get(R.string.test_kit_dialog_checkbox),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.typography.getLabel(),
                )
            }
            Spacer(modifier = Modifier.height(Dimens.buttonSpacing))
            // Reading consentChecked.value here means that ticking the box recomposes the button
            // into its enabled state. onConfirm runs before the dialog is hidden.
            AppButton(
                modifier = Modifier,
                textRes = R.string.test_kit_dialog_confirm,
                enabled = consentChecked.value,
                onClick = TestKitConfirmAction(onConfirm, dialogVisibleState),
            )
        }
    }
}
