/*
 * Draws a screening's overall score as one centred column: the score as a fraction, a full-width
 * progress bar, and the risk level's name when one is given. The risk colour is looked up once and
 * used for both the fraction and the bar's fill, so the two always match. The outer Box only
 * enforces the minimum height and centres the column vertically inside it.
 */
package com.hc360.myhealth.hra.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme.Dimens
import com.hc360.entities.BiometricRiskColor
import com.hc360.uicommons.foundation.AppTheme

/**
 * The overall score of a screening: "score/maxScore" over a bar filled to that share, in the
 * colour of its risk level, with the risk level's name beneath. The block is at least [minHeight]
 * tall.
 */
@Composable
fun OverallRiskFactorChart(
    minHeight: Dp,
    score: Int,
    maxScore: Int,
    riskColor: BiometricRiskColor,
    riskLevel: String,
) {
    // riskColorOf is composable because it reads the theme colours, so the lookup has to happen
    // here during composition and not inside a lambda.
    val color = riskColorOf(riskColor)
    Box(modifier = Modifier.fillMaxWidth().heightIn(min = minHeight), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.dp16),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Dimens.dp8),
        ) {
            Text(text = "$score/$maxScore", style = AppTheme.typography.h3.copy(color = color))
            // The fill is score divided by maxScore, clamped to 0..1. For example, 7/10 fills 70%,
            // 12/10 fills the whole bar and a negative score leaves it empty. A maxScore of zero
            // or below gives an empty bar, so there is no division by zero.
            LinearProgressIndicator(
                progress = if (maxScore > 0) (score.toFloat() / maxScore).coerceIn(0f, 1f) else 0f,
                modifier = Modifier.fillMaxWidth(),
                color = color,
                backgroundColor = AppTheme.colors.platinum100,
            )
            // An empty riskLevel drops the label entirely, so the spaced column does not reserve a
            // blank line for it.
            if (riskLevel.isNotEmpty()) {
                Text(text = riskLevel, style = AppTheme.typography.body1Bold)
            }
        }
    }
}

@Composable
private fun riskColorOf(riskColor: BiometricRiskColor): Color = when (riskColor) {
    // VERY_HIGH maps to the theme's critical colour. Any value not listed here falls to the
    // unknown colour.
    BiometricRiskColor.IDEAL -> AppTheme.colors.riskIdeal
    BiometricRiskColor.LOW -> AppTheme.colors.riskLow
    BiometricRiskColor.MODERATE -> AppTheme.colors.riskModerate
    BiometricRiskColor.HIGH -> AppTheme.colors.riskHigh
    BiometricRiskColor.VERY_HIGH -> AppTheme.colors.riskCritical
    else -> AppTheme.colors.riskUnknown
}
