package com.hc360.myhealth.biometric.results

import androidx.compose.runtime.Composable
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppTopBar

/**
 * The Boolean argument is ignored; navigation icon clicks call onBack.
 */
fun BeldaZaResultScreenTopBarLambda(onBack: () -> Unit): @Composable (Boolean) -> Unit =
    {
        AppTopBar(
            title = R.string.biometric_results,
            titleText = "",
            onNavigationIconClicked = onBack
        )
    }
