/*
 * Renders the cards in a challenge's team list and the list of checkpoints a team has completed.
 * TeamChallenge chooses a card from the challenge status and from whether the team is the user's
 * own. Own teams in joined, available or active challenges use composable slots supplied by the
 * caller. In grace-period and finished challenges, TeamChallengeFinished sends the first-placed
 * team and the user's team to MyTeamOrWinnerTeam and every other team to TeamProgress. Each card
 * turns the caller's zero-based index into a one-based position.
 */
package com.hc360.challenge.detail.common.teams

import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedShapes
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.hc360.challenge.detail.map.content.CheckpointMarker
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.Checkpoint
import com.hc360.entities.TaskType
import com.hc360.uicommons.NetworkImage
import com.hc360.uicommons.foundation.AppTheme
import java.util.Date
import java.util.UUID
import com.hc360.challenge.R

/**
 * Emits the image or marker and then the name with no container of its own, so they stack inside
 * the caller's Column (CheckpointsCompleted) and take its centered horizontal alignment.
 */
@Composable
private fun CheckpointCompleted(checkpoint: Checkpoint) {
    val imageUrl = checkpoint.coverPath
    // Checkpoints with an image show it, the others fall back to their map marker
    if (!imageUrl.isNullOrBlank()) {
        NetworkImage(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.5.dp)
                .clip(LocalExtendedShapes.current.medium),
            url = checkpoint.coverPath,
        )
    } else {
        CheckpointMarker(Modifier.padding(2.5.dp), checkpoint)
    }
    Text(
        text = checkpoint.name,
        modifier = Modifier.fillMaxWidth(),
        style = LocalExtendedTypographies.current.caption,
    )
}

@Composable
fun CheckpointsCompleted(checkpointsCompleted: List<Checkpoint>) {
    // An empty list emits nothing at all, not even the title row, so callers can pass the list
    // without checking it first.
    if (checkpointsCompleted.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The count comes from the list itself, so three checkpoints give a title ending in "3
            // ".
            CheckpointsCompletedTitle(checkpointsCompleted.size)
            Spacer(modifier = Modifier.height(Dimens.spaceMedium))
            // A small spacer follows every checkpoint, including the last one, so the column
            // always ends with that gap.
            checkpointsCompleted.forEach { checkpoint ->
                CheckpointCompleted(checkpoint)
                Spacer(modifier = Modifier.height(Dimens.spaceSmall))
            }
        }
    }
}

@Composable
private fun CheckpointsCompletedTitle(count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_flag),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 3.dp)
                .size(20.dp),
            tint = AppTheme.colors.icon,
        )
        Spacer(modifier = Modifier.width(Dimens.spaceMedium))
        Text(
            text = stringResource(R.string.checkpoints_completed),
            textAlign = TextAlign.Start,
            style = AppTheme.typography.subtitle,
        )
        // The count sits directly after the localized label in the same Row with no spacer between
        // them; the trailing space is part of the text, and only its color differs from the label.
        Text(
            text = "$count ",
            textAlign = TextAlign.Start,
            style = AppTheme.typography.subtitle.copy(color = AppTheme.colors.accent),
        )
    }
}

/**
 * Always draws the highlight border, whatever the team's isThisMyTeam value, because callers use
 * it for the user's own team card.
 */
@Composable
fun MyTeam(
    team: ChallengeTeam,
    taskType: TaskType,
    index: Int,
    showResult: Boolean,
) {
    val border = BorderStroke(
        width = 1.5.dp,
        color = LocalExtendedColors.current.highlight,
    )
    val color = LocalExtendedColors.current.cardBackground
    Surface(
        modifier = Modifier
            .padding(horizontal = Dimens.horizontalPadding)
            .fillMaxWidth(),
        shape = LocalExtendedShapes.current.medium,
        color = color,
        border = border,
        elevation = 0.dp,
    ) {
        // The zero-based index becomes a one-based position, so index 0 is shown as position 1.
        TeamCardContent(
            position = index + 1,
            team = team,
            taskType = taskType,
            showResult = showResult,
        )
    }
}

/**
 * Wraps ChallengeCompletedContent in a full-width rounded Surface over a rectangular
 * background-colored Box; the click callback is passed through unchanged.
 */
@Composable
fun MyTeamChallengeStartedCompletedByMyTeam(
    team: ChallengeTeam,
    endDate: Date,
    taskType: TaskType,
    onTeamClicked: (ChallengeTeam) -> Unit,
) {
    Box(
        modifier = Modifier.background(
            color = LocalExtendedColors.current.background,
            shape = RectangleShape,
        ),
    ) {
        // Only the user's own team is outlined
        val border = if (team.isThisMyTeam) {
            BorderStroke(
                width = 1.5.dp,
                color = LocalExtendedColors.current.highlight,
            )
        } else {
            null
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = LocalExtendedShapes.current.medium,
            border = border,
        ) {
            ChallengeCompletedContent(
                team = team,
                endDate = endDate,
                taskType = taskType,
                onTeamClicked = onTeamClicked,
            )
        }
    }
}

