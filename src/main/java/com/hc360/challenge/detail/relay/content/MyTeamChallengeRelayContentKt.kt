/*
 * Compose screens for a team relay challenge. ChallengeRelay puts the relay content inside the
 * shared challenge scaffold and turns a retry into onAction(true). A team card has two forms.
 * Before the start, NotStartedRow lists members in order and tags the first one as next. After the
 * start, the team's total progress is split evenly into one target per member, and ItemRow styles
 * each member as finished, current, next or waiting. Both forms use MyTeamPosition for the
 * numbered badge and the same naming rules for anonymized users and the viewer.
 */
package com.hc360.challenge.detail.relay.content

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.hc360.challenge.R
import com.hc360.challenge.detail.common.ChallengeScaffold
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeParticipantProgress
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.TaskType
import com.hc360.entities.UserStatus
import com.hc360.uicommons.components.AppAvatar
import com.hc360.uicommons.components.AppAvatarMe
import com.hc360.uicommons.components.AppRowItemLayout as AppRowItem
import labels.valueText
import kotlin.math.max
import app.challenge2.ChallengeRelayViewState
import app.theme.Dimens

@Composable
fun ChallengeRelay(
    viewState: ChallengeRelayViewState,
    onAction: (Boolean) -> Unit,
    onBack: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    val isLoading = viewState.isLoading
    val error = viewState.error
    var challenge = viewState.challenge
    // toSummary runs only when a challenge is present; otherwise the scaffold receives a null
    // summary.
    val common = challenge?.toSummary()
    val participantsCount = viewState.participantsCount
    // Keyed on onAction, so the scaffold gets the same retry lambda across recompositions until
    // the callback itself changes.
    val onRetry = remember(onAction) { { onAction(true) } }
    ChallengeScaffold(
        isLoading = isLoading,
        error = error,
        onRetry = onRetry,
        challengeSummary = common,
        persons = participantsCount,
        onSelect = onSelect,
        onBack = onBack,
        content = {
            ChallengeRelayContent(
                viewState = viewState,
                onSelect = onSelect,
                onAction = onAction,
            )
        },
    )
}

@Composable
fun MyTeamChallengeRelayNotStartedJoined(team: ChallengeTeam) {
    val border = BorderStroke(1.5.dp, LocalExtendedColors.current.primary)
    Surface(
        modifier = Modifier.padding(horizontal = Dimens.medium).fillMaxWidth(),
        shape = LocalExtendedShapes.current.card,
        color = LocalExtendedColors.current.white,
        border = border,
        elevation = 0.dp,
    ) {
        Column {
            // Rows follow the order of team.participants, and NotStartedRow turns the index into a
            // 1-based badge number, so only the first entry is tagged as next.
            team.participants.forEachIndexed { index, participant ->
                NotStartedRow(index, participant)
            }
        }
    }
}

@Composable
fun MyTeamChallengeRelayStarted(
    team: ChallengeTeam,
    myProgress: Int,
    type: TaskType,
) {
    // This is integer division. A team total of 300 with 3 participants gives a target of 100
    // each, and a total of 301 also gives 100, so any remainder counts toward no member's target.
    val completedLeaps = myProgress / team.participants.size
    // The participant currently running is the first one below the per-participant target; -1 when all are done
    val myIndex = team.participantsProgress.indexOfFirst { it.progress < completedLeaps }
    val border = BorderStroke(1.5.dp, LocalExtendedColors.current.primary)
    Surface(
        modifier = Modifier.padding(horizontal = Dimens.medium).fillMaxWidth(),
        shape = LocalExtendedShapes.current.card,
        color = LocalExtendedColors.current.white,
        border = border,
        elevation = 0.dp,
    ) {
        Column {
            // Every row is measured against the same per-member target. With myIndex 1, row 1 is
            // current and row 2 is next. With myIndex -1, no row is current, and the guard stops
            // row 0 from matching myIndex + 1 and being flagged next.
            team.participantsProgress.forEachIndexed { index, participantProgress ->
                ItemRow(
                    position = index + 1,
                    progress = participantProgress,
                    completedLeaps = completedLeaps,
                    type = type,
                    isNext = myIndex != -1 && index == myIndex + 1,
                    isCurrent = index == myIndex,
                )
            }
        }
    }
}

