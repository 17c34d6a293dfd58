/*
 * Lays out the body of an ongoing challenge card as an optional header row followed by a row with
 * a trophy icon, a text column and a trailing element. The header is picked from the challenge
 * status and the user's joined, invited and author flags. The text column shows the formatted
 * type, the name, and a status line that ChallengeOverviewSections builds from the status and the
 * dates. The trailing element depends on authorship: the author sees an avatar with a
 * finish-and-assign-rewards label, and everyone else sees a reward chip when leaderboard text
 * exists.
 */
package com.hc360.myprogram.challenges.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.hc360.entities.Challenge
import com.hc360.entities.UserStatus
import com.hc360.uicommons.components.AppAvatar
import com.hc360.uicommons.components.AppChipItemRewardDefaultText
import com.hc360.uicommons.components.AppIconMyProgram
import com.hc360.uicommons.components.AppText
import overview.ChallengeOverviewSections

@Composable
internal fun ChallengeContent(challenge: Challenge): Unit = Column(
    modifier = Modifier.fillMaxWidth(),
) {
    val author = challenge.author
    // Branches are tried in order, so a joined non-author who is also invited gets the
    // my-challenge header. When neither branch matches, including for any challenge that is not
    // ongoing, no header is drawn.
    when {
        (challenge.status.isOngoing() &&  challenge.isUserJoined) && !challenge.isItMeTheAuthor -> Header(
            iconRes = R.drawable.app_icon_check,
            title = stringResource(R.string.chip_my_challenge),
        )
        challenge.status.isOngoing() && challenge.isUserInvited && author != null -> {
            // An anonymized author is not shown by name; for any other author, the display name
            // fills the invited string's format placeholder.
            val authorText = if (author.status == UserStatus.ANONYMIZED) stringResource(R.string.chip_unregistered)
            else stringResource(R.string.chip_invited).format(author.getDisplayName())
            Header(
                iconRes = R.drawable.app_icon_invitation,
                title = authorText,
            )
        }
    }
    Row(
        modifier = Modifier.padding(MyProgramThemeTokens.spacing.two),
    ) {
        AppIconMyProgram(
            contentDescription = null,
            iconRes = R.drawable.app_icon_trophy,
            tint = MyProgramThemeTokens.colors.neutral.textLow,
        )
        Spacer(modifier = Modifier.size(MyProgramThemeTokens.spacing.two))
        // Weight 1 lets the text column take all the width left over after the icon and the
        // trailing element, which keeps those two at the row edges.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = ChallengeOverviewSections.formatDate(challenge.type),
                style = MyProgramThemeTokens.paragraph.small,
            )
            Text(
                text = challenge.name,
                style = MyProgramThemeTokens.headline.small,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.size(MyProgramThemeTokens.spacing.one))
            Row {
                // Joinable challenges show a calendar icon, and any other status shows a clock.
                Icon(
                    painter = painterResource(
                        id = if (challenge.status.isJoinable()) R.drawable.app_icon_calendar
                        else R.drawable.app_icon_clock,
                    ),
                    contentDescription = null,
                    tint = MyProgramThemeTokens.colors.neutral.textMedium,
                )
                Spacer(modifier = Modifier.size(MyProgramThemeTokens.spacing.one))
                val statusStyle = MyProgramThemeTokens.label.small.copy(
                    color = MyProgramThemeTokens.colors.neutral.textMedium,
                )
                val statusText = ChallengeOverviewSections.formatStatusDate(
                    challenge.status,
                    challenge.startDate,
                    challenge.endDate,
                )
                AppText(
                    text = statusText,
                    style = statusStyle,
                )
            }
        }
        // Authors get the avatar and rewards label instead of the leaderboard chip, so the two
        // never appear together.
        if (challenge.isItMeTheAuthor) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Missing author data falls back to an active status, a null avatar URL and an
                // empty name.
                AppAvatar(
                    size = 32.dp,
                    status = author?.status ?: UserStatus.ACTIVE,
                    avatarUrl = author?.avatarPath,
                    name = author?.getDisplayName() ?: "",
                )
                Spacer(modifier = Modifier.size(MyProgramThemeTokens.spacing.one))
                Text(
                    text = stringResource(R.string.button_finish_and_assign_rewards).uppercase(),
                    style = MyProgramThemeTokens.label.small.copy(
                        color = MyProgramThemeTokens.colors.neutral.textLow,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
        } else {
            val leaderboardText = formatLeaderboardText(challenge)
            // A null from formatLeaderboardText means no chip is drawn, and the trailing slot
            // stays empty.
            if (leaderboardText != null) {
                AppChipItemRewardDefaultText(text = leaderboardText)
            }
        }
    }
}
