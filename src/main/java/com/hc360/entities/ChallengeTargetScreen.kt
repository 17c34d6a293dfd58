/*
 * Draws the target challenge: ChallengeScaffold gets the summary, loading and error state and the
 * participant count, leaving sends DeleteChallengeInteract and retry runs onRetry. Its content
 * lists the teams in their given order as TeamChallenge rows, each followed by a divider unless
 * shouldHideDivider drops it. Joining a team sends JoinTeam with that team's id through
 * onTeamAction, and a team click opens its members through onNavigate.
 */
package com.hc360.entities

// The ChallengeTarget screen, split from ChallengeTarget.kt (which keeps the data class) so the entities build without the screen layer.

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.uicommons.foundation.AppTheme
import app.challenge.target.ChallengeTargetViewState
import app.challenge.target.ChallengeTargetInteract.DeleteChallengeInteract
import app.challenge.target.JoinTeam
import app.challenge.target.UserInteract
import androidx.compose.material.Divider as HorizontalDivider
import app.navigation.actions2.UsersAction
import com.hc360.challenge.detail.common.teams.TeamChallengeMembersClick
import com.hc360.challenge.detail.common.ChallengeScaffold
import com.hc360.challenge.detail.common.teams.MyTeam
import com.hc360.challenge.detail.common.teams.TeamChallenge
import java.util.UUID

@Composable
fun ChallengeTarget(
    viewState: ChallengeTargetViewState,
    onTeamAction: (UserInteract) -> Unit,
    onRetry: () -> Unit,
    onAction: (UserInteract) -> Unit,
    onBack: () -> Unit,
    onNavigate: (UsersAction) -> Unit = {},
) {
    // Null before the challenge loads, which leaves the scaffold without a summary.
    val challenge =viewState.challenge
    ChallengeScaffold(
        onLeaveChallengeClicked = { onTeamAction(DeleteChallengeInteract) },
        challengeSummary = challenge?.toSummary(),
        isLoading = viewState.isLoading,
        error = viewState.error,
        actionTracker = onAction,
        retryLoad = onRetry,
        participantsCount = viewState.participantsCount,
        onBack = onBack,
        content = {
            val target = viewState.challenge!!
            val colors = AppTheme.colors
            val teams = target.teams
            val myTeamPos = teams.indexOfFirst { it.isThisMyTeam }
            val isMyTeamLastInList = myTeamPos == teams.size - 1

            Column(
                modifier = Modifier.background(colors.white).fillMaxWidth()
            ) {
                // Rows keep the list order. With no team joined, each row is passed its own id as
                // the joined id; once a team is joined, every row gets that team's id.
                target.teams.forEachIndexed { teamPos, team ->
                    // A team click lists its members; joining sends JoinTeam with the team's id.
                    TeamChallenge(
                        target.joinedTeamId ?: team.id,
                        target.status,
                        teamPos,
                        target.taskType,
                        team,
                        target.pointsFirstPositionReward,
                        { joined -> onTeamAction(JoinTeam(joined.id)) },
                        true,
                        { clicked -> TeamChallengeMembersClick(onNavigate, clicked)() },
                        myTeamContent = {
                            MyTeam(team, target.taskType, teamPos, false)
                        },
                        activeMyTeamContent = {
                            MyTeam(team, target.taskType, teamPos, true)
                        },
                    )

                    // For four teams with the joined team at index 1, rows 0 to 2 keep their
                    // divider and row 3 loses it; with the joined team at index 3, or none joined,
                    // all four keep it.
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
    // Only the last row can lose its divider.
    if (teamPosition != totalTeams - 1) {
        return false
    }
    // The last divider stays when no team is joined or when the joined team is itself last.
    if (joinedTeamId == null || isMyTeamLastInList) {
        return false
    }
    // Reached only for the last row when a joined team sits earlier in the list.
    return true
}