@Composable
fun MyTeamPosition(
    position: Int,
    textColor: Color = LocalExtendedTypographies.current.label.color,
    borderColor: Color,
    backgroundColor: Color = LocalExtendedColors.current.neutral,
) {
    // The badge is a fixed 40 dp wide and callers choose only its colors, so every row's number
    // lines up in one column.
    Surface(
        modifier = Modifier.width(40.dp),
        shape = RoundedCornerShape(Dimens.medium),
        color = backgroundColor,
        border = BorderStroke(1.5.dp, borderColor),
        elevation = 0.dp,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(text = position.toString(), color = textColor)
        }
    }
}

@Composable
fun ItemRow(
    position: Int,
    progress: ChallengeParticipantProgress,
    completedLeaps: Int,
    type: TaskType,
    isNext: Boolean,
    isCurrent: Boolean,
) {
    val participant = progress.participant
    // Clamped at zero so members at or over the target count as finished instead of showing a
    // negative amount. A target of 100 with progress 40 leaves 60; progress 120 leaves 0.
    val leapsLeft = max(0, completedLeaps - progress.progress)
    val isFinished = leapsLeft == 0
    // The order of the checks matters. The viewer's own current or next row takes the primary
    // shades first. Another member's current row is accent. Another member's next row stays white,
    // like waiting rows.
    val rowColor = when {
        isCurrent && participant.isItMe -> LocalExtendedColors.current.primary
        isNext && participant.isItMe -> LocalExtendedColors.current.primaryLight
        isCurrent -> LocalExtendedColors.current.accent
        else -> LocalExtendedColors.current.white
    }
    // Finished rows are drawn at half opacity but keep their background color.
    Row(
        modifier = Modifier
            .alpha(if (isFinished) 0.5f else 1f)
            .background(rowColor)
            .fillMaxWidth()
            .padding(Dimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only waiting rows get a neutral badge; current and next rows use the surface color so
        // the badge stands out from their tinted row.
        val positionBackground = if (!isCurrent && !isNext) {
            LocalExtendedColors.current.neutral
        } else {
            LocalExtendedColors.current.surface
        }
        val positionTextColor = if (isCurrent) {
            LocalExtendedColors.current.white
        } else {
            LocalExtendedTypographies.current.label.color
        }
        // isFinished is checked first, so a next row whose member already met the target gets a
        // neutral border. A current row is never finished, because it was chosen as the first one
        // below the target.
        val positionBorder = when {
            isFinished -> LocalExtendedColors.current.neutral
            (isCurrent || isNext) && participant.isItMe -> LocalExtendedColors.current.primaryDark
            isCurrent -> LocalExtendedColors.current.accentDark
            isNext -> LocalExtendedColors.current.accent
            else -> LocalExtendedColors.current.neutral
        }
        // These are positional arguments in the parameter order: text color, border color, then
        // background.
        MyTeamPosition(position, positionTextColor, positionBorder, positionBackground)
        Spacer(Modifier.width(Dimens.medium))
        if (participant.isItMe) {
            AppAvatarMe(
                status = participant.status,
                avatarUrl = participant.avatarPath,
                name = participant.getDisplayName(),
            )
        } else {
            AppAvatar(
                status = participant.status,
                avatarUrl = participant.avatarPath,
                name = participant.getDisplayName(),
            )
        }
        Spacer(Modifier.width(Dimens.medium))
        Column(modifier = Modifier.weight(1f).padding(end = Dimens.medium)) {
            // The anonymized check comes before isItMe, so a removed user is always shown with the
            // removed title, even if the record is the viewer.
            val name = when {
                participant.status == UserStatus.ANONYMIZED -> stringResource(R.string.user_removed_from_challenge_title)
                participant.isItMe -> stringResource(R.string.channel_team_ranking_you_participant_label)
                else -> participant.getDisplayName()
            }
            // On a current row the name is white to sit on the accent or primary fill, except for
            // anonymized users, who get the secondary color.
            val nameColor = when {
                isCurrent -> when (participant.status) {
                    UserStatus.ANONYMIZED -> LocalExtendedColors.current.secondary
                    else -> LocalExtendedColors.current.white
                }
                participant.isItMe -> LocalExtendedColors.current.primary
                else -> when (participant.status) {
                    UserStatus.ANONYMIZED -> LocalExtendedColors.current.textDisabled
                    else -> LocalExtendedTypographies.current.label.color
                }
            }
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalExtendedTypographies.current.body.copy(color = nameColor),
            )
            Spacer(Modifier.height(Dimens.small))
            // At most one status line is shown, and finished is checked first. Because a current
            // row is never finished, the current branch always has a positive amount, for example
            // valueText(60) followed by the relay_left_label string.
            if (isFinished) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.ic_check_circle),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = LocalExtendedColors.current.secondary,
                    )
                    Spacer(Modifier.width(Dimens.small))
                    Text(
                        text = stringResource(R.string.relay_leg_completed_label),
                        style = LocalExtendedTypographies.current.caption,
                    )
                }
            } else if (isCurrent) {
                Text(
                    text = type.valueText(leapsLeft) + " " + stringResource(R.string.relay_left_label),
                    style = LocalExtendedTypographies.current.body.copy(color = LocalExtendedColors.current.white),
                )
            } else if (isNext) {
                // The viewer's own next row sits on a primaryLight background, so it uses the
                // plain caption color instead of accent.
                val nextColor = if (participant.isItMe) {
                    LocalExtendedTypographies.current.caption.color
                } else {
                    LocalExtendedColors.current.accent
                }
                Text(
                    text = stringResource(R.string.channel_team_ranking_next_player_label),
                    style = LocalExtendedTypographies.current.caption.copy(color = nextColor),
                )
            }
        }
    }
}

