/*
 * Lays out the user verification bottom sheet: a title, a summary, a gap, the shared
 * FieldsFormContent form, and a disclaimer with a link. Field edits and submission pass straight
 * through to the form via onChange and onSubmit. A link tap is reported through onChange as
 * RegisterLinkClicked. The class holds its inputs and is composed by calling it.
 */
package com.hc360.onboarding.register.content

import com.hc360.uicommons.foundation.AppTheme

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hc360.onboarding.R
import com.hc360.uicommons.components.appLinkText
import app.theme.AppTypography
import app.onboarding.register.RegisterAction
import registration.RegisterLinkClicked
import app.onboarding.register.RegisterViewState
import scaffold.ScaffoldScope
import app.theme.Dimens

internal class UserVerificationContentBottomSheetContent(
    private val modifier: ScrollState,
    private val state: RegisterViewState,
    private val onChange: (RegisterAction) -> Unit,
    private val onSubmit: () -> Unit
) {

    @Composable
    operator fun invoke(scope: ScaffoldScope) {
        val headerText = stringResource(R.string.user_verification__bottom_sheet__title)
        Text(
            text = headerText,
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.h3
        )

        val summaryText = stringResource(R.string.user_verification__bottom_sheet__summary)
        Text(
            text = summaryText,
            modifier = Modifier.padding(top = Dimens.dp12),
            style = AppTheme.typography.body1
        )

        // The gap above the form is the sum of Dimens.dp16 and Dimens.dp24.
        Spacer(modifier = Modifier.padding(top = Dimens.dp16 + Dimens.dp24))

        // The ScrollState held in modifier is handed to the form as its modifier argument.
        FieldsFormContent(
            modifier = modifier,
            state = state,
            onChange = onChange,
            onSubmit = onSubmit
        )

        Column(
            modifier = Modifier.padding(top = Dimens.dp16)
        ) {
            val disclaimerText = stringResource(R.string.register__disclaimer)
            Text(
                text = disclaimerText,
                style = AppTheme.typography.caption
            )
            // Keying remember on onChange keeps one click lambda across recompositions and builds
            // a new one only when onChange changes, so appLinkText gets a stable reference.
            val onLinkClick = remember(onChange) { { onChange(RegisterLinkClicked) } }
            appLinkText(
                userPrivacyLinkResId = R.string.user_verification__bottom_sheet__link,
                onLinkClicked = onLinkClick
            )
        }
    }
}
