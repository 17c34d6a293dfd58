/*
 * Holds one target-type challenge and turns it into a shared ChallengeCommonData summary. It also
 * writes itself to a Parcel in a fixed field order. Reading back is left to the shared creator
 * built with 18, so that reader must consume the fields in exactly the order writeToParcel emits
 * them. copyWith rebuilds an instance after status, team or membership changes.
 */
package com.hc360.entities

import java.util.UUID
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator
import app.account.ChallengeCommonData
import java.util.Date

data class ChallengeTarget(
  val id: UUID,
  val name: String,
  val coverPath: String?,
  val status: ChallengeStatus,
  val description: String,
  val taskType: TaskType,
  val startDate: Date,
  val endDate: Date,
  val durationDays: Int,
  val pointsFirstPositionReward: Int?,
  val teams: List<ChallengeTeam>,
  val isItMeTheAuthor: Boolean,
  val author: ChallengeParticipant?,
  val joinedTeamId: UUID?,
  val stats: ChallengeStats?,
  val hasRewards: Boolean,
  val challengeCategoryIcon: String?
) : Parcelable {
  /**
   * Second and third position rewards are always null in the summary; joinedTeamId is not carried over.
   */
  fun toSummary() = ChallengeCommonData(
    challengeType = ChallengeType.TARGET,
    id = this.id,
    name = this.name,
    coverPath = this.coverPath,
    status = this.status,
    description = this.description,
    taskType = this.taskType,
    startDate = this.startDate,
    endDate = this.endDate,
    durationDays = this.durationDays,
    pointsFirstPositionReward = this.pointsFirstPositionReward,
    pointsSecondPositionReward = null,
    pointsThirdPositionReward = null,
    author = author,
    isItMeTheAuthor = this.isItMeTheAuthor,
    stats = this.stats,
    hasRewards = this.hasRewards,
    categoryIconPath = this.challengeCategoryIcon
  )

  /**
   * The field order here is the wire format. Enums go out by constant name, so renaming a
   * ChallengeStatus or TaskType constant changes what the reader must match.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(id)
    parcel.writeString(name)
    parcel.writeString(coverPath)
    parcel.writeString(status.name)
    parcel.writeString(description)
    parcel.writeString(taskType.name)
    parcel.writeSerializable(startDate)
    parcel.writeSerializable(endDate)
    parcel.writeInt(durationDays)
    // A nullable reward is written as a presence flag and then the value only when present. For
    // example, a reward of 50 writes 1 then 50, while null writes just 0.
    parcel.writeInt(
      pointsFirstPositionReward?.let {
        1
      } ?: 0
    )
    pointsFirstPositionReward?.let {
      parcel.writeInt(it)
    }
    // The team count comes first so the reader knows how many team records follow.
    parcel.writeInt(teams.size)
    teams.forEach {
      it.writeToParcel(parcel, flags)
    }
    parcel.writeInt(if (isItMeTheAuthor) 1 else 0)
    if (author == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      author.writeToParcel(parcel, flags)
    }
    // Unlike author and stats, joinedTeamId gets no presence flag, because writeSerializable
    // accepts null directly.
    parcel.writeSerializable(joinedTeamId)
    if (stats == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      stats.writeToParcel(parcel, flags)
    }
    parcel.writeInt(if (hasRewards) 1 else 0)
    parcel.writeString(challengeCategoryIcon)
  }

  override fun describeContents() = 0

  companion object {
    // Shared creator; the argument selects the type it builds.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ChallengeTarget> = MultiTypeParcelCreator(18) as Parcelable.Creator<ChallengeTarget>

    /**
     * Keeps every other field from original, like a data-class copy that overrides only status,
     * teams and joinedTeamId.
     */
    @JvmStatic
    fun copyWith(
      original: ChallengeTarget,
      status: ChallengeStatus,
      teams: ArrayList<ChallengeTeam>,
      joinedTeamId: UUID?
    ): ChallengeTarget = ChallengeTarget(
      original.id,
      original.name,
      original.coverPath,
      status,
      original.description,
      original.taskType,
      original.startDate,
      original.endDate,
      original.durationDays,
      original.pointsFirstPositionReward,
      teams,
      original.isItMeTheAuthor,
      original.author,
      joinedTeamId,
      original.stats,
      original.hasRewards,
      original.challengeCategoryIcon
    )
  }
}
