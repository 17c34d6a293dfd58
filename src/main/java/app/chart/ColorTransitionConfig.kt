package app.chart

import androidx.compose.animation.EnterTransition
import androidx.compose.ui.graphics.Color

/**
 * Gradient transition config for set up
 * @property colors color gradient to be applied for each bar on the chart.
 * @property enterTransition enter transition config applied on each bar on the chart.
 * @property enterTransitionDelay enter transition delay applied on each bar on the chart.
 */
class ColorTransitionConfig(
    val colors: List<Color> = listOf(Color.Gray, Color.Gray),
    val enterTransition: EnterTransition? = null,
    val enterTransitionDelay: Long = 0L,
)
