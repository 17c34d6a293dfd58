/*
 * Shows the item's label as a reward outcome chip, coloured from the item's colour name.
 */
package com.hc360.myhealth.myhealthcheckscore.outcomes

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.runtime.Composable
import app.form.OutcomeDisplayItem
import com.hc360.uicommons.components.AppChipItemRewardOutcome

internal class OutcomeRowLeading(
    private val item: OutcomeDisplayItem,
) {
    @Composable
    operator fun invoke() {
        val label = item.getLabel()
        val colorName = item.getColorName()
        // The match is exact and case-sensitive. Only "green" gives successGreen; "grey", "Green"
        // or any other value gives primaryHCNavy50.
        val color = when (colorName) {
            "green" -> LocalExtendedColors.current.successGreen
            "grey" -> LocalExtendedColors.current.primaryHCNavy50
            else -> LocalExtendedColors.current.primaryHCNavy50
        }
        AppChipItemRewardOutcome(
            text = label,
            color = color,
        )
    }
}
