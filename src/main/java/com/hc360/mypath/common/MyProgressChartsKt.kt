/*
 * Draws the progress cards for activity time, nicotine use, sleep, steps, mood and level dots.
 * Each card composable picks its padding by whether its data is empty, then places a chart inside
 * ChartCard, which supplies the icon, the title and an optional click with an arrow. The bar
 * charts turn a map of labelled tracking events and a list of axis values into a ChartConfig and
 * ChartBars through buildAxisLabels and buildValueLabels. They then draw them with AppChartBars,
 * or show EmptyChartPlaceholder when nothing positive was tracked. The x labels and the bars both
 * come from the same map, so its iteration order keeps them matched.
 */
package com.hc360.mypath.common

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.components.AppChartBars
import app.chart.StrokeStyle2
import com.hc360.mypath.R
import com.hc360.uicommons.AppImage
import kotlin.math.roundToInt
import app.theme.Dimens
import tracking.MoodShare
import app.account.TrackingEvent

@Composable
fun ActivityTimeChart(
    dataSet: Map<String, TrackingEvent>,
    valuesY: List<Float>,
    showPlaceholder: Boolean = true,
) {
    // Without any tracked amount the placeholder replaces the chart, if requested
    if (dataSet.values.none { it.trackedAmount > 0 } && showPlaceholder) {
        EmptyChartPlaceholder()
    } else {
        // Keys and values are read from the same map, so the first key labels the first bar, the
        // second the second, and so on.
        val labels = dataSet.keys.toList()
        // valuesY must not be empty, or max() throws. Its largest value is the chart's top.
        val maxValue = valuesY.max()
        val modifier = Modifier.fillMaxWidth().height(100.dp)
        val labelsPadding = Dimens.SmallValue
        // Only entries equal to the largest axis value get a label, so the axis normally shows
        // just its top figure.
        val axisLabels = buildAxisLabels(valuesY)
        val axisStyle = LocalExtendedTypographies.current.caption
            .copy(color = LocalExtendedColors.current.textPrimary)
        // The y range runs from 0 up to the largest valuesY entry, and buildValueLabels caps
        // taller bars at that top.
        val chartConfig = ChartConfig(
            maxValue = maxValue,
            minValue = 0f,
            labelsPadding = labelsPadding,
            labelsX = labels,
            labelsY = axisLabels,
            labelStyle = axisStyle,
        )
        // The same maxValue as the config keeps every bar inside the drawn range: with a top of
        // 60, an amount of 90 is drawn at 60 and labelled "90".
        val valueLabels = buildValueLabels(dataSet, maxValue)
        val backgroundColor = LocalExtendedColors.current.white
        val barColor = LocalExtendedColors.current.accentPrimary
        val valueStyle = LocalExtendedTypographies.current.caption
            .copy(color = LocalExtendedColors.current.textPrimary)
        // Bars here use accentPrimary, and StepsChart builds the same chart with accentSecondary.
        val bars = ChartBars(valueLabels, backgroundColor, barColor, 1, 3, valueStyle)
        val strokeColor = LocalExtendedColors.current.textPrimary
        val stroke = StrokeStyle2(strokeColor)
        // A new AppChartBars is built each time this composable runs, so the chart always reflects
        // the current inputs.
        AppChartBars(modifier, chartConfig, bars).Draw()
    }
}

@Composable
fun ActivityTimeChartCard(
    dataSet: Map<String, TrackingEvent>,
    valuesY: List<Float>,
    onClick: (() -> Unit)?,
) {
    // An empty map takes the ContentWithValue padding, and with the default showPlaceholder the
    // inner chart then shows the placeholder, since none() is true when there are no values.
    ChartCard(
        iconRes = R.drawable.ic_activity_time,
        titleRes = R.string.pre_quit_summary_feelings_activity_time_title,
        padding = if (dataSet.isEmpty()) Dimens.ContentWithValue else Dimens.ValueWithIcon,
        onClick = onClick,
    ) {
        // onClick belongs to the surrounding card, and ActivityTimeChart itself takes no click
        // handler.
        ActivityTimeChart(dataSet, valuesY)
    }
}

