package com.hc360.mypath.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.account.TrackingEvent
import app.chart.ChartPoint
import app.chart.Config
import app.chart.LinePathStyle
import app.theme.Dimens
import com.hc360.mypath.R
import com.hc360.uicommons.components.AppChartBars
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import kotlin.math.max
import tracking.MoodShare

/** A value of a chart axis or bar, with its label (null for none). */
typealias ChartValue = ChartPoint

fun ChartValue(value: Float, text: String?): ChartValue = ChartPoint(value, text, null)

/** The chart frame: value range, paddings and labels of both axes. */
fun ChartConfig(
    maxValue: Float,
    minValue: Float,
    labelsPadding: Dp,
    labelsX: List<String>,
    labelsY: List<ChartValue>,
    labelStyle: TextStyle,
): Config = Config(
    maxAxisY = maxValue,
    minAxisY = minValue,
    labelsPadding = labelsPadding,
    labelsX = labelsX,
    labelsY = labelsY,
    labelsTextStyle = labelStyle,
)

/**
 * The bars of a chart, each drawn in [barColor]; [widthUnits] and [radiusUnits] are multiples of
 * the 8dp grid (bar width) and of 4dp (corner radius).
 */
@Suppress("UNUSED_PARAMETER")
fun ChartBars(
    values: List<ChartValue>,
    backgroundColor: Color,
    barColor: Color,
    widthUnits: Int,
    radiusUnits: Int,
    valueStyle: TextStyle,
): LinePathStyle = LinePathStyle(
    values.map { it.copy(colors = listOf(barColor, barColor)) },
    (widthUnits * 8).dp,
    (radiusUnits * 4).dp,
)

/** Paddings of the progress chart cards. */
val Dimens.SmallPadding: Dp get() = smallPadding
val Dimens.LargeSpacing: Dp get() = largeSpacing
val Dimens.SmallValue: Dp get() = dp8
val Dimens.ContentWithValue: Dp get() = dp16
val Dimens.ValueWithIcon: Dp get() = dp12

@Composable
fun activityTimeChart(dataSet: Map<String, TrackingEvent>, valuesY: List<Float>, onClick: (() -> Unit)?) =
    ActivityTimeChartCard(dataSet, valuesY, onClick)

@Composable
fun stepsChart(dataSet: Map<String, TrackingEvent>, valuesY: List<Float>, onClick: (() -> Unit)?, showPlaceholder: Boolean) =
    StepsChartCard(dataSet, valuesY, onClick, showPlaceholder)

@Composable
fun sleepChart(dataSet: Map<String, TrackingEvent>, valuesY: List<Float>) = SleepChart(dataSet, valuesY)

@Composable
fun nicotineUseChart(dataSet: Map<String, TrackingEvent>, valuesY: List<Float>) = NicotineUseChart(dataSet, valuesY)

/**
 * The mood card. Each mood's share is its count over all entries: amounts 5, 4, 2 and 1 are very
 * intense, intense, positive and negative; neutral takes what is left. Without any positive amount
 * the card shows the placeholder.
 */
@Composable
fun moodChart(entries: List<TrackingEvent>) {
    if (entries.all { it.trackedAmount <= 0 }) {
        ChartCard(R.drawable.ic_mood_34, R.string.mood_title, Dimens.ContentWithValue) { EmptyChartPlaceholder() }
        return
    }
    val total = entries.size.toFloat()
    val veryIntense = entries.count { it.trackedAmount == 5 } / total
    val intense = entries.count { it.trackedAmount == 4 } / total
    val positive = entries.count { it.trackedAmount == 2 } / total
    val negative = entries.count { it.trackedAmount == 1 } / total
    val colors = LocalExtendedColors.current
    MoodChart(
        listOf(
            MoodShare(colors.successGreen, R.string.screentime_screen_mood_period_very_intense, veryIntense),
            MoodShare(colors.secondarySeaFoam100, R.string.screentime_screen_mood_period_intense, intense),
            MoodShare(colors.platinum100, R.string.screentime_screen_mood_period_neutral,
                1f - (veryIntense + intense + positive + negative)),
            MoodShare(colors.warningYellow, R.string.screentime_screen_mood_period_positive, positive),
            MoodShare(colors.orangeSunset100, R.string.screentime_screen_mood_period_negative, negative),
        )
    )
}

/**
 * A card of bars in three colours: each bar takes the first, second or third colour by the third
 * of the range (smallest positive value, capped at half the top, up to the top) it falls in. A zero
 * total shows the placeholder.
 */
@Composable
fun levelChart(iconRes: Int, titleRes: Int, dataSet: Map<String, Int>, colors: List<Color>) {
    ChartCard(iconRes, titleRes, if (dataSet.isEmpty()) Dimens.ContentWithValue else Dimens.ValueWithIcon) {
        if (dataSet.values.sum() == 0) {
            EmptyChartPlaceholder()
        } else {
            var maxValue = dataSet.values.max().toFloat()
            if (maxValue == 0f) maxValue = 100f
            val threshold = minOf(dataSet.values.filter { it > 0 }.minOrNull()?.toFloat() ?: 0f, maxValue / 2f)
            val range = maxValue - threshold
            val lowered = max(threshold - range / 5f, 0f)
            val axisMin = lowered
            val step = range / 3f
            val points = dataSet.values.map { value ->
                val amount = value.toFloat()
                val color = when {
                    amount <= threshold + step -> colors[0]
                    amount <= step * 2 + threshold -> colors[1]
                    else -> colors[2]
                }
                // An empty bar keeps a sliver of height so its slot stays visible.
                val height = if (amount == 0f) axisMin + (maxValue - axisMin) * 0.02f else amount
                ChartPoint(height, null, listOf(color, color))
            }
            val config = Config(
                maxAxisY = maxValue,
                minAxisY = axisMin,
                labelsPadding = Dimens.axisSpacing,
                labelsX = dataSet.keys.toList(),
                labelsTextStyle = LocalExtendedTypographies.current.caption,
            )
            AppChartBars(Modifier.fillMaxWidth().height(100.dp), config, LinePathStyle(points, 25.dp, Dimens.cornerRadius)).Draw()
        }
    }
}
