package app.chart

import androidx.compose.ui.graphics.Color

/**
 * Config for setting up the chart y axis labels.
 * @property axisY A Float representing the position of the element on the Y axis.
 * @property text text to be rendered next to the Y axis.
 * @property colors list of colors for the y pivot line.
 */
data class ChartPoint(
    val axisY: Float,
    val text: String?,
    val colors: List<Color>?,
)
