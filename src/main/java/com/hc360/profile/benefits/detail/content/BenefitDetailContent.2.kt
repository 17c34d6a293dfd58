package com.hc360.profile.benefits.detail.content

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme.LocalTheme
import com.hc360.entities.Benefit
import com.hc360.uicommons.components.AppScreenStateAware

/**
 * Refresh does nothing here; the screen only shows the given benefit, and back and link taps go to
 * the caller.
 */
@Composable
fun BenefitDetailContent(
    benefit: Benefit, onBack: () -> Unit, onLink: (String) -> Unit
) {
    AppScreenStateAware(
        modifier = Modifier.background(LocalTheme.current.white, RectangleShape),
        scrollState = rememberScrollState(),
        true,
        false,
        null,
        onRefresh = {},
        headerCurve = { BenefitDetailLibraryArt() },
        header = { _, _ -> BenefitDetailHeader(benefit) },
        bottomBar = { _, _, _ -> BenefitDetailBottomBar(onBack) }
    ) {
        // Links found in the body are handed to onLink.
        BenefitDetailBody(benefit, onLink)
    }
}
