/*
 * Lays out the body of a finished challenge card as a single row: a medal or category avatar, a
 * text column, and a trailing author or reward element. The user's leaderboard position drives
 * both the leading image and the placement name in the closing sentence, which also carries the
 * end date in the default date format. The trailing part follows the same author rule as the
 * ongoing card but uses the completed reward chip.
 */
package com.hc360.myprogram.challenges.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.hc360.core.DateUtils2
import com.hc360.entities.Challenge
import com.hc360.entities.UserStatus
import com.hc360.uicommons.components.AppAvatar
import com.hc360.uicommons.components.AppAvatarMe
import com.hc360.uicommons.components.AppChipItemRewardCompleted
import overview.ChallengeOverviewSections

@Composable
internal fun ChallengeContentCompleted(challenge: Challenge): Unit = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(MyProgramThemeTokens.spacing.two),
) {
    // Safe calls make position null when there is no leaderboard info, no own position, or no
    // position value, and any of these cases selects the avatar below.
    val position = challenge.leaderboardInfo
        ?.myLeaderboardPosition
        ?.position

    // A ranked user gets the medal, anyone else the category avatar
    if (position != null)
        Image(
            painter = painterResource(id = R.drawable.app_icon_medal),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MyProgramThemeTokens.colors.neutral.iconHigh),
        )
    else
        AppAvatarMe(
            size = 60.dp,
            status = UserStatus.ACTIVE,
            name = challenge.categoryIconPath,
        )
    Spacer(modifier = Modifier.size(MyProgramThemeTokens.spacing.two))
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
    ) {
        // The type label and the finalized suffix are joined with a single space into one line.
        Text(
            text = ChallengeOverviewSections.formatDate(challenge.type) +
                    " " +
                    stringResource(R.string.label_finalized_challenge),
            style = MyProgramThemeTokens.paragraph.small,
        )
        Text(
            text = challenge.name,
            style = MyProgramThemeTokens.headline.small,
            maxLines = 2,
        )
        Spacer(modifier = Modifier.size(MyProgramThemeTokens.spacing.one))
        Row {
            Icon(
                modifier = Modifier.requiredSize(16.dp),
                painter = painterResource(id = R.drawable.app_icon_check),
                contentDescription = null,
                tint = MyProgramThemeTokens.colors.neutral.iconMedium,
            )
            Spacer(modifier = Modifier.size(MyProgramThemeTokens.spacing.one))
            // Positions 1 to 3 map to the place names. Null or any other number, such as 4, gives
            // the participant text, even though the medal image above appears for every non-null
            // position.
            val medalText = when (challenge.leaderboardInfo?.myLeaderboardPosition?.position) {
                1 -> R.string.placard_first_place
                2 -> R.string.placard_second_place
                3 -> R.string.placard_third_place
                else -> R.string.placard_participant
            }
            val medalName = stringResource(id = medalText)
            // The closed-on sentence is filled with the placement name first and the formatted end
            // date second; for example, position 2 gives the second-place name followed by the end
            // date.
            Text(
                text = stringResource(R.string.sentence_closed_on_date)
                    .format(medalName, DateUtils2.formatDate(challenge.endDate, DateUtils2.getDefaultDateFormat())),
                style = MyProgramThemeTokens.label.small.copy(
                    color = MyProgramThemeTokens.colors.neutral.iconMedium,
                ),
            )
        }
    }

    if (challenge.isItMeTheAuthor) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val author = challenge.author
            // requiredSize fixes the avatar at 32dp whatever the parent's constraints. Missing
            // author fields fall back to an active status, a null URL and an empty name.
            AppAvatar(
                modifier = Modifier.requiredSize(32.dp),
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
        // The completed chip is shown only when formatLeaderboardText returns text; otherwise the
        // trailing slot stays empty.
        val leaderboardText = formatLeaderboardText(challenge)
        if (leaderboardText != null) {
            AppChipItemRewardCompleted(text = leaderboardText)
        }
    }
}
