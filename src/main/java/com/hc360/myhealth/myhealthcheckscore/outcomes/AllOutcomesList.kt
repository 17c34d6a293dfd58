/*
 * Lays out a full-width column, padded horizontally, with one BiometricOutcomeAllItem for each
 * outcome. Every item gets the same showDetails flag and date.
 */
package com.hc360.myhealth.myhealthcheckscore.outcomes

import app.theme.Dimens
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.AllOutcome
import java.util.Date

internal class AllOutcomesList(
    private val outcomes: List<AllOutcome>,
    private val showDetails: Boolean,
    private val date: Date,
) {
    @Composable
    operator fun invoke(content: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentPadding),
        ) {
            // Items appear in list order, and an empty list leaves just the empty padded column.
            for (subItem in outcomes) {
                BiometricOutcomeAllItem(
                    subItem,
                    showDetails,
                    date,
                )
            }
        }
    }
}