@Composable
fun MyTeamOrWinnerTeam(
    index: Int,
    onTeamClicked: (ChallengeTeam) -> Unit,
    team: ChallengeTeam,
    taskType: TaskType,
    points: Int?,
    checkpointsCompleted: List<Checkpoint>,
) {
    // Example: index 0 gives position 1, which gets the background color and vertical padding;
    // index 2 gives position 3, which gets the surface color and zero vertical padding.
    val position = index + 1
    // The winning team gets its own background and extra vertical padding
    val backgroundColor = if (position == 1) {
        LocalExtendedColors.current.background
    } else {
        LocalExtendedColors.current.surface
    }
    Box(
        modifier = Modifier
            .background(color = backgroundColor, shape = RectangleShape)
            .padding(
                horizontal = Dimens.horizontalPadding,
                vertical = if (position == 1) Dimens.verticalPadding else 0.dp,
            ),
    ) {
        // Only the user's own team gets the highlight outline here, so a winning team that isn't
        // the user's has no border.
        val border = if (team.isThisMyTeam) {
            BorderStroke(
                width = 1.5.dp,
                color = LocalExtendedColors.current.highlight,
            )
        } else {
            null
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = LocalExtendedShapes.current.medium,
            border = border,
        ) {
            TeamResultContent(
                position = position,
                team = team,
                taskType = taskType,
                points = points,
                checkpointsCompleted = checkpointsCompleted,
                onTeamClicked = onTeamClicked,
            )
        }
    }
}

/**
 * Dispatches one team row by challenge status; joinTeamClicked is used only while the challenge is
 * joined or available, and showResult only while it is active.
 */
@Composable
fun TeamChallenge(
    uuid: UUID,
    status: ChallengeStatus,
    index: Int,
    taskType: TaskType,
    team: ChallengeTeam,
    points: Int?,
    joinTeamClicked: (ChallengeTeam) -> Unit,
    showResult: Boolean,
    onTeamClicked: (ChallengeTeam) -> Unit,
    checkpointsCompleted: List<Checkpoint> = emptyList(),
    myTeamContent: @Composable () -> Unit,
    activeMyTeamContent: @Composable () -> Unit,
) {
    // Any status not listed below falls to the empty branch, so the row renders nothing.
    when (status) {
        ChallengeStatus.JOINED, ChallengeStatus.AVAILABLE -> {
            // The user's own team uses the caller's myTeamContent slot, so team, uuid and the
            // callbacks here are not used for it.
            if (team.isThisMyTeam) {
                myTeamContent()
            } else {
                JoinableTeam(uuid, team, joinTeamClicked, onTeamClicked)
            }
        }

        ChallengeStatus.ACTIVE -> {
            // In an active challenge the user's own team uses activeMyTeamContent, and every other
            // team shows TeamProgress with the caller's showResult flag.
            if (team.isThisMyTeam) {
                activeMyTeamContent()
            } else {
                TeamProgress(team, showResult, index, taskType, onTeamClicked)
            }
        }

        ChallengeStatus.GRACE_PERIOD, ChallengeStatus.FINISHED -> {
            // Grace period and finished share one card, so the caller's showResult value plays no
            // part in these states.
            TeamChallengeFinished(
                index = index,
                onTeamClicked = onTeamClicked,
                team = team,
                taskType = taskType,
                points = points,
                checkpointsCompleted = checkpointsCompleted,
            )
        }

        else -> {}
    }
}

/**
 * Chooses the card for a team once a challenge is in its grace period or finished, using the same
 * index, team and callback values the other cards receive.
 */
@Composable
fun TeamChallengeFinished(
    index: Int,
    onTeamClicked: (ChallengeTeam) -> Unit,
    team: ChallengeTeam,
    taskType: TaskType,
    points: Int?,
    checkpointsCompleted: List<Checkpoint>,
) {
    // Teams that are neither the winner nor the user's own show their plain progress
    if (index + 1 != 1 && !team.isThisMyTeam) {
        // Here showResult is always true. Example: index 4 for a team that isn't the user's gives
        // position 5, which goes to TeamProgress; index 0 always takes the other branch.
        TeamProgress(team, true, index, taskType, onTeamClicked)
    } else {
        MyTeamOrWinnerTeam(
            index = index,
            onTeamClicked = onTeamClicked,
            team = team,
            taskType = taskType,
            points = points,
            checkpointsCompleted = checkpointsCompleted,
        )
    }
}
