/*
 * Renders one summary tier as a reward-outcome chip that shows its title, with the chip colour
 * picked from the tier's color string.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.AppChipItemRewardOutcome
import summary.SummaryTier

/** Compose lambda for a [SummaryTier] item. */
internal class SummaryTierItemLambda(
    private val summary: SummaryTier,
) {
    @Composable
    operator fun invoke() {
        // Matching is exact and case-sensitive: "green" maps to success green, while "grey" and
        // every other value map to navy 50.
        val color =
            when (summary.color) {
                "grey" -> LocalExtendedColors.current.primaryHCNavy50
                "green" -> LocalExtendedColors.current.successGreen
                else -> LocalExtendedColors.current.primaryHCNavy50
            }
        AppChipItemRewardOutcome(summary.title, color)
    }
}
