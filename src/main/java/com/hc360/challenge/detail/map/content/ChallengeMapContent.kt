package com.hc360.challenge.detail.map.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import challenge.ChallengeMapAction
import challenge.ChallengeMapViewState
import challenge.JoinTeam
import com.hc360.challenge.R
import com.hc360.challenge.detail.common.teams.MyTeam
import com.hc360.challenge.detail.common.teams.MyTeamChallengeStartedCompletedByMyTeam
import com.hc360.challenge.detail.common.teams.TeamChallenge
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeTeam
import com.hc360.uicommons.foundation.AppTheme
import labels.valueText

/**
 * The map race's body under its summary (the plain form of ChallengeMapLambda2): a header chosen
 * by status, then one row per team with dividers. Before the start the header lists the
 * checkpoints, the goal and a 250 high preview of the route; while the race runs it shows the
 * user's team once every checkpoint is completed, then the progress along the checkpoints.
 * Joining a team sends JoinTeam with its id to [onTeamInteract].
 */
@Composable
fun ChallengeMapContent(
    viewState: ChallengeMapViewState,
    onTeamInteract: (ChallengeMapAction) -> Unit,
    onTeamClicked: (ChallengeTeam) -> Unit = {},
) {
    // Nothing to show before a challenge is loaded.
    val map = viewState.challenge ?: return
    // all() is true for an empty list, so a challenge with no checkpoints counts as completed.
    val allCheckpointsCompleted = map.checkpoints.all { it.isCompleted }
    Column(Modifier.fillMaxWidth()) {
        when (map.status) {
            ChallengeStatus.AVAILABLE -> {
                Row(Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding)) {
                    // The label row takes the free width and pushes the goal chip to the end.
                    Row(Modifier.weight(1f)) {
                        Icon(
                            painter = painterResource(R.drawable.ic_flag),
                            contentDescription = null,
                            modifier = Modifier.padding(top = 3.dp).size(20.dp),
                            tint = AppTheme.colors.primary,
                        )
                        Spacer(Modifier.width(Dimens.spacingSmall))
                        Text(stringResource(R.string.checkpoints_label), style = AppTheme.typography.body, textAlign = TextAlign.Center)
                        Text(
                            "${map.checkpoints.size} ",
                            style = AppTheme.typography.body.copy(color = AppTheme.colors.accent),
                            textAlign = TextAlign.Center,
                        )
                    }
                    Row(
                        Modifier
                            .background(AppTheme.colors.surfaceVariant, RoundedCornerShape(Dimens.spacingSmall))
                            .padding(Dimens.spacingSmall)
                    ) {
                        // The goal: a label, a space, then the goal in the map's task unit.
                        Text(
                            stringResource(R.string.challenge_goal_label) + " " + map.taskType.valueText(map.goal),
                            style = AppTheme.typography.caption.copy(color = AppTheme.colors.onSurface),
                        )
                    }
                }
                Spacer(Modifier.height(Dimens.spacingSmall))
                MapCheckpointsPreview(Modifier.fillMaxWidth().height(250.dp), map.checkpoints)
                Spacer(Modifier.height(Dimens.spacingLarge))
            }
            ChallengeStatus.ACTIVE -> {
                if (allCheckpointsCompleted) {
                    // Once every checkpoint is completed the user's team, if any, is shown.
                    val team = map.teams.firstOrNull { it.isThisMyTeam }
                    if (team != null) MyTeamChallengeStartedCompletedByMyTeam(team, map.endDate, map.taskType, onTeamClicked)
                }
                CheckpointsProgress(map.checkpoints, map.taskType)
                Spacer(Modifier.height(Dimens.spacingLarge))
            }
            else -> {}
        }
        // Once ranked, the user's team comes first; before that the teams keep their order.
        val teams = if (map.status.isOngoing || map.status.isFinished) {
            map.teams.sortedByDescending { it.isThisMyTeam }
        } else {
            map.teams
        }
        val joinedIsLast = map.teams.indexOfFirst { it.isThisMyTeam } == map.teams.size - 1
        // Every row gets the same list of completed checkpoints.
        val completedCheckpoints = map.checkpoints.filter { it.isCompleted }
        teams.forEachIndexed { index, team ->
            TeamChallenge(
                map.joinedTeamId ?: team.id,
                map.status,
                index,
                map.taskType,
                team,
                map.pointsFirstPositionReward,
                { onTeamInteract(JoinTeam(it.id)) },
                false,
                onTeamClicked,
                completedCheckpoints,
                myTeamContent = { MyTeam(team, map.taskType, index, false) },
                activeMyTeamContent = {
                    // The user's row is left out once every checkpoint is completed: the header shows it.
                    if (!allCheckpointsCompleted) MyTeam(team, map.taskType, index, false)
                },
            )
            // The divider is dropped only after the last row, when a team is joined and either
            // that team isn't last or the race isn't finished.
            val showDivider = !(index == map.teams.size - 1 && map.joinedTeamId != null &&
                (!joinedIsLast || !map.status.isFinished))
            if (showDivider) Divider()
        }
    }
}
