package com.hc360.entities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.builders.ComposeUtils
import app.challenge.target.ChallengeTargetViewState
import app.challenge.target.DeleteChallengeInteract
import app.challenge.target.JoinTeam
import app.challenge.target.UserInteract
import app.components.HorizontalDivider
import app.theme.AppColors
import com.hc360.challenge.detail.common.ChallengeScaffold
import com.hc360.challenge.detail.common.teams.TeamContent
import com.hc360.challenge.detail.common.teams.TeamListItem
import java.util.UUID
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator
import app.account.ChallengeCommonData
import java.util.Date

@Composable
fun ChallengeTarget(
    viewState: ChallengeTargetViewState,
    onTeamAction: (UserInteract) -> Unit,
    onRetry: () -> Unit,
    onAction: (UserInteract) -> Unit
) {
    val challenge =viewState.challenge
    ChallengeScaffold(
        onLeaveChallengeClicked = { onTeamAction(DeleteChallengeInteract) },
        challengeSummary = challenge?.toSummary(),
        isLoading = viewState.isLoading,
        error = viewState.error,
        actionTracker = onAction,
        retryLoad = onRetry,
        participantsCount = viewState.participantsCount,
        content = {
            val target = viewState.challenge!!
            val colors = ComposeUtils.getLocalTheme() as AppColors
            val teams = target.teams
            val myTeamPos = teams.indexOfFirst { it.isThisMyTeam }
            val isMyTeamLastInList = myTeamPos == teams.size - 1

            Column(
                modifier = Modifier.background(colors.white).fillMaxWidth()
            ) {
                target.teams.forEachIndexed { teamPos, team ->
                    TeamListItem(
                        target.joinedTeamId,
                        target.status,
                        teamPos,
                        target.taskType,
                        team,
                        target.pointsFirstPositionReward,
                        { teamId: UUID -> onTeamAction(JoinTeam(teamId)) },
                        true,
                        onAction,
                        collapsedContent = {
                            TeamContent(team, target.taskType, teamPos, false)
                        },
                        expandedContent = {
                            TeamContent(team, target.taskType, teamPos, true)
                        },
                    )

                    // Example with three teams and the joined team at position 1: dividers follow
                    // teams 0 and 1, and the one after team 2 is hidden. If the joined team is
                    // team 2, its divider stays.
                    if (
                        !shouldHideDivider(
                            teamPosition = teamPos,
                            totalTeams = teams.size,
                            joinedTeamId = target.joinedTeamId,
                            isMyTeamLastInList = isMyTeamLastInList,
                        )
                    ) {
                        HorizontalDivider(Modifier)
                    }
                }
            }
        },
    )
}

/**
 * When a team is joined and it isn't the last one in the list, hide the last team divider.
 */
private fun shouldHideDivider(
    teamPosition: Int,
    joinedTeamId: UUID?,
    isMyTeamLastInList: Boolean,
    totalTeams: Int,
): Boolean {
    // Dividers between teams are always drawn; only the last team's divider can be hidden.
    if (teamPosition != totalTeams - 1) {
        return false
    }
    // With no joined team, or with the joined team last, the final divider is kept.
    if (joinedTeamId == null || isMyTeamLastInList) {
        return false
    }
    return true
}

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
    challengeType = ChallengeType.LEADERBOARD,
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
   * This order is the parcel layout; the CREATOR must read the same fields in the same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(id)
    parcel.writeString(name)
    parcel.writeString(coverPath)
    parcel.writeString(status.name)
    parcel.writeString(description)
    // Enums go by name, so renaming a constant changes what is written.
    parcel.writeString(taskType.name)
    parcel.writeSerializable(startDate)
    parcel.writeSerializable(endDate)
    parcel.writeInt(durationDays)
    // Presence flag, then the value only when present: null writes just 0, 12 writes 1 then 12.
    parcel.writeInt(
      pointsFirstPositionReward?.let {
        1
      } ?: 0
    )
    pointsFirstPositionReward?.let {
      parcel.writeInt(it)
    }
    // Count first, then each team inline; an empty list writes only 0.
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
    parcel.writeSerializable(joinedTeamId)
    if (stats == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      stats.writeToParcel(parcel, flags)
    }
    // No goal here, unlike ChallengeRelay, so hasRewards follows stats directly.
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
     * Replaces status, teams and joinedTeamId; every other field is taken from original.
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
