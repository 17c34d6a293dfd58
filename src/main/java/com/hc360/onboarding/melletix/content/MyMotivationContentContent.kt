/*
 * Renders the motivation step of the onboarding flow: a header, a free-text motivation field and
 * two consent checkboxes whose texts carry links. Every edit copies details.userEditable with the
 * one changed field, copies details with that result, and sends the new state through onUpdate as
 * an UpdateAction tagged with screen. Link taps send OpenBrowser instead. The shown values are
 * read from editable, but updates are built from details.userEditable, so the caller must pass
 * matching data in both.
 */
package com.hc360.onboarding.melletix.content

import com.hc360.uicommons.foundation.AppTheme

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.entities.UserDetailsEditable
import com.hc360.onboarding.R
import com.hc360.onboarding.melletix.MelleTixScreen
import com.hc360.uicommons.components.AppCheckBox
import com.hc360.uicommons.components.AppCheckBoxText
import com.hc360.uicommons.components.AppClickableText
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.extensions.scrollOnFocus as withScrollState
import app.theme.AppTypography
import app.melletix.OpenBrowser
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction
import app.theme.Dimens

/**
 * Holds what one render needs and is called like a composable through its invoke operator. A new
 * instance with fresh editable and details is needed for the screen to show changes made by
 * onUpdate.
 */
internal class MyMotivationContentContent(
    private val scrollState: ScrollState,
    private val editable: UserDetailsEditable,
    private val onUpdate: (Any) -> Unit,
    private val details: MelleTixViewState,
    private val screen: MelleTixScreen
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column {
            Text(text = stringResource(R.string.my_motivation_header), modifier = Modifier.fillMaxWidth(), style = AppTheme.typography.h3)
            Spacer(modifier = Modifier.height(Dimens.dp16))
            Text(text = stringResource(R.string.my_motivation_description))
            Spacer(modifier = Modifier.height(Dimens.dp8))
            // The field shows editable.motivation, with null shown as empty text. Typed text
            // appears only after the caller recomposes with the updated state. Each change sends a
            // whole copied view state, not just the new text. Input stops at 240 characters and
            // shows at most 3 lines, and withScrollState scrolls the screen when the field takes
            // focus.
            AppTextField(
                placeholderResId = R.string.my_motivation_placeholder,
                modifier = Modifier.withScrollState(scrollState).fillMaxWidth(),
                value = editable.motivation.orEmpty(),
                onValueChange = { text ->
                    val editableUpdate = details.userEditable.copy(
                        motivation = text
                    )
                    val replaceState = details.copy(
                        userEditable = editableUpdate
                    )
                    onUpdate(UpdateAction(
                        screen = screen,
                        viewState = replaceState
                    ))
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Default
                ),
                maxLength = 240,
                singleLine = false,
                maxLines = 3
            )
            Spacer(modifier = Modifier.height(Dimens.dp24))
            Row(modifier = Modifier.fillMaxWidth()) {
                // Local copy so the box reflects a click before the new state arrives
                val policyAcceptedState = remember { mutableStateOf(editable.policyAccepted) }
                // A null policyAccepted shows as unchecked. The local state is set before
                // onUpdate, so the box flips at once even if the new state arrives later. Because
                // remember has no key, the local value is taken from editable only when the row
                // first enters composition, and later outside changes to policyAccepted do not
                // reach the box while it stays on screen.
                AppCheckBox(
                    checked = policyAcceptedState.value ?: false,
                    onCheckedChange = { checked ->
                        policyAcceptedState.value = checked
                        val editableUpdate = details.userEditable.copy(
                            policyAccepted = checked
                        )
                        val replaceState = details.copy(
                            userEditable = editableUpdate
                        )
                        onUpdate(UpdateAction(
                            screen = screen,
                            viewState = replaceState
                        ))
                    }
                )
                Spacer(modifier = Modifier.width(Dimens.dp16))
                // Links inside the policy text are not opened here. Each tapped link is sent to
                // the caller as OpenBrowser(link).
                AppCheckBoxText(
                    text = R.string.policy_statement,
                    onLinkClick = { link ->
                        onUpdate(OpenBrowser(link))
                    }
                )
            }
            Spacer(modifier = Modifier.height(Dimens.dp8))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Works like the policy checkbox: it is seeded once from editable.textingAccepted,
                // null counts as unchecked, and a click sets the local value before the copied
                // state goes out with only textingAccepted changed.
                val textingAcceptedState = remember { mutableStateOf(editable.textingAccepted) }
                AppCheckBox(
                    checked = textingAcceptedState.value ?: false,
                    onCheckedChange = { checked ->
                        textingAcceptedState.value = checked
                        val editableUpdate = details.userEditable.copy(
                            textingAccepted = checked
                        )
                        val replaceState = details.copy(
                            userEditable = editableUpdate
                        )
                        onUpdate(UpdateAction(
                            screen = screen,
                            viewState = replaceState
                        ))
                    }
                )
                Spacer(modifier = Modifier.width(Dimens.dp16))
                Text(text = stringResource(id = R.string.textingAcceptedCheckBoxText), style = AppTheme.typography.body1)
            }
            Spacer(modifier = Modifier.height(Dimens.dp8))
            // The texting links sit under the checkbox row, with a start inset of Dimens.dp12 plus
            // Dimens.dp8. Taps go out as OpenBrowser, the same as the policy links.
            AppClickableText(
                text = stringResource(id = R.string.textingAcceptedLinkTextTwo),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimens.dp12 + Dimens.dp8),
                onLinkClick = { link ->
                    onUpdate(OpenBrowser(link))
                }
            )
        }
    }
}
