package app.chart

import Q.d_2
import U.c_2
import V.u_2
import androidx.compose.runtime.Immutable

@Immutable
data class AuraChartData(
    val alignment: d_2,
    val offset: c_2,
    val color: u_2,
    val percentage: Float,
)
