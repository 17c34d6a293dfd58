/*
 * Draws the first delete-account screen as a composable object: a white column with a close top
 * bar, an explanatory text and a continue button. The close icon calls onDismiss, and the button
 * sends SheetState.STATE_ONE through onConfirm. The button's loading and enabled states are read
 * from the captured sheetConfig each time the object is invoked.
 */
package com.hc360.profile.settings.deleteaccount

import com.hc360.uicommons.foundation.LocalExtendedTypographies
import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import app.deleteaccount.DeleteAccountEvent
import app.deleteaccount.DeleteAccountViewState
import app.deleteaccount.SheetState
import app.theme.Dimens
import com.hc360.profile.R
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppTopBar

class DeleteAccountFormContent(
    private val onDismiss: () -> Unit,
    private val sheetConfig: DeleteAccountViewState,
    private val onConfirm: (DeleteAccountEvent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val theme = LocalExtendedColors.current
        // theme.white comes from the composition local read above, so the background follows the
        // extended colors in effect.
        Column(modifier = Modifier.background(theme.white)) {
            AppTopBar(
                navIconRes = R.drawable.ic_close_black,
                onNavigationClick = onDismiss,
                title = stringResource(id = R.string.delete_account_title),
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical)
                    .fillMaxSize()
            ) {
                // weight(1f, fill = true) makes the text take all the height the button leaves,
                // which pushes the button to the bottom of the inner column.
                val textModifier = Modifier.fillMaxWidth().weight(1f, fill = true)
                val typography = LocalExtendedTypographies.current
                Text(
                    text = stringResource(id = R.string.delete_account_info),
                    modifier = textModifier,
                    style = typography.body2
                )
                // While loading, the button shows its loading state and is disabled, so a repeated
                // tap cannot send STATE_ONE again.
                AppPrimaryButton(modifier = Modifier.fillMaxWidth(),
                    textRes = R.string.text_continue,
                    isLoading = sheetConfig.isLoading,
                    enabled = !sheetConfig.isLoading,
                    onClick = { onConfirm(SheetState.STATE_ONE) }
                )
            }

        }
    }

}
