/*
 * Compose building blocks for a challenge detail screen: an invite-friends block, a scaffold that
 * hosts a body and a capped item list, a statistics panel, reward cards, leaderboard rows, an
 * "about" section and a result dialog. ChallengeScaffold wraps the caller's body and item slot in
 * AppScreenStateAware with a top bar titled from the UI state. LeaderboardRankingRow routes each
 * position to the "me" row or the other-participant row, and both rows take their trailing number
 * from the private challengeValueAchieved helper. The reward composables put content inside the
 * shared flat RewardsCard, and ShowChallengeDialog turns a dialog enum value into a modal that
 * holds its own remembered visibility flag.
 */
package com.hc360.challenge.detail.common

import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.hc360.challenge.R
import com.hc360.entities.ChallengeModalDialog
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeStats
import com.hc360.entities.ChallengeType
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType
import com.hc360.entities.UserStatus
import com.hc360.uicommons.components.ActionButton
import com.hc360.uicommons.components.AppAvatarsRow
import com.hc360.uicommons.components.AppMarkdownText
import com.hc360.uicommons.components.AppModalDialog
import com.hc360.uicommons.components.AppRowItemLayout as AppRowItem
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.IconSectionDetail as renderIconSectionDetail
import java.util.UUID
import com.hc360.uicommons.components.AppAvatar as ChallengeParticipantAvatar
import app.account.ChallengeCommonData as ChallengeUiState
import utils.formatWith
import labels.iconRes
import labels.unitRes
import labels.valueText
import androidx.compose.foundation.verticalScroll

/**
 * Shows a formatted friend count, an optional avatar row and an invite button; tapping the button
 * hands the given id back through onInvite.
 */
@Composable
fun ChallengeInviteFriends(
  id: UUID,
  @Suppress("UNUSED_PARAMETER") challengeType: ChallengeType,
  friendCount: Int,
  participantsCount: Int,
  participants: List<ChallengeParticipant>,
  viewAllParticipants: () -> Unit,
  onInvite: (UUID) -> Unit,
) {
  Column(Modifier.fillMaxWidth()) {
    Text(
      text = stringResource(R.string.invite_friends_info).formatWith(friendCount),
      style = AppTheme.typography.title,
    )
    Spacer(Modifier.height(Dimens.spacingMedium))
    // The avatar row is skipped for an empty list, but the spacers around it are not, so in that
    // case the title and the button are separated by two medium spacers.
    if (participants.isNotEmpty()) {
      // Each participant becomes a triple of status, avatar path (null becomes an empty string)
      // and display name. maxAvatars gets the total participantsCount, not the size of this list.
      AppAvatarsRow(
        avatars = ArrayList(participants.map { Triple(it.status, it.avatarPath.orEmpty(), it.getDisplayName()) }),
        maxAvatars = participantsCount,
        onClick = viewAllParticipants,
      )
    }
    Spacer(Modifier.height(Dimens.spacingMedium))
    ActionButton(Modifier.fillMaxWidth(), R.string.title_invite_friends) { onInvite(id) }
  }
}

@Composable
fun ChallengeScaffold(
  loading: Boolean,
  error: Throwable?,
  retry: () -> Unit,
  uiState: ChallengeUiState?,
  visibleItems: Int,
  items: List<Any> = emptyList(),
  onAction: () -> Unit = { },
  onItemClick: (Any?) -> Unit,
  onBack: () -> Unit,
  itemContent: @Composable (Any) -> Unit = { },
  body: @Composable () -> Unit,
) {
  // isEmptyState is fixed to false and showRetry to true, so only loading and error decide the
  // alternative states; retry is forwarded as given.
  AppScreenStateAware(
    modifier = Modifier.background(AppTheme.colors.surface),
    state = rememberScrollState(),
    isEmptyState = false,
    isLoading = loading,
    error = error,
    retry = retry,
    showRetry = true,
    headerContent = { AppTopBar(title = uiState?.name.orEmpty(), navIconRes = R.drawable.ic_left, onNavigationClick = onBack) },
    content = {
      Column {
      // While loading, a progress indicator is placed above the body inside the content, and the
      // body and items are still composed.
      if (loading) CircularProgressIndicator()
      body()
      // Only the first visibleItems entries are drawn; for example, 10 items with visibleItems 3
      // show three, and a value above the list size shows all. A negative value makes take throw
      // IllegalArgumentException.
      items.take(visibleItems).forEach { item -> itemContent(item) }
      }
    },
  )
}

