/*
 * Builds top bar content titled with the biometric results string, with a back-arrow icon whose
 * click calls onBack.
 */
package com.hc360.myhealth.biometric.results

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppTopBar

fun BeldaZaResultScreenTopBarLambda(onBack: () -> Unit): @Composable (Boolean) -> Unit =
    {
        AppTopBar(
            title = stringResource(R.string.biometric_results),
            navIconRes = R.drawable.ic_arrow_back,
            onNavigationClick = onBack
        )
    }
