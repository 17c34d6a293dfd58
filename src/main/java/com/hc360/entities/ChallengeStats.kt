/*
 * ChallengeStats carries a challenge's aggregate counts and task type. writeToParcel writes the
 * four ints in declaration order, then the task type by its enum name.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator

data class ChallengeStats(
  val participants: Int,
  val departments: Int,
  val cities: Int,
  val valueAchieved: Int,
  val taskType: TaskType
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(participants)
    parcel.writeInt(departments)
    parcel.writeInt(cities)
    parcel.writeInt(valueAchieved)
    parcel.writeString(taskType.name)
  }

  override fun describeContents() = 0

  companion object {
    // Shared creator; the argument selects the type it builds.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ChallengeStats> = MultiTypeParcelCreator(17) as Parcelable.Creator<ChallengeStats>
  }
}