/**
 * Draws four centred lines on the surfaceVariant background, each a bold, positive-coloured figure
 * followed by a plain label.
 */
@Composable
fun ChallengeStats(stats: ChallengeStats) {
  Column(
    modifier = Modifier
      .background(AppTheme.colors.surfaceVariant)
      .fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // One span style is shared by all four figures, so changing it restyles every highlighted
    // number.
    val highlight = SpanStyle(color = AppTheme.colors.positive, fontWeight = FontWeight.Bold)
    Icon(
      painter = painterResource(R.drawable.ic_stats),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = AppTheme.colors.secondary,
    )
    Spacer(Modifier.height(Dimens.spacingSmall))
    Text(
      text = buildAnnotatedString {
        withStyle(highlight) {
          append(stringResource(R.string.participants_count).formatWith(stats.participants))
        }
        append(" ")
        // lowercase() here uses the invariant locale, so the label's case is changed the same way
        // whatever the device language is.
        append(stringResource(R.string.participants).lowercase())
      },
      style = AppTheme.typography.body,
    )
    Spacer(Modifier.height(Dimens.spacingSmall))
    Text(
      text = buildAnnotatedString {
        withStyle(highlight) {
          // This line formats valueAchieved through the task type's valueText, while the
          // "completed" line below prints the same field raw with toString().
          append(stats.taskType.valueText(stats.valueAchieved))
        }
        append(" ")
        append(stringResource(R.string.points).lowercase())
      },
      style = AppTheme.typography.body,
    )
    Spacer(Modifier.height(Dimens.spacingSmall))
    Text(
      text = buildAnnotatedString {
        withStyle(highlight) {
          append(stats.valueAchieved.toString())
        }
        append(" ")
        // Unlike the first two labels, this one and the cities label are appended as the resource
        // gives them, without lowercasing.
        append(stringResource(R.string.completed))
      },
      style = AppTheme.typography.body,
    )
    Spacer(Modifier.height(Dimens.spacingSmall))
    Text(
      text = buildAnnotatedString {
        withStyle(highlight) {
          append(stats.cities.toString())
        }
        append(" ")
        append(stringResource(R.string.cities))
      },
      style = AppTheme.typography.body,
    )
  }
}

@Composable
fun RewardsCard(
  content: @Composable () -> Unit,
) {
  // A flat card with zero elevation, the surface colour and corners rounded by the medium spacing
  // value; every reward composable below places its content inside it.
  Card(
    modifier = Modifier.fillMaxWidth(),
    shape = RoundedCornerShape(Dimens.spacingMedium),
    backgroundColor = AppTheme.colors.surface,
    elevation = 0.dp,
  ) {
    content()
  }
}

@Composable
fun ChallengeWinnerReward(rewardAmount: Int) {
  RewardsCard {
    // ChallengeWinnerRewardContent(rewardAmount) returns something callable, and the trailing ()
    // invokes it right away inside the column.
    Column { ChallengeWinnerRewardContent(rewardAmount)() }
  }
}

@Composable
fun LeaderboardRewardRow(
  highlighted: Boolean,
  rank: Int,
  iconResId: Int,
  value: Int,
) {
  // rank is passed to stringResource, so it must be a string resource id, not a numeric place. The
  // divider appears only when the row is highlighted, and the icon and value slots invoke the
  // objects built from iconResId and value.
  AppRowItem(
    showDivider = highlighted,
    startIcon = { with(LeaderboardRewardRowIcon(iconResId)) { invoke() } },
    title = stringResource(rank),
    trailingContent = { LeaderboardRewardRowValue(value)() },
    horizontalSpacing = 0.dp,
  )
}

@Composable
fun LeaderboardRewards(winner: Int, monthly: Int, final: Int) {
  RewardsCard {
    // Same pattern as the winner reward: the value built from the three amounts is invoked right
    // away inside the column.
    Column { LeaderboardRewardsContent(winner, monthly, final)() }
  }
}

