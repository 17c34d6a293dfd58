/*
 * Lays out the past health-check score screen as one full-size column: a period dropdown, a report
 * title, an optional date, the overall risk chart, optional biometric outcomes, and a surface
 * panel drawn by Processed. All data comes from the BeldaZaViewState and
 * BiometricOutcomesViewState held by the class, and user choices leave only through the onTap and
 * onDismiss callbacks. The chart height lives in remembered state that the column's
 * global-positioning listener may lower after layout, which recomposes the chart at the new
 * height.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.form.BiometricOutcomesAction
import app.form.BiometricOutcomesViewState
import app.form.BeldaZaViewState
import app.theme.Dimens
import app.threading.StringResources
import androidx.compose.foundation.layout.ColumnScope as ScaffoldScope
import com.hc360.core.formatDate
import com.hc360.entities.BiometricRiskColor
import com.hc360.myhealth.R
import com.hc360.myhealth.hra.common.OverallRiskFactorChart
import com.hc360.uicommons.components.AppDropdownSelector

internal class MyPastHealthCheckScoreBody(
    private val uiState: BeldaZaViewState,
    private val config: BiometricOutcomesViewState,
    private val onTap: (BiometricOutcomesAction) -> Unit,
    private val onDismiss: (BiometricOutcomesAction) -> Unit,
) {
    @Composable
    operator fun ScaffoldScope.invoke() {
        // Remembered so the value survives recomposition. It starts at dp48 and is read by the
        // chart below, so a write from the width listener redraws the chart.
        val minHeight = remember {
            mutableStateOf(Dp(Dimens.dp48))
        }
        with(uiState) {
            val result = pastBeldaZaResults
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxSize()
                    .onGloballyPositioned(MyPastHealthCheckScoreWidthListener(minHeight)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Picking null, or the period that is already selected, sends nothing (see
                // PastPeriodSelectionHandler). PeriodLabel shows an empty string for a null item.
                AppDropdownSelector(
                    modifier = Modifier.padding(horizontal = Dp(Dimens.dp16)),
                    items = pastPeriods,
                    selectedItem = pastPeriodSelected,
                    itemToString = PeriodLabel,
                    onItemSelected = PastPeriodSelectionHandler(uiState, onTap)
                )
                Spacer(modifier = Modifier.height(Dp(Dimens.dp32)))
                Text(
                    text = StringResources[R.string.reportTitleProvided],
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6
                )

                // The date line and its spacer appear only when a result exists and has a date.
                result?.date?.let {

                    Spacer(modifier = Modifier.height(Dp(Dimens.dp8)))
                    Text(
                        text = StringResources[R.string.date_on].format(
                            it.formatDate()
                        ),
                        style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onSurface)
                    )
                }

                Spacer(modifier = Modifier.height(Dp(Dimens.dp24)))
                // With no result the chart still draws, using fallback values: a score of 0 out of
                // 100, the UNKNOWN colour and an empty risk level.
                OverallRiskFactorChart(
                    minHeight.value,
                    result?.totalScore ?: 0,
                    result?.maxScorePossible ?: 100,
                    result?.riskColor ?: BiometricRiskColor.UNKNOWN,
                    result?.riskLevel ?: "",
                )

                Spacer(modifier = Modifier.height(Dp(Dimens.dp24)))

                // The outcomes section shows only when the config allows it. Its view-all action
                // reads the first past period, so pastPeriods must not be empty here.
                if (config.showOutcomes) {
                    BiometricOutcomes(
                        config,
                        ViewAllOutcomesAction(
                            uiState,
                            onTap
                        )
                    )
                }

                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                        .padding(horizontal = Dp(Dimens.dp16), vertical = Dp(Dimens.dp24))
                        .fillMaxWidth()
                ) {
                    // Processed receives the possibly null result along with the download flag and
                    // both callbacks.
                    Processed(onTap, result, isDownloadingDocument, onDismiss)
                }
            }
        }
    }
}
