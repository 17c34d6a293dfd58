package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator
import java.util.Date
import java.util.UUID

data class Goal(
        private val id: UUID,
        val createDate: Date,
        val endDate: Date,
        val task: Task,
        val status: Status,
        val progress: Int,
        val submissionFrequency: Frequency,
        /** When a completed goal was completed: the server's last update of it; null while unknown. */
        val completedDate: Date? = null
) : Parcelable {
    /** A goal runs from the day it was created. */
    val startDate: Date get() = createDate

    /** The amount the goal asks for, in the unit shown for its task type. */
    val target: Float get() = task.type.toDisplayAmount(task.goal)

    companion object {
        /**
         * The mock uses a random id and the current time for both dates, so its createDate and
         * endDate start equal.
         */
        val mock = Goal(
                id = UUID.randomUUID(),
                createDate = Date(),
                endDate = Date(),
                task = Task.mock,
                status = Status.ACTIVE,
                progress = 334,
                submissionFrequency = Frequency.ONCE
        )

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Goal> = MultiTypeParcelCreator(27) as Parcelable.Creator<Goal>
        /**
         * Keeps the id, dates, status, progress and frequency, and swaps only the task.
         */
        fun withTask(goal: Goal, task: Task) = Goal(
                id = goal.id,
                createDate = goal.createDate,
                endDate = goal.endDate,
                task = task,
                status = goal.status,
                progress = goal.progress,
                submissionFrequency = goal.submissionFrequency,
                completedDate = goal.completedDate
        )
    }

    /**
     * Fields are written in this order with no presence flags: completedDate, the one nullable
     * field, goes through writeSerializable, which writes null itself. The reading side must
     * follow the same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeSerializable(createDate)
        out.writeSerializable(endDate)
        // Task is written inline, not through writeParcelable, so no class name comes before its
        // fields.
        task.writeToParcel(out, flags)
        out.writeString(status.name)
        out.writeInt(progress)
        out.writeString(submissionFrequency.name)
        out.writeSerializable(completedDate)
    }

    override fun describeContents() = 0
}
