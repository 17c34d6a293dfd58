package app.chart

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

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
    val chartPaddingHorizontal: Dp = Dp(0f),
    val labelsPadding: Dp = Dp(0f),
    val labelsX: List<String>,
    val labelsY: List<ChartPoint> = emptyList(),
    val labelsTextStyle: TextStyle? = null,
    val horizontalLineColor: Color? = null,
    val horizontalLinePathEffect: PathEffect? = null,
)