@Composable
fun BarsChart(
    iconRes: Int,
    titleRes: Int,
    dataSet: Map<String, TrackingEvent>,
    threeLevelColors: List<Color>,
) {
    ChartCard(
        iconRes = iconRes,
        titleRes = titleRes,
        padding = if (dataSet.isEmpty()) Dimens.ContentWithValue else Dimens.ValueWithIcon,
    ) {
        // SpaceBetween puts the first and last dots at the card edges and spreads the rest evenly.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // One 14 dp dot per event, in map order. trackedAmount is used as an index, so with
            // three colors, amounts 0, 1 and 2 pick a color, while 3 or -1 gets Color.Unspecified
            // instead of throwing.
            dataSet.values.forEach { event ->
                val levelColor = threeLevelColors.getOrNull(event.trackedAmount) ?: Color.Unspecified
                Box(modifier = Modifier.size(14.dp).clip(CircleShape).background(levelColor))
            }
        }
    }
}

/**
 * Frames a chart: an icon and title row, a gap, then the content, all inside a full-width white
 * rounded surface with no elevation, with padding applied inside the surface.
 */
@Composable
fun ChartCard(
    iconRes: Int,
    titleRes: Int,
    padding: Dp,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The card only reacts to clicks when a handler is given
    val cardModifier = Modifier.fillMaxWidth().let { modifier ->
        onClick?.let { click -> modifier.clickable { click() } } ?: modifier
    }
    val colors = LocalExtendedColors.current
    Surface(
        modifier = cardModifier,
        shape = RoundedCornerShape(Dimens.SmallPadding),
        color = colors.white,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(padding)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tint Color.Unspecified draws the drawable in its own colors rather than tinting
                // it.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
                Spacer(modifier = Modifier.width(Dimens.SmallPadding))
                // weight(1f) lets the title take the remaining width, which pushes the arrow to
                // the row's end.
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.weight(1f),
                    style = LocalExtendedTypographies.current.subtitle,
                )
                // The arrow appears under the same condition as clickable above, so a shown arrow
                // always goes with a tappable card.
                if (onClick != null) {
                    Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
            Spacer(modifier = Modifier.height(Dimens.SmallPadding))
            content()
        }
    }
}

/**
 * Shown in place of the bars when no event has a positive amount: a full-width image at a 2.5
 * width-to-height ratio, then the empty-chart text with a gap above and below.
 */
@Composable
fun EmptyChartPlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppImage(
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null,
            imageRes = R.drawable.img_empty_chart,
            aspectRatio = 2.5f,
        )
        Spacer(modifier = Modifier.height(Dimens.SmallPadding))
        val text = stringResource(R.string.my_progress_empty_chart)
        val typography = LocalExtendedTypographies.current
        Text(text = text, style = typography.body)
        Spacer(modifier = Modifier.height(Dimens.SmallPadding))
    }
}

@Composable
fun MoodChart(dataSet: List<MoodShare>) {
    // Non-empty mood data uses SmallValue padding, unlike the bar cards, which use ValueWithIcon.
    ChartCard(
        iconRes = R.drawable.ic_mood_34,
        titleRes = R.string.mood_title,
        padding = if (dataSet.isEmpty()) Dimens.ContentWithValue else Dimens.SmallValue,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Each MoodShare becomes one legend item, with equal gaps around them, and an empty
            // list leaves only the title row.
            dataSet.forEach { mood ->
                MoodLegendItem(mood.color, mood.labelRes, mood.share)
            }
        }
    }
}

@Composable
fun NicotineUseChart(dataSet: Map<String, TrackingEvent>, valuesY: List<Float>) {
    ChartCard(
        iconRes = R.drawable.ic_nicotine_use,
        titleRes = R.string.pre_quit_summary_feelings_nicotine_use_title,
        padding = if (dataSet.isEmpty()) Dimens.ContentWithValue else Dimens.ValueWithIcon,
    ) {
        // Reuses the activity-time bar chart, so these bars are accentPrimary and the placeholder
        // is on by default.
        ActivityTimeChart(dataSet, valuesY)
    }
}

@Composable
fun SleepChart(dataSet: Map<String, TrackingEvent>, valuesY: List<Float>) {
    ChartCard(
        iconRes = R.drawable.ic_sleep,
        titleRes = R.string.my_path_module_sleep,
        padding = if (dataSet.isEmpty()) Dimens.ContentWithValue else Dimens.ValueWithIcon,
    ) {
        // Same reuse as NicotineUseChart: activity-time bars with the default placeholder.
        ActivityTimeChart(dataSet, valuesY)
    }
}

/**
 * Same flow as ActivityTimeChart, but with accentSecondary bars and no default for
 * showPlaceholder. When showPlaceholder is false, an all-zero or empty map still reaches the chart
 * branch, so valuesY must hold at least one value for max().
 */
