/*
 * Builds, as a lambda that draws only when invoked inside composition, a full-width team card: a
 * header with the team name, a participant block, then one UserProgressCell per participant. The
 * showProgress flag picks between two layouts at four separate checks, so changing one branch
 * usually means checking its partners too. With progress, the header shows a bordered badge
 * holding count, and each cell gets a formatted progress value from participantsProgress. Without
 * progress, the header shows the size of participants and the cells get no percent.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.foundation.border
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.hc360.challenge.R
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.TaskType
import com.hc360.uicommons.components.UserProgressCell
import app.theme.Dimens
import kotlin.jvm.internal.g_2
import app.builders.ComposeUtils
import theme.MathUtils
import util.HitscoreUiString

fun MyTeamKtMyTeam1(
    count: Int,
    team: ChallengeTeam,
    type: TaskType,
    showProgress: Boolean,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.cardPadding),
    ) {

        Row {

            // Weight 1 lets this inner row take all the width the badge leaves, which pushes the
            // badge to the row's end.
            Row(
                modifier = Modifier.weight(1F),
            ) {
                // Name and member count are aligned by baseline, so their different text styles
                // still sit on one line.
                Text(
                    text = team.name,
                    modifier = Modifier.alignByBaseline(),
                    style = MathUtils.typography(currentComposer).title,
                )

                if (!showProgress) {
                    Spacer(Modifier.width(Dimens.itemSpacing))
                    // This count comes from participants.size, not from the count parameter, which
                    // only feeds the badge below.
                    Text(
                        text = team.participants.size.toString(),
                        modifier = Modifier.alignByBaseline(),
                        style = MathUtils.typography(currentComposer).body.copy(
                            color = MathUtils.colors(currentComposer).secondaryText
                        ),
                    )
                }
            }

            if (showProgress) {
                // The badge border uses cardPadding as its corner radius and is applied before the
                // padding, so the padding sits inside the outline.
                Row(
                    modifier = Modifier
                        .border(
                            1.5.dp,
                            MathUtils.colors(currentComposer).borderColor,
                            RoundedCornerShape(Dimens.cardPadding)
                        )
                        .padding(
                            horizontal = Dimens.badgeHorizontalPadding,
                            vertical = Dimens.badgeVerticalPadding,
                        ),
                ) {
                    Text(
                        text = count.HitscoreUiString(),
                        style = MathUtils.typography(currentComposer).label,
                    )
                }
            }
        }

        Spacer(Modifier.height(Dimens.itemSpacing))

        if (showProgress) {
            Row {
                // The trailing space separates the ranking label from the accent-coloured value in
                // the next Text, because the Row adds no gap of its own.
                Text(
                    text = stringResource(R.string.str_ranking) + " ",
                    style = MathUtils.typography(currentComposer).subtitle,
                )
                Text(
                    text = g_2.G(type, team.progress, null, currentComposer, 2),
                    style = MathUtils.typography(currentComposer).subtitle.copy(
                        color = MathUtils.colors(currentComposer).accent
                    ),
                )
            }
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it; the label beside it carries the meaning.
                Icon(
                    painter = painterResource(R.drawable.baseline_person_24),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MathUtils.colors(currentComposer).muted,
                )
                Spacer(Modifier.width(Dimens.itemSpacing))
                Text(
                    text = stringResource(R.string.str_total_participant),
                    style = MathUtils.typography(currentComposer).label.copy(
                        color = MathUtils.colors(currentComposer).muted
                    ),
                )
            }
        }

        ComposeUtils.addSectionSpace(Modifier, currentComposer)

        // The two branches read different lists: participantsProgress supplies each progress
        // value, while participants is drawn with completePercent null. An empty list draws no
        // cells, leaving only the section space above.
        if (showProgress) {
            team.participantsProgress.forEach {
                val participantProgress = it.participant
                UserProgressCell(
                    userProfilePic = participantProgress.profilePic,
                    userName = participantProgress.name,
                    userState = participantProgress.state,
                    completePercent = g_2.G(type, it.progress, null, currentComposer, 2),
                    completedText = participantProgress.completedText,
                )
            }
        } else {
            team.participants.forEach {
                UserProgressCell(
                    userProfilePic = it.profilePic,
                    userName = it.name,
                    userState = it.state,
                    completePercent = null,
                    completedText = it.completedText,
                )
            }
        }
    }
}
