/*
 * Draws a rounded badge for one outcome. Its background colour follows the outcome's risk level,
 * and its text is the outcome's condition string in upper case, white, on one line. The colour
 * comes from conditionValue and the text from condition, so the two are read from separate fields
 * of the outcome.
 */
package com.hc360.myhealth.myhealthcheckscore.outcomes

import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.account.AllOutcome
import com.hc360.entities.RiskLevelType
import java.util.Locale

internal class OutcomeRowTitle(
    private val outcome: AllOutcome,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        val value = this.outcome
        val condition = value.conditionValue
        // This when has no else branch, so it must cover every RiskLevelType value. A new risk
        // level stops compiling here until it gets a colour.
        val color = when (condition) {
            RiskLevelType.IDEAL -> LocalExtendedColors.current.riskIdeal
            RiskLevelType.LOW -> LocalExtendedColors.current.riskLow
            RiskLevelType.MODERATE -> LocalExtendedColors.current.riskModerate
            RiskLevelType.HIGH -> LocalExtendedColors.current.riskHigh
            RiskLevelType.VERY_HIGH -> LocalExtendedColors.current.riskCritical
        }
        Row(
            modifier = Modifier
                .background(color, RoundedCornerShape(Dimens.cornerRadius))
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.rowVerticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Locale.ROOT keeps the upper-casing the same on every device locale. For example,
            // "high" always becomes "HIGH"; under a Turkish locale an "i" would otherwise become a
            // dotted capital. Text that does not fit is cut with an ellipsis.
            val text = value.condition.uppercase(Locale.ROOT)
            val textStyle = LocalExtendedTypographies.current.caption
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle.copy(color = LocalExtendedColors.current.white),
            )
        }
    }
}
