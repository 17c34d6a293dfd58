package app.chart

import V.u_2
import p.g_2

/**
 * Gradient transition config for set up
 * @property colors color gradient to be applied for each bar on the chart.
 * @property enterTransition enter transition config applied on each bar on the chart.
 * @property enterTransitionDelay enter transition delay applied on each bar on the chart.
 */
class ColorTransitionConfig(
    val colors: List<u_2> = listOf(u_2(u_2.e()), u_2(u_2.e())),
    val enterTransition: g_2? = null,
    val enterTransitionDelay: Long = 0L,
)
