package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.hc360.entities.BiometricRiskColor

/**
 * Captures every argument for BeldaZaResultCard and passes them through unchanged when
 * invoked, so the call can be built now and made later.
 */
internal class BeldaZaResultCardInvoker(
    private val modifier: Modifier,
    private val title: String,
    private val value: String,
    private val subtitle: String,
    private val riskColor: BiometricRiskColor,
    private val riskLabel: String,
    private val backgroundColor: Color,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        BeldaZaResultCard(
            modifier = modifier,
            title = title,
            value = value,
            subtitle = subtitle,
            riskColor = riskColor,
            riskLabel = riskLabel,
            backgroundColor = backgroundColor,
            onClick = onClick,
        )
    }
}
