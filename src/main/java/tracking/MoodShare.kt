package tracking

import androidx.compose.ui.graphics.Color

/** One mood of the mood chart's legend: its colour, its name and its share of all entries (0 to 1). */
data class MoodShare(val color: Color, val labelRes: Int, val share: Float)