@Composable
fun LeaderboardRankingRow(
  taskType: TaskType,
  leaderboardPosition: LeaderboardPosition,
  showDivider: Boolean = false,
  @Suppress("UNUSED_PARAMETER") rank: Dp,
  isHighlighted: Boolean,
) {
  // The rows always use the medium spacing; the passed value is not used.
  val padding = Dimens.spacingMedium
  // The branch follows the participant's own isItMe flag. showDivider only reaches the
  // other-participant row as its divider flag.
  if (leaderboardPosition.challengeParticipant.isItMe) {
    // isHighlighted arrives as the "me" row's isMe parameter, which only decides whether that
    // row's background has rounded corners.
    MeLeaderboardPositionRow(padding, leaderboardPosition, taskType, isHighlighted)
  } else {
    OtherLeaderboardPositionRow(padding, leaderboardPosition, taskType, showDivider)
  }
}

/**
 * rank here is a Dp used as the row's horizontal spacing. The title is the position number and the
 * subtitle is the participant's name.
 */
@Composable
fun OtherLeaderboardPositionRow(
  rank: Dp,
  leaderboardPosition: LeaderboardPosition,
  taskType: TaskType,
  showDivider: Boolean,
) {
  // An ANONYMIZED status replaces the name with the generic "user" string and greys the subtitle
  // with the disabled colour.
  val status = leaderboardPosition.challengeParticipant.status
  AppRowItem(
    showDivider = showDivider,
    modifier = Modifier.background(AppTheme.colors.surfaceVariant),
    startIcon = {
      ChallengeParticipantAvatar(
        status = leaderboardPosition.challengeParticipant.status,
        avatarUrl = leaderboardPosition.challengeParticipant.avatarPath,
      )
    },
    title = leaderboardPosition.position.toString(),
    titleStyle = AppTheme.typography.subtitle,
    subtitle = if (status == UserStatus.ANONYMIZED) {
      stringResource(id = R.string.user)
    } else {
      leaderboardPosition.challengeParticipant.getDisplayName()
    },
    subtitleStyle = when (leaderboardPosition.challengeParticipant.status) {
      UserStatus.ANONYMIZED -> AppTheme.typography.label.copy(color = AppTheme.colors.disabled)
      else -> AppTheme.typography.label
    },
    trailingContent = {
      Text(
        text = "${leaderboardPosition.challengeValueAchieved()} ${stringResource(taskType.unitRes()).lowercase()}",
        style = AppTheme.typography.label,
      )
    },
    horizontalSpacing = rank,
  )
}

/**
 * Renders the current user's position on the primary colour, with text in the surface colour. The
 * subtitle is the "me" string, or "user" when anonymized.
 */
@Composable
fun MeLeaderboardPositionRow(
  rank: Dp,
  leaderboardPosition: LeaderboardPosition,
  taskType: TaskType,
  isMe: Boolean,
) {
  val status = leaderboardPosition.challengeParticipant.status
  val displayName = when (status) {
    UserStatus.ANONYMIZED -> stringResource(id = R.string.user)
    else -> stringResource(id = R.string.me)
  }
  // Corners are rounded with the medium spacing only when isMe is true; otherwise the primary
  // background is square. No divider is ever drawn under this row.
  AppRowItem(
    modifier = Modifier.background(
      AppTheme.colors.primary,
      RoundedCornerShape(if (isMe) Dimens.spacingMedium else 0.dp),
    ),
    showDivider = false,
    startIcon = {
      ChallengeParticipantAvatar(
        status = leaderboardPosition.challengeParticipant.status,
        avatarUrl = leaderboardPosition.challengeParticipant.avatarPath,
      )
    },
    title = leaderboardPosition.position.toString(),
    titleStyle = AppTheme.typography.subtitle.copy(color = AppTheme.colors.surface),
    subtitle = displayName,
    subtitleStyle = when (leaderboardPosition.challengeParticipant.status) {
      // An anonymized "me" row shows its subtitle in the secondary colour rather than the surface
      // colour used for the other texts.
      UserStatus.ANONYMIZED -> AppTheme.typography.label.copy(color = AppTheme.colors.secondary)
      else -> AppTheme.typography.label.copy(color = AppTheme.colors.surface)
    },
    trailingContent = {
      Text(
        text = "${leaderboardPosition.challengeValueAchieved()} ${stringResource(taskType.unitRes()).lowercase()}",
        style = AppTheme.typography.label.copy(color = AppTheme.colors.surface),
      )
    },
    horizontalSpacing = rank,
  )
}

