package com.hc360.myhealth.myhealthcheckscore.outcomes

import androidx.compose.runtime.Composable
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppTopBar

internal class AllOutcomesTopBar(
    private val onBack: () -> Unit,
) {
    /**
     * scope is ignored. screenName is a fixed literal, independent of the localized title
     * resource.
     */
    @Composable
    operator fun invoke(scope: Boolean) {
        AppTopBar(
            titleRes = R.string.biometric_outcomes,
            onBack = onBack,
            screenName = "Biometric Outcomes",
        )
    }
}
