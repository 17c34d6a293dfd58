/*
 * Draws sleep values as a line chart over the label keys, or the empty placeholder when no entry
 * has a positive trackedAmount. The y axis runs from 0 to the last given label, and both the axis
 * labels and the point values are built against that top. The line has no fill but does have a
 * gradient from the top color to the bottom color at half opacity.
 */
package com.hc360.mypath.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chartmodel.ChartAxis
import chartmodel.ChartGradient
import chartmodel.ChartIndicator
import chartmodel.LineChartData
import com.hc360.uicommons.components.AppChartLinear
import app.theme.Dimens
import kotlin.jvm.internal.Lambda
import theme.appColors
import theme.appTypography
import app.account.TrackingEvent

internal class SleepChartLambda1(
    private val labels: List<Float>,
    private val chartData: Map<String, TrackingEvent>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (chartData.values.all { it.trackedAmount <= 0 }) {
            composer.startReplaceableGroup(-1049837805)
            EmptyChartPlaceholder(0, composer)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1049837752)
            // The x positions come from the map keys in the map's iteration order.
            val labelList = chartData.keys.toList()
            // labels must be non-empty because last() throws otherwise. Unlike in the nicotine
            // chart, a last label of 0 is used as it is.
            val maxValue = labels.last()
            val modifier = Modifier.fillMaxWidth().height(100.dp)
            val spacing = Dimens.axisSpacing()
            val axisLabels = buildAxisLabels(labels, composer)
            val axisStyle = appTypography(composer).chartLabel().copy(color = appColors(composer).AppChartNeutral())
            val axis = ChartAxis(maxValue, 0f, spacing, labelList, axisLabels, axisStyle, 388)
            val values = buildValueLabels(chartData, maxValue, composer)
            val lineColor = appColors(composer).AppChartPrimary()
            val valueStyle = appTypography(composer).chartLabel().copy(color = appColors(composer).AppChartNeutral())
            val line = LineChartData(values, lineColor, null, 0f, 5, valueStyle, 460)
            val indicator = ChartIndicator(appColors(composer).AppChartPrimary(), 30)
            val sleepGradient = listOf(
                appColors(composer).AppChartGradientTop(),
                appColors(composer).AppChartGradientBottom().copy(alpha = 0.5f)
            )
            val gradient = ChartGradient(6, sleepGradient)
            AppChartLinear(modifier, axis, line, indicator, gradient).Content(8, composer)
            composer.endReplaceableGroup()
        }
    }
}
