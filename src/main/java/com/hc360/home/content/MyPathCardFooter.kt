/*
 * Function object that calls HomeContentKt.MyPathCard again with the captured card arguments and
 * click callback, taking the Composer from its first parameter.
 */
package com.hc360.home.content

import com.hc360.entities.TaskType
import runtime.ChangedFlags
import runtime.Composer

internal class MyPathCardFooter(
    private val index: Int,
    private val color: Long,
    private val progress: Float,
    private val taskType: TaskType,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
): (Any?, Any?) -> Unit {
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ) {
        // The changed argument is only cast; the flags passed on come from the captured value with
        // bit 0 forced on.
        composer as Composer
        (changed as Number).toInt()
        HomeContentKt.MyPathCard(
            index,
            color,
            progress,
            taskType,
            onClick,
            composer,
            ChangedFlags.update(changedFlags or 1),
        )
    }
}
