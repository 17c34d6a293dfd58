package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import theme.LocalAppColors
import com.hc360.uicommons.components.AppChipItemRewardOutcome
import summary.SummaryTier

/** Compose lambda for body rendering of a [SummaryTier]. */
internal class SummaryItemBodyLambda(
    private val summary: SummaryTier,
) {
    @Composable
    operator fun invoke() {
        // Matching is exact and case-sensitive. Only "green" gets successGreen, while "grey" and
        // every other value fall back to primaryHCNavy50.
        val color =
            when (summary.color) {
                "grey" -> LocalAppColors.current.primaryHCNavy50
                "green" -> LocalAppColors.current.successGreen
                else -> LocalAppColors.current.primaryHCNavy50
            }
        AppChipItemRewardOutcome(summary.title, color)
    }
}
