/*
 * Positions Android views from a layout node's offset and hands out one shared no-op scroll
 * connection.
 */
package app.layout

import android.view.View
import androidx.compose.ui.node.i_2
import geometry.PackedOffset
import kotlin.jvm.internal.g_2
import math.MathUtils

public object ViewPlacement {
  private const val Unmeasured = Int.MIN_VALUE

  private val NoOpScrollConnection = NoOpScrollConnectionImpl()

  public fun noOpScrollConnection(): NoOpScrollConnectionImpl = NoOpScrollConnection

  // Lays the view out at the node's rounded offset, keeping its measured size.
  public fun View.place(node: i_2) {
    val offset = g_2.T(node.w())
    // Each coordinate is rounded to whole pixels before layout; with left 11 and measuredWidth 40,
    // the right edge becomes 51.
    val left = MathUtils.roundToInt(PackedOffset.getX(offset))
    val top = MathUtils.roundToInt(PackedOffset.getY(offset))

    layout(left, top, left + measuredWidth, top + measuredHeight)
  }
}
