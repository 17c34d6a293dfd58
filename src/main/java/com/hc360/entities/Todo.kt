/*
 * A to-do item with its content reference, dates, status and optional category, reward, task and
 * flags, able to travel through Android Parcels. writeToParcel lays out the fields in a fixed
 * order and CREATOR.createFromParcel reads them back in that same order, handing nested objects to
 * their own parcel code at the matching position. isCompleted derives completion from status
 * alone.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable

import java.util.Date
import kotlinx.parcelize.parcelableCreator
import java.util.UUID

data class Todo(
    val id: UUID,
    val name: String,
    val contentReference: ContentReference,
    val date: Date,
    val endDate: Date?,
    val description: String?,
    val category: TodoCategory?,
    val reward: Reward?,
    val task: Task?,
    val isGateKeeper: Boolean?,
    val isRecommended: Boolean?,
    val status: TodoStatus,
    val iconPath: String?,
) : Parcelable {

    /**
     * True for both COMPLETED and COMPLETED_FOR_THE_WEEK; any other status counts as not
     * completed.
     */
    fun isCompleted() = status == TodoStatus.COMPLETED || status == TodoStatus.COMPLETED_FOR_THE_WEEK

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(name)
        // The nested ContentReference is written inline with no presence flag, so it cannot be
        // null and is read back by ContentReference.CREATOR at this same position.
        contentReference.writeToParcel(parcel, flags)
        parcel.writeSerializable(date)
        parcel.writeSerializable(endDate)
        parcel.writeString(description)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val category = this.category
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        val reward = this.reward
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reward.writeToParcel(parcel, flags)
        }
        val task = this.task
        if (task == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            task.writeToParcel(parcel, flags)
        }
        val isGateKeeper = this.isGateKeeper
        if (isGateKeeper == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints: false is written as 1 then 0, while null is a
            // single 0.
            parcel.writeInt(if (isGateKeeper) 1 else 0)
        }
        val isRecommended = this.isRecommended
        if (isRecommended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRecommended) 1 else 0)
        }
        // Status is stored by enum constant name and restored with valueOf, which throws if the
        // name no longer matches a constant.
        parcel.writeString(status.name)
        parcel.writeString(iconPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Todo> = object : Parcelable.Creator<Todo> {
            override fun createFromParcel(p: Parcel): Todo {
                // Named arguments are evaluated in the order written, so this argument list is the
                // read order and must follow writeToParcel exactly.
                return Todo(
                    id = p.readSerializable() as UUID,
                    name = p.readString()!!,
                    contentReference = ContentReference.CREATOR.createFromParcel(p),
                    date = p.readSerializable() as Date,
                    endDate = p.readSerializable() as Date?,
                    description = p.readString(),
                    category = if (p.readInt() == 0) null else TodoCategory.CREATOR.createFromParcel(p),
                    reward = if (p.readInt() == 0) null else parcelableCreator<Reward>().createFromParcel(p),
                    task = if (p.readInt() == 0) null else parcelableCreator<Task>().createFromParcel(p),
                    isGateKeeper = if (p.readInt() == 0) null else p.readInt() != 0,
                    isRecommended = if (p.readInt() == 0) null else p.readInt() != 0,
                    status = TodoStatus.valueOf(p.readString()!!),
                    iconPath = p.readString(),
                )
            }

            override fun newArray(size: Int): Array<Todo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
