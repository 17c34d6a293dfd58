/*
 * Parcelable task of a TaskType with one Int goal and progress count, a private done flag and a
 * list of TaskGoal entries.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Task(
    val type: TaskType,
    val goal: Int,
    val progress: Int,
    private val isDone: Boolean,
    val goals: List<TaskGoal>
) : Parcelable {

    companion object {
        /**
         * Sample steps task at 33 of 444, not done, with an empty goals list.
         */
        val mock = Task(
            type = TaskType.STEPS,
            goal = 444,
            progress = 33,
            isDone = false,
            goals = listOf()
        )
    }
}
