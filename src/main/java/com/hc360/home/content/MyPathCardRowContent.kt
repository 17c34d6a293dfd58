/*
 * Slot lambda that calls MyPathCardContent, repacking the parent's changedFlags into the child's
 * flag layout.
 */
package com.hc360.home.content

import androidx.compose.runtime.d_2
import com.hc360.entities.TaskType
import runtime.Composer

// Card slot that renders MyPathCardContent
internal class MyPathCardRowContent(
    private val index: Int,
    private val progress: Float,
    private val taskType: TaskType,
    private val color: Long,
    private val changedFlags: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        val row = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Only w0() runs when (changed and 0xb) is 2 and d0() is true.
        if (changed and 0xb == 2 && (row as d_2).d0()) {
            row.w0()
        } else {
            val runtimeMarker = androidx.compose.runtime.e_2.a
            // Bits 1–3 stay in place, bits 7–9 and 10–12 each shift down three, and bits 4–6 shift
            // up six. For example, changedFlags = 0x70 yields 0x1C00.
            HomeContentKt.MyPathCardContent(
                index,
                progress,
                taskType,
                color,
                row,
                changedFlags and 14 or ((changedFlags shr 3) and 112) or ((changedFlags shr 3) and 896) or ((changedFlags shl 6) and 7168),
            )
        }
    }
}
