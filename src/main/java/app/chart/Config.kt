package app.chart

import C0.d_2
import V.P_2
import V.u_2
import app.annotation.x_2

/**
 * Config for setting up the chart columns positions.
 * @property maxAxisY A Float representing the maximum possible value.
 * @property minAxisY A Float representing the minimum possible value.
 * @property chartPaddingHorizontal The horizontal padding for the position of the chart columns.
 * @property labelsPadding The space between the chart columns and the Y axis labels.
 * @property labelsX A list of Strings that represents the labels on X axis.
 * @property labelsY A list of [ChartPoint]s that represents the labels on Y axis.
 * @property labelsTextStyle text style format for the labels on Y axis.
 * @property horizontalLineColor color of the line that separates the column bars.
 * @property horizontalLinePathEffect line effect applied over the line that separates the column bars.
 */
data class Config(
    val maxAxisY: Float,
    val minAxisY: Float,
    val chartPaddingHorizontal: d_2 = d_2(0f),
    val labelsPadding: d_2 = d_2(0f),
    val labelsX: List<String>,
    val labelsY: List<ChartPoint> = emptyList(),
    val labelsTextStyle: x_2? = null,
    val horizontalLineColor: u_2? = null,
    val horizontalLinePathEffect: P_2? = null,
)
