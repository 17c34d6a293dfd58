package app.chart

import androidx.compose.animation.EnterTransition
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Point style of a chart. A left-out strokeColor is null and a left-out strokeWidth is 1, while
 * StrokeStyle2 uses 2. Points are stored without copying.
 */
class MarkerStyle(
    val points: List<ChartPoint>,
    val color: Color,
    val strokeColor: Color? = null,
    val strokeWidth: Dp = 1.dp,
    val size: Dp,
    val textStyle: TextStyle?,
) {
    // Text background and transition are always null, and the delay is always 0.
    val textBackgroundColor: Color? = null
    val enterTransition: ((Int) -> EnterTransition)? = null
    val enterTransitionDelay: Long = 0L
}