/**
 * The isRetoNoObligatorio flag switches between two layouts: when true, a "non-binding" caption
 * comes first and the markdown description is left out; when false, there is no caption and the
 * description follows the details row.
 */
@Composable
fun AboutChallenge(
  isRetoNoObligatorio: Boolean,
  taskType: TaskType,
  challengeInitialValue: Int,
  challengeDescription: String,
) {
  if (isRetoNoObligatorio) {
    Text(
      text = stringResource(id = R.string.non_binding),
      modifier = Modifier.fillMaxWidth(),
      style = AppTheme.typography.caption,
    )
    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
  }

  Row(
    modifier = Modifier.fillMaxWidth(),
  ) {
    // Two icon sections sit side by side: the task shows the task type's unit label and icon, and
    // the duration shows challengeInitialValue formatted as a day count, with a calendar icon.
    renderIconSectionDetail(
      stringResource(R.string.task),
      stringResource(taskType.unitRes()),
      taskType.iconRes(),
    )
    Spacer(modifier = Modifier.width(Dimens.spacingLarge))
    renderIconSectionDetail(
      stringResource(R.string.duration),
      stringResource(R.string.days_count).formatWith(challengeInitialValue),
      R.drawable.ic_calendar,
    )
  }
  Spacer(Modifier.height(Dimens.spacingLarge))

  if (!isRetoNoObligatorio) {
    AppMarkdownText(
      Modifier.fillMaxWidth(),
      challengeDescription,
      AppTheme.typography.body,
    )
    Spacer(Modifier.height(Dimens.spacingLarge))
  }
}

/**
 * The visibility flag starts as true and is remembered across recompositions; it is passed to
 * AppModalDialog together with onCloseDialog, which is used for both closing callbacks.
 */
@Composable
fun ShowChallengeDialog(
  modalDialog: ChallengeModalDialog,
  challengeName: String,
  taskType: TaskType,
  count: Int?,
  target: Int,
  onCloseDialog: () -> Unit,
) {
  // Keep track of dialog visibility
  val showDialog = remember { mutableStateOf(true) }

  // NONE and any other value not matched below render nothing.
  when (modalDialog) {
    ChallengeModalDialog.NONE -> { /* No dialog to show */
    }

    // A won challenge uses the "joined challenge" title, message and icon on the positive colour,
    // with the challenge name formatted into the message.
    ChallengeModalDialog.CHALLENGE_WON -> {
      AppModalDialog(
        showDialog,
        Modifier.background(AppTheme.colors.positive),
        stringResource(id = R.string.joined_challenge_title),
        stringResource(id = R.string.joined_challenge_message).formatWith(challengeName),
        R.drawable.ic_joined,
        null,
        {
          // When count is null the target is shown instead; for example, a null count with target
          // 30 prints "30" followed by the lowercased unit.
          Text(
            text = "${count ?: target} ${stringResource(taskType.unitRes()).lowercase()}",
            style = AppTheme.typography.title,
          )
        },
        { onCloseDialog() },
        { onCloseDialog() },
      )
    }

    // A lost challenge uses the "challenge left" strings and icon on the negative colour, and its
    // content slot is empty.
    ChallengeModalDialog.CHALLENGE_NOT_WON -> {
      AppModalDialog(
        showDialog,
        Modifier.background(AppTheme.colors.negative),
        stringResource(id = R.string.challenge_left_title),
        stringResource(id = R.string.challenge_left_message).formatWith(challengeName),
        R.drawable.ic_left,
        null,
        { },
        { onCloseDialog() },
        { onCloseDialog() },
      )
    }

    else -> { /* No dialog to show */
    }
  }
}

/** The value a leaderboard position shows: the daily average where the challenge ranks by it, else the progress. */
private fun LeaderboardPosition.challengeValueAchieved(): Int =
  if (displayType == com.hc360.entities.DisplayTypeEnum.DAILY_AVERAGE) dailyAverage else progress
