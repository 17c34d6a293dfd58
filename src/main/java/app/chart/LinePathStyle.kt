package app.chart

import androidx.compose.animation.EnterTransition
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Only points, width and borderRadius come from the caller. All other fields are fixed by the
 * constructor.
 */
class LinePathStyle(
    // The list is kept as given, not copied, so later changes by the caller show through points.
    val points: List<ChartPoint>,
    val width: Dp,
    val borderRadius: Dp,
) {
    // There are always exactly two color entries, both built from the same default.
    val colors: List<Color> = listOf(Color.Cyan, Color.Cyan)
    // Text style, text background and transition are always null, and the delay is always 0.
    val textStyle: TextStyle? = null
    val textBackgroundColor: Color? = null
    val enterTransition: ((Int) -> EnterTransition)? = null
    val enterTransitionDelay: Long = 0L
}