@Composable
fun StepsChart(dataSet: Map<String, TrackingEvent>, valuesY: List<Float>, showPlaceholder: Boolean) {
    // Without any tracked amount the placeholder replaces the chart, if requested
    if (dataSet.values.none { it.trackedAmount > 0 } && showPlaceholder) {
        EmptyChartPlaceholder()
    } else {
        val labels = dataSet.keys.toList()
        val maxValue = valuesY.max()
        val modifier = Modifier.fillMaxWidth().height(100.dp)
        val labelsPadding = Dimens.SmallValue
        val axisLabels = buildAxisLabels(valuesY)
        val axisStyle = LocalExtendedTypographies.current.caption
            .copy(color = LocalExtendedColors.current.textPrimary)
        val chartConfig = ChartConfig(
            maxValue = maxValue,
            minValue = 0f,
            labelsPadding = labelsPadding,
            labelsX = labels,
            labelsY = axisLabels,
            labelStyle = axisStyle,
        )
        val valueLabels = buildValueLabels(dataSet, maxValue)
        val backgroundColor = LocalExtendedColors.current.white
        val barColor = LocalExtendedColors.current.accentSecondary
        val valueStyle = LocalExtendedTypographies.current.caption
            .copy(color = LocalExtendedColors.current.textPrimary)
        val bars = ChartBars(valueLabels, backgroundColor, barColor, 1, 3, valueStyle)
        val strokeColor = LocalExtendedColors.current.textPrimary
        val stroke = StrokeStyle2(strokeColor)
        AppChartBars(modifier, chartConfig, bars).Draw()
    }
}

@Composable
fun StepsChartCard(
    dataSet: Map<String, TrackingEvent>,
    valuesY: List<Float>,
    onClick: (() -> Unit)?,
    showPlaceholder: Boolean,
) {
    ChartCard(
        iconRes = R.drawable.ic_steps,
        titleRes = R.string.steps_module_track_your_steps,
        padding = if (dataSet.isEmpty()) Dimens.ContentWithValue else Dimens.ValueWithIcon,
        onClick = onClick,
    ) {
        // showPlaceholder is passed straight through, and when it is false the card shows
        // zero-height bars instead of the placeholder image.
        StepsChart(dataSet, valuesY, showPlaceholder)
    }
}

@Composable
fun MoodLegendItem(color: Color, label: Int, value: Float) {
    // value is a fraction: 0.456 gives 45.6, rounded to 46 and shown as "46 %". roundToInt throws
    // on NaN.
    val percentage = (100 * value).roundToInt().toString() + " %"
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.size(14.dp).clip(CircleShape).background(color))
        Spacer(modifier = Modifier.height(Dimens.LargeSpacing))
        // Kotlin's uppercase() uses the invariant locale, so the case mapping does not follow the
        // device language.
        val labelText = stringResource(label).uppercase()
        val typography = LocalExtendedTypographies.current
        Text(text = labelText, style = typography.caption)
        Spacer(modifier = Modifier.height(Dimens.SmallPadding))
        val valueTypography = LocalExtendedTypographies.current
        Text(text = percentage, style = valueTypography.subtitle)
    }
}

/** Bar values capped at [maxValue]; a capped bar shows its real amount as label. */
@Composable
fun buildValueLabels(map: Map<String, TrackingEvent>, maxValue: Float): List<ChartValue> {
    // Results follow the map's value order, so each one matches the x label at the same index. The
    // Int trackedAmount is compared against the Float top.
    return map.values.map { event ->
        when {
            // With a top of 100, an amount of 150 is drawn at height 100 and labelled "150".
            event.trackedAmount > maxValue -> ChartValue(maxValue, event.trackedAmount.toString())
            // Bars at or under the top carry an empty label, and a negative amount falls through
            // to the last branch and keeps its negative height.
            event.trackedAmount == 0 -> ChartValue(0f, "")
            else -> ChartValue(event.trackedAmount.toFloat(), "")
        }
    }
}

/** Axis values where only the first (top) value gets a label. */
@Composable
fun buildAxisLabels(values: List<Float>): List<ChartValue> {
    // max() throws on an empty list. Every value equal to the largest one gets a label, so a
    // repeated top value is labelled more than once. [0f, 50f, 100f] gives null, null, "100".
    // toInt() truncates, so 7.9f shows as "7".
    val maxValue = values.max()
    // Unlabelled axis values carry null, while buildValueLabels uses an empty string for bars
    // without a label.
    return values.map { value ->
        if (value == maxValue) ChartValue(value, "" + maxValue.toInt()) else ChartValue(value, null)
    }
}
