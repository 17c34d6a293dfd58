/*
 * Draws a line chart of tracked values keyed by label, or the empty placeholder when the map has
 * no entries. The top of the y axis is the last of the given labels, raised to 1 when that label
 * is 0. Both axis labels and point values are built from that top and then passed to
 * AppChartLinear, with a fill under the line.
 */
package com.hc360.mypath.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chartmodel.ChartAxis
import chartmodel.ChartIndicator
import chartmodel.LineChartData
import com.hc360.uicommons.components.AppChartLinear
import app.theme.Dimens
import kotlin.jvm.internal.Lambda
import theme.appColors
import theme.appTypography
import app.account.TrackingEvent

internal class NicotineUseChartLambda1(private val labels: List<Float>, private val chartData: Map<String, TrackingEvent>,) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (chartData.isEmpty()) {
            composer.startReplaceableGroup(728372091)
            EmptyChartPlaceholder(0, composer)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(728372144)
            val labelList = chartData.keys.toList()
            // A zero top label would leave the axis without range
            val adjustedLabels =
                if (labels.last() == 0f) labels + 1f else labels
            // labels must be non-empty because last() throws on an empty list. [0f] becomes [0f,
            // 1f], which gives a top of 1.
            val maxValue = adjustedLabels.last()
            val modifier = Modifier.fillMaxWidth().height(100.dp)
            val spacing = Dimens.axisSpacing()
            val axisLabels = buildAxisLabels(adjustedLabels, composer)
            val axisStyle = appTypography(composer).chartLabel().copy(color = appColors(composer).AppChartNeutral())
            // The x axis uses the map keys in the map's own order, and the y axis runs from 0 to
            // the top.
            val axis = ChartAxis(maxValue, 0f, spacing, labelList, axisLabels, axisStyle, 388)
            val values = buildValueLabels(chartData, maxValue, composer)
            val lineColor = appColors(composer).AppChartSecondary()
            val fillColor = appColors(composer).AppChartPrimary()
            val valueStyle = appTypography(composer).chartLabel().copy(color = appColors(composer).AppChartNeutral())
            // Unlike the sleep chart, this line gets a fill color below it.
            val line = LineChartData(values, lineColor, fillColor, 1f, 3, valueStyle, 448)
            val indicator = ChartIndicator(appColors(composer).AppChartNeutral(), 30)
            AppChartLinear(modifier, axis, line, indicator).Content(8, composer)
            composer.endReplaceableGroup()
        }
    }
}
