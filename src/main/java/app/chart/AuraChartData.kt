/*
 * Immutable data class grouping an alignment, offset, color and percentage into one value.
 */
package app.chart

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Immutable

/**
 * Compose may skip recomposition when an equal instance is passed again.
 */
@Immutable
data class AuraChartData(
    val alignment: Alignment,
    val offset: Offset,
    val color: Color,
    val percentage: Float,
)
