package com.hc360.myhealth.biometric.results

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.beldaza.BeldaZaResultEvent
import app.threading.StringResources
import com.hc360.entities.BiometricRiskColor
import com.hc360.uicommons.foundation.AppTheme

/** What the result screen hands its view model: a reload, or a link to open. */
typealias BeldaZaResultUiAction = BeldaZaResultEvent

/** The text of a string resource, read in composition. */
@Composable
internal fun StringResources.getString(@StringRes id: Int): String = stringResource(id)

/** The theme colour of a risk level. */
@Composable
internal fun StringResources.resolveColor(riskColor: BiometricRiskColor): Color = when (riskColor) {
    BiometricRiskColor.IDEAL -> AppTheme.colors.riskIdeal
    BiometricRiskColor.LOW -> AppTheme.colors.riskLow
    BiometricRiskColor.MODERATE -> AppTheme.colors.riskModerate
    BiometricRiskColor.HIGH -> AppTheme.colors.riskHigh
    BiometricRiskColor.VERY_HIGH -> AppTheme.colors.riskCritical
    else -> AppTheme.colors.riskUnknown
}
