/*
 * Draws the outcomes screen's top bar, with the biometric outcomes title and a back arrow whose
 * click calls onBack.
 */
package com.hc360.myhealth.myhealthcheckscore.outcomes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppTopBar

internal class AllOutcomesTopBar(
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: Boolean) {
        AppTopBar(
            title = stringResource(R.string.biometric_outcomes),
            navIconRes = R.drawable.ic_arrow_back,
            onNavigationClick = onBack,
        )
    }
}
