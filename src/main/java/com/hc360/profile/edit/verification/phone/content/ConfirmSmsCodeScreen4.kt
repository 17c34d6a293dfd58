/*
 * Builds the scrollable body of the SMS code screen inside the caller's column: a top spacer, the
 * instruction text, another spacer and a numeric code field. The column takes the parent's
 * leftover height through the passed ColumnScope and scrolls with the given ScrollState, which the
 * field also uses to bring itself into view when focused. The field's text and error flag come
 * from PhoneVerificationState, and every edit goes out through onSmsCodeChange as a PhoneUpdate
 * event. The private AppTextField overload uses the hint as both label and placeholder.
 */
package com.hc360.profile.edit.verification.phone.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hc360.profile.edit.verification.phone.Fields
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.extensions.scrollIntoViewOnFocus
import app.auth.phone.PhoneVerificationState
import app.auth.phone.UserInteract
import app.theme.Dimens
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.profile.R

@Composable
internal fun ConfirmSmsCodeContent(
    scrollState: ScrollState,
    state2: PhoneVerificationState,
    onEvent: (UserInteract) -> Unit,
    scope: ColumnScope
) {
    val outerModifier = Modifier
    // Padding comes before verticalScroll, so it stays fixed around the scrolling area instead of
    // scrolling with the content.
    val columnModifier =
        Modifier
            .padding(horizontal = Dimens.padding)
    val verticalScrollModifier = columnModifier.verticalScroll(state = scrollState).fillMaxWidth()
    // weight exists only inside ColumnScope, hence with(scope); the scrollable column takes the
    // height the caller's column leaves over.
    val modifier2 = with(scope) { verticalScrollModifier.weight(1.0f, true) }

    val verticalArrangement = Arrangement.Top
    Column(
        modifier = modifier2,
        verticalArrangement = verticalArrangement
    ) {
        Spacer(modifier = Modifier.height(Dimens.verticalPadding))

        // The error flag is looked up by Fields.CODE.ordinal, so the order of invalidFields must
        // follow the Fields enum.
        val invalidFields = state2.invalidFields
        val smsCode = state2.smsCode

        Text(
            text = stringResource(R.string.sms_code_instructions),
            style = AppTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(Dimens.padding))

        val fieldModifier = outerModifier.scrollIntoViewOnFocus(scrollState).fillMaxWidth()

        // A null smsCode shows as an empty field; the change callback is rebuilt on each
        // recomposition with the current state2.
        AppTextField(
            modifier = fieldModifier,
            value = smsCode ?: "",
            onValueChange = onSmsCodeChange(onEvent, state2),
            isError = invalidFields[Fields.CODE.ordinal],
            hintResId = R.string.sms_code_hint,
            accessibilityLabelResId = R.string.error_required,
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
        )
    }
}

/** The code field: [hintResId] as its label and placeholder, [accessibilityLabelResId] as its error while [isError]. */
@Composable
private fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean?,
    hintResId: Int,
    accessibilityLabelResId: Int,
    keyboardOptions: KeyboardOptions,
) = AppTextField(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    isError = isError,
    labelRes = hintResId,
    placeholderRes = hintResId,
    errorRes = accessibilityLabelResId,
    keyboardOptions = keyboardOptions,
)
