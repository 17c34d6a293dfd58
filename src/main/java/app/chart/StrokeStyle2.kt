package app.chart

import androidx.compose.animation.EnterTransition
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Line style of a chart. Only the color comes from the caller; a left-out color is null. Width is
 * always 2 because there is no width parameter.
 */
class StrokeStyle2(val color: Color? = null) {
    val brush: Brush? = null
    val width: Dp = 2.dp
    val enterTransition: ((Int) -> EnterTransition)? = null
    val enterTransitionDelay: Long = 0L
}