@Composable
fun NotStartedRow(index: Int, participant: ChallengeParticipant) {
    val position = index + 1
    // Before the start, only position 1 is highlighted: it gets the accent badge border and the
    // next-player tag.
    val participantAtPosition = position == 1
    // Built as a lambda so AppRowItem can place the badge and avatar in its start slot.
    val leading: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            MyTeamPosition(
                position = position,
                borderColor = if (participantAtPosition) {
                    LocalExtendedColors.current.accent
                } else {
                    LocalExtendedColors.current.neutral
                },
            )
            Spacer(Modifier.width(Dimens.medium))
            if (participant.isItMe) {
                AppAvatarMe(
                    status = participant.status,
                    avatarUrl = participant.avatarPath,
                    name = participant.getDisplayName(),
                )
            } else {
                AppAvatar(
                    status = participant.status,
                    avatarUrl = participant.avatarPath,
                    name = participant.getDisplayName(),
                )
            }
        }
    }
    val name = when {
        participant.status == UserStatus.ANONYMIZED -> stringResource(R.string.user_removed_from_challenge_title)
        participant.isItMe -> stringResource(R.string.channel_team_ranking_you_participant_label)
        else -> participant.getDisplayName()
    }
    // Anonymized members keep the body style but are recolored with textDisabled, matching their
    // name color in the started view.
    val style = when (participant.status) {
        UserStatus.ANONYMIZED -> LocalExtendedTypographies.current.body.copy(color = LocalExtendedColors.current.textDisabled)
        else -> LocalExtendedTypographies.current.body
    }
    // Members other than the first get a null subtitle, so their rows show only the name.
    val tag = if (participantAtPosition) stringResource(R.string.channel_team_ranking_next_player_label) else null
    // The divider is turned off; the rows sit directly on top of each other inside the bordered
    // card.
    AppRowItem(
        showDivider = false,
        startIcon = { leading() },
        title = name,
        titleStyle = style,
        subtitle = tag,
    )
}
