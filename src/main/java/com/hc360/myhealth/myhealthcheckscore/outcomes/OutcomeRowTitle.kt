package com.hc360.myhealth.myhealthcheckscore.outcomes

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
import app.theme.AppDimens
import com.hc360.entities.RiskLevelType
import com.hc360.uicommons.foundation.AppThemeLocals
import java.util.Locale

internal class OutcomeRowTitle(
    private val outcome: AllOutcome,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        val value = this.outcome
        // The background color comes from getConditionValue, but the label text comes from
        // getCondition; the two are read separately.
        val condition = value.getConditionValue()
        // There is no else branch, so adding a RiskLevelType constant breaks compilation here
        // until it gets a color.
        val color = when (condition) {
            RiskLevelType.IDEAL -> AppThemeLocals.colors.current.riskIdeal
            RiskLevelType.LOW -> AppThemeLocals.colors.current.riskLow
            RiskLevelType.MODERATE -> AppThemeLocals.colors.current.riskModerate
            RiskLevelType.HIGH -> AppThemeLocals.colors.current.riskHigh
            RiskLevelType.VERY_HIGH -> AppThemeLocals.colors.current.riskCritical
        }
        Row(
            modifier = Modifier
                .background(color, RoundedCornerShape(AppDimens.cornerRadius))
                .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.rowVerticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Locale.ROOT makes upper-casing ignore the device locale, so "high" always becomes
            // "HIGH".
            val text = value.getCondition().uppercase(Locale.ROOT)
            val textStyle = AppThemeLocals.typography.current.getCaption()
            // Capped at one ellipsized line, with white text on the risk color.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle.copy(color = AppThemeLocals.colors.current.white),
            )
        }
    }
}
