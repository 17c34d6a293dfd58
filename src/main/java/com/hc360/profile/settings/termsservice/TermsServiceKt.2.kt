package com.hc360.profile.settings.termsservice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.Dimens
import app.threading.asString
import com.hc360.profile.R
import com.hc360.uicommons.components.AppHtmlText
import com.hc360.uicommons.components.AppTopBar

/**
 * Terms of service screen. Link taps inside the HTML body go to onLinkClick, and the top bar's
 * back action goes to onBack.
 */
@Composable
internal fun TermsService(
    onLinkClick: (String) -> Unit,
    onBack: () -> Unit,
) {
    // The white background covers the whole screen, including the top bar.
    Column(
        modifier = Modifier
            .background(AppColors.white)
    ) {
        AppTopBar(
            navigationIconDescription = 2131951711,
            onBack = onBack,
            title = R.string.terms_of_sevice.asString(),
            showDivider = false,
        )

        // Only this inner column scrolls, so the top bar stays in place above the terms text.
        Column(
            modifier = u_2.c(
                Modifier
                    .padding(horizontal = Dimens.dp16)
                    .verticalScroll(rememberScrollState())
            )
        ) {
            AppHtmlText(
                modifier = Modifier,
                text = R.string.term_of_service_content.asString(),
                textStyle = AppTypography.body1,
                onLinkClick = { onLinkClick(it) },
            )
        }
    }
}
