/*
 * Holds one map-race challenge and moves it through Android Parcels: writeToParcel writes every
 * field in a fixed order, and the Parcel constructor reads them back in exactly that order.
 * Nullable values go out as a 1/0 presence flag followed by the value. Lists go out as a count
 * followed by each element, and enums as their name. UUIDs and Dates go out as serializables.
 * toLeaderboard maps the challenge onto the shared ChallengeCommonData, and the companion adds a
 * copy helper that swaps status, teams and joined team in one step.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import app.account.ChallengeCommonData
import java.util.Date
import java.util.UUID

data class ChallengeMap(
    private val id: UUID,
    private val name: String,
    private val coverPath: String?,
    val status: ChallengeStatus,
    private val description: String,
    private val startDate: Date,
    val endDate: Date,
    private val durationDays: Int,
    val pointsFirstPositionReward: Int?,
    val teams: List<ChallengeTeam>,
    val checkpoints: List<Checkpoint>,
    private val isItMeTheAuthor: Boolean,
    private val author: ChallengeParticipant?,
    val joinedTeamId: UUID?,
    val goal: Int,
    private val stats: ChallengeStats?,
    val taskType: TaskType,
    private val hasRewards: Boolean

) : Parcelable {

    /**
     * Must stay in step with writeToParcel, because any reordered or added field shifts every
     * later read. The `!!` reads throw if a required string comes back null, and valueOf throws on
     * an unknown enum name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readString()!!,
        parcel.readString(),
        ChallengeStatus.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        mutableListOf<ChallengeTeam>().apply { repeat(parcel.readInt()) { add(ChallengeTeam.CREATOR.createFromParcel(parcel)) } },
        mutableListOf<Checkpoint>().apply { repeat(parcel.readInt()) { add(Checkpoint.CREATOR.createFromParcel(parcel)) } },
        parcel.readInt() == 1,
        if (parcel.readInt() == 0) null else ChallengeParticipant(parcel),
        parcel.readSerializable() as UUID?,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ChallengeStats.CREATOR.createFromParcel(parcel),
        TaskType.valueOf(parcel.readString()!!),
        parcel.readInt() == 1
    )

    /**
     * Tagged MAP_RACE. Teams, checkpoints, joinedTeamId, goal and hasRewards are not
     * passed on, and the remaining arguments are fixed values.
     */
    fun toLeaderboard(): ChallengeCommonData =
        ChallengeCommonData(
            ChallengeType.MAP_RACE,
            this.id,
            this.name,
            this.coverPath,
            this.status,
            this.description,
            this.taskType,
            this.startDate,
            this.endDate,
            this.durationDays,
            this.pointsFirstPositionReward,
            null,
            null,
            this.author,
            this.isItMeTheAuthor,
            this.stats,
            true,
            "path.svg"
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(id)
            writeString(name)
            writeString(coverPath)
            writeString(status.name)
            writeString(description)
            writeSerializable(startDate)
            writeSerializable(endDate)
            writeInt(durationDays)
            // A presence flag precedes the value, so a reward of 50 writes 1 then 50, while null
            // writes only 0. The constructor checks that flag before reading the second int.
            if (pointsFirstPositionReward != null) {
                writeInt(1)
                writeInt(pointsFirstPositionReward)
            } else {
                writeInt(0)
            }
            // The count is written first so the constructor's repeat knows how many teams to read.
            // An empty list writes just 0.
            writeInt(teams.size)
            teams.forEach { it.writeToParcel(this, flags) }
            writeInt(checkpoints.size)
            checkpoints.forEach { it.writeToParcel(this, flags) }
            // Booleans travel as 1 or 0, and the constructor treats only 1 as true.
            writeInt(if (isItMeTheAuthor) 1 else 0)
            // Nested objects append their own fields inline after the flag, so their field order
            // is part of this parcel layout.
            if (author != null) {
                writeInt(1)
                author.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
            // Written even when null, and read back with a cast to a nullable UUID.
            writeSerializable(joinedTeamId)
            writeInt(goal)
            if (stats != null) {
                writeInt(1)
                stats.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
            // valueOf on the reading side needs this exact constant name to exist.
            writeString(taskType.name)
            writeInt(if (hasRewards) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator through this CREATOR object when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ChallengeMap> {
        override fun createFromParcel(parcel: Parcel): ChallengeMap {
            return ChallengeMap(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeMap?> {
            return arrayOfNulls(size)
        }

        /**
         * The extension is declared inside the companion, so callers must have CREATOR's members
         * in scope to use it. It takes an ArrayList where the field is typed as List.
         */
        fun ChallengeMap.copyWithStatusTeamsJoinedTeam(
            status: ChallengeStatus,
            teams: ArrayList<ChallengeTeam>,
            joinedTeamId: UUID?
        ) = this.copy(
            status = status,
            teams = teams,
            joinedTeamId = joinedTeamId
        )
    }
}
