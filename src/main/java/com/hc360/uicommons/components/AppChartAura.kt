/*
 * Turns a loosely typed map into aura entries and paints them as radial glows over a faint dark
 * backdrop. Entries are placed by their position in the map, cycling through five
 * anchor-and-offset places, and skipped unless the key is a Color and the value a Number.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.chart.AuraChartData

// Where the glows of the first, second, ... share sit in the chart.
private val auraPlaces = listOf(
    Alignment.TopStart to Offset(0.15f, 0.2f),
    Alignment.TopEnd to Offset(-0.15f, 0.25f),
    Alignment.Center to Offset(0f, 0f),
    Alignment.BottomStart to Offset(0.2f, -0.2f),
    Alignment.BottomEnd to Offset(-0.2f, -0.15f),
)

/**
 * An aura chart: each entry of [values] (a colour to its share, 0..1) glows in its own place, the
 * glow growing with the share.
 */
@Composable
fun AppChartAura(modifier: Modifier, values: Map<*, *>) {
    val data = values.entries.mapIndexedNotNull { index, (color, share) ->
        if (color !is Color || share !is Number) return@mapIndexedNotNull null
        val (alignment, offset) = auraPlaces[index % auraPlaces.size]
        AuraChartData(alignment, offset, color, share.toFloat().coerceIn(0f, 1f))
    }
    Canvas(modifier = modifier) {
        drawRect(Color.Black.copy(alpha = 0.05f))
        val side = minOf(size.width, size.height)
        data.filter { it.percentage > 0f }.forEach { aura ->
            val anchor = aura.alignment.align(IntSize.Zero, IntSize(size.width.toInt(), size.height.toInt()), LayoutDirection.Ltr)
            // Offsets are fractions of the canvas. On a 200 by 100 canvas, TopEnd's (-0.15, 0.25)
            // moves the centre from (200, 0) to (170, 25).
            val center = Offset(anchor.x + aura.offset.x * size.width, anchor.y + aura.offset.y * size.height)
            // The radius scales with the shorter side: share 0.5 on a 100 side gives 100 × (0.25 +
            // 0.25) = 50, and share 1 gives 75.
            val radius = side * (0.25f + aura.percentage * 0.5f)
            drawCircle(Brush.radialGradient(listOf(aura.color, Color.Transparent), center, radius), radius, center)
        }
    }
}
