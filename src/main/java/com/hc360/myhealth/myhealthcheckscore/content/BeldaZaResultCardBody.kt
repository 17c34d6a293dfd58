/*
 * Draws the text body of a result card as a padded column: a title, a value with its subtitle, and
 * a rounded risk chip. The instance holds all five values, and calling it as a composable lays
 * them out. riskColor chooses both the chip's background and whether riskLabel is shown.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.hc360.entities.BiometricRiskColor
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.myhealth.myhealthcheckscore.content.toColor
import java.util.Locale
import app.theme.Dimens

internal class BeldaZaResultCardBody(
    private val title: String,
    private val value: String,
    private val subtitle: String,
    private val riskColor: BiometricRiskColor,
    private val riskLabel: String,
) {
    /**
     * The invoke operator lets an instance be called like a function from inside composition, e.g.
     * BeldaZaResultCardBody(...)().
     */
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(Dimens.contentPadding)) {
            // A long title is cut after two lines and ends in an ellipsis.
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.subtitle1
            )
            Spacer(modifier = Modifier.height(Dimens.mediumSpacing))
            Row {
                // Value and unit share the first baseline
                Text(
                    text = value,
                    modifier = Modifier.alignByBaseline(),
                    style = AppTheme.typography.h4.copy(color = AppTheme.colors.headingTextColor)
                )
                Spacer(modifier = Modifier.width(Dimens.smallSpacing))
                Text(
                    text = subtitle,
                    modifier = Modifier.alignByBaseline(),
                    style = AppTheme.typography.body2.copy(color = AppTheme.colors.secondaryTextColor)
                )
            }
            Spacer(modifier = Modifier.height(Dimens.smallSpacing))
            // weight(1f) takes whatever height the Column has left, pushing the chip to the bottom
            // of a taller card. The small spacer above it keeps a minimum gap when no height is
            // left over.
            Spacer(modifier = Modifier.weight(1f))
            // UNKNOWN has no colour of its own, so the chip falls back to the theme's neutral
            // background.
            val chipColor =
                if (riskColor != BiometricRiskColor.UNKNOWN) riskColor.toColor()
                else AppTheme.colors.neutralBackgroundColor
            Row(
                modifier = Modifier
                    .background(color = chipColor, shape = RoundedCornerShape(Dimens.cornerRadius))
                    .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.smallSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Locale.ROOT makes uppercasing the same on every device locale, so "high" always
                // becomes "HIGH". For UNKNOWN the label is empty, which leaves a blank neutral
                // chip.
                val riskLabelText: String =
                    if (riskColor != BiometricRiskColor.UNKNOWN) riskLabel.uppercase(Locale.ROOT)
                    else ""

                Text(
                    text = riskLabelText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.caption.copy(color = AppTheme.colors.chipTextColor)
                )
            }
        }
    }
}
