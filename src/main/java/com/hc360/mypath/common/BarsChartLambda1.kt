/*
 * Draws a bar chart from a label-to-value map, or the empty placeholder when the values sum to
 * zero. The largest value sets the axis top. The smallest positive value, capped at half the top,
 * sets the base of a range cut into thirds, and the third a bar falls in picks its color. The bars
 * and an axis labelled with the map keys go to AppChartBars.
 */
package com.hc360.mypath.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chartmath.scaledOffset
import chartmodel.BarChartData
import chartmodel.BarEntry
import chartmodel.ChartAxis
import com.hc360.uicommons.components.AppChartBars
import composeoutline.currentTypography
import app.theme.AppTypography
import app.theme.Dimens
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import uitext.chartValue

internal class BarsChartLambda1(private val colors: List<Color>, private val chartData: Map<String, Int>,) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // An empty map also sums to zero, so max() below never runs on an empty collection.
        val total = chartData.values.sum()
        if (total == 0) {
            composer.startReplaceableGroup(58111482)
            EmptyChartPlaceholder(0, composer)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(58111535)
            val labelList = chartData.keys.toList()

            var maxValue = chartData.values.max().toFloat()
            // This is reached only when no value is positive but one is negative, such as {0, -3}.
            if (maxValue == 0f) {
                maxValue = 100f
            }

            var thresholds = chartData.values
                .filter { it > 0f }
                .minOrNull()
                ?.toFloat()
                ?: 0f
            val half = maxValue / 2f
            if (thresholds >= half) {
                thresholds = half
            }

            // With 60, 80 and 100, the base is capped from 60 to 50, the range is 50 and lowered
            // is 40, so axisMin is 40. With 10, 40 and 100, lowered clamps to 0 and axisMin stays
            // 5.
            val range = maxValue - thresholds
            var axisMin = 5f
            val lowered = max(thresholds - range / 5f, 0f)
            if (lowered != 0f) {
                axisMin = lowered
            }

            composer.startReplaceableGroup(322549353)
            // Each bar takes the first, second or third color by which third of the range it falls in
            val values = chartData.values.map { value ->
                val step = range / 3f
                val amount = value.toFloat()
                // With 10, 40 and 100, the base is 10 and the step is 30, so 10 and 40 take
                // colors[0] and 100 takes colors[2]. colors therefore needs three entries.
                val color = when {
                    amount <= thresholds + step -> colors[0]
                    amount <= step * 2 + thresholds -> colors[1]
                    else -> colors[2]
                }
                val emptyHeight = scaledOffset(maxValue, axisMin, 0.02f, axisMin)
                // Zero-valued bars use an entry built from emptyHeight instead of an entry built
                // from their own value.
                if (amount == 0f) {
                    chartValue(amount, null)
                    BarEntry(emptyHeight, null, listOf(color, color))
                } else {
                    BarEntry.of(chartValue(amount, null), listOf(color, color))
                }
            }
            composer.endReplaceableGroup()
            val modifier = Modifier.fillMaxWidth().height(100.dp)
            val spacing = Dimens.axisSpacing()
            val typography = currentTypography(composer, -1354070345) as AppTypography
            composer.endReplaceableGroup()
            val axis = ChartAxis(maxValue, axisMin, spacing, labelList, null, typography.chartLabel(), 420)
            val bars = BarChartData(values, 25, Dimens.cornerRadius())
            AppChartBars(modifier, axis, bars).Content(8, composer)
            composer.endReplaceableGroup()
        }
    }
}
