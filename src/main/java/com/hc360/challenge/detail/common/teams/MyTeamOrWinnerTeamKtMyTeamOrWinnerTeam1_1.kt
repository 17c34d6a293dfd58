/*
 * Builds a centred card for a ranked team, as a lambda that draws only inside composition: a crown
 * for first place, the ranking title, the team name and progress, an optional points badge, then
 * an avatar row whose click hands a UsersAction to onClick. The participant label and the footer
 * appear only when team.isCurrentUserTeam is true, each followed by its own section space. The
 * avatars, their total and the click handler all use one participants list, so their counts stay
 * consistent.
 */
package com.hc360.challenge.detail.common.teams

import app.navigation.actions2.UsersAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.hc360.challenge.R
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.RewardType
import com.hc360.entities.TaskType
import com.hc360.uicommons.components.PointsBadge
import com.hc360.uicommons.components.UserAvatarsRow
import app.theme.Dimens
import helper.RewardFormatter
import kotlin.jvm.internal.g_2
import app.builders.ComposeUtils
import app.compat.GenderNames
import theme.MathUtils
import util.HitscoreUiString

fun MyTeamOrWinnerTeamKtMyTeamOrWinnerTeam1_1(
    rank: Int,
    team: ChallengeTeam,
    type: TaskType,
    points: Int?,
    footer: List<() -> Unit>,
    onClick: (UsersAction) -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.cardPadding,
                vertical = Dimens.verticalPadding,
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Only an exact rank of 1 gets the crown and the icon space after it; every other rank,
        // including 0, starts directly with the title.
        if (rank == 1) {
            Image(
                painter = painterResource(R.drawable.ic_crown),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            ComposeUtils.addIconSpace(Modifier, currentComposer)
        }

        // The rank is turned into text with HitscoreUiString and inserted into the worldwide
        // ranking title through GenderNames.format.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = GenderNames.format(
                stringResource(R.string.worldwide_ranking_title),
                rank.HitscoreUiString()
            ),
            style = MathUtils.typography(currentComposer).subtitle,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = ComposeUtils.addSpaceBeforeName(Modifier, currentComposer, Modifier),
            text = team.name,
            style = MathUtils.typography(currentComposer).title,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = ComposeUtils.addSpaceBeforeScore(Modifier, currentComposer, Modifier),
            text = g_2.G(type, team.progress, null, currentComposer, 2),
            style = MathUtils.typography(currentComposer).body.copy(
                color = MathUtils.colors(currentComposer).accent
            ),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(Dimens.itemSpacing))

        // When points is null, both the badge and its section space are skipped, so the next block
        // moves up.
        points?.let {
            PointsBadge(
                text = RewardFormatter.HscUiString(it, 2, currentComposer, RewardType.POINT),
            )
            ComposeUtils.addSectionSpace(Modifier, currentComposer)
        }

        if (team.isCurrentUserTeam) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.str_total_participant),
                style = MathUtils.typography(currentComposer).body.copy(
                    color = MathUtils.colors(currentComposer).muted
                ),
                textAlign = TextAlign.Center
            )
            ComposeUtils.addSectionSpace(Modifier, currentComposer)
        }

        // Participants come from participantsProgress, not team.participants, so a team with an
        // empty participantsProgress shows an empty avatar row with a total of 0.
        val participants = team.participantsProgress.map { it.participant }
        UserAvatarsRow(
            usersList = participants.map {
                Triple(
                    it.profilePic,
                    it.state,
                    it.name
                )
            },
            totalUsers = participants.size,
            arrangement = c_2.b(),
            onClick = MyTeamOrWinnerTeamKtMyTeamOrWinnerTeam1_1_1_2(onClick, team, participants),
        )

        // Checked a second time so the footer sits below the avatars, while the participant label
        // stays above them.
        if (team.isCurrentUserTeam) {
            ComposeUtils.addSectionSpace(Modifier, currentComposer)

            TeamListItem(footer)
        }
    }
}
