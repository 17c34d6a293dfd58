/*
 * Function object that calls HomeContentKt.MyPathCardContent again with the captured index,
 * progress, taskType and color, using the Composer from its first parameter.
 */
package com.hc360.home.content

import com.hc360.entities.TaskType
import runtime.ChangedFlags
import runtime.Composer

internal class MyPathCardContentBody(
    private val index: Int,
    private val progress: Float,
    private val taskType: TaskType,
    private val color: Long,
    private val changedFlags: Int
): (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Unit {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Bit 0 is set on the captured flags before update, so 2 becomes 3.
        HomeContentKt.MyPathCardContent(index, progress, taskType, color, composer, ChangedFlags.update(changedFlags or 1))
    }
}
