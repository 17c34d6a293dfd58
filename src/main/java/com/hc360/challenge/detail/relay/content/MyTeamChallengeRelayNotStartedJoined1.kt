/*
 * Draws the card for a relay team whose challenge has not started yet. The card has a header with
 * the team name and participant count, then an icon with a participants caption, then one
 * NotStartedRow per participant in list order. All content comes from the single ChallengeTeam
 * given to the constructor, and nothing is remembered between compositions, so the card always
 * reflects the team it was built with.
 */
package com.hc360.challenge.detail.relay.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.hc360.challenge.R
import com.hc360.entities.ChallengeTeam

internal class MyTeamChallengeRelayNotStartedJoined1 (
    private val team: ChallengeTeam,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.dp16),
        ) {
            Row {
                // weight(1f) gives this inner Row the width left in the outer Row; alignByBaseline
                // on both Texts puts their baselines on one line even though subtitle1 and body2
                // differ in size.
                Row(Modifier.weight(1f)) {
                    val text = team.name

                    Text(
                        text,
                        Modifier.alignByBaseline(),
                        style = AppTheme.typography.subtitle1,
                    )

                    Spacer(modifier = Modifier.width(Dimens.dp8))
                    // The count is the length of team.participants, so an empty list shows "0" and
                    // no participant rows are drawn below.
                    val size = team.participants.size

                    Text(
                        size.toString(),
                        Modifier.alignByBaseline(),
                        style = AppTheme.typography.body2.copy(color = AppTheme.colors.accent),
                    )
                }
            }

            Spacer(
                modifier = Modifier.height(Dimens.dp8),
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The content description is null, so accessibility services treat the icon as
                // decorative and rely on the caption text beside it.
                Icon(
                    painterResource(R.drawable.ic_participants),
                    null,
                    Modifier.size(24.dp),
                    tint = AppTheme.colors.neutral,
                )

                Spacer(modifier = Modifier.width(Dimens.dp8))
                // The caption is a fixed string resource and does not include the participant
                // count shown in the header.
                val str = stringResource(R.string.my_team_challenge_relay_participant_label)

                Text(
                    str,
                    style = AppTheme.typography.caption.copy(color = AppTheme.colors.neutral),
                )
            }

            Spacer(modifier = Modifier.height(Dimens.dp16))

            // index is zero-based here and reaches NotStartedRow as it is; for example, the third
            // participant gets 2.
            team.participants.forEachIndexed { index, participant ->
                NotStartedRow(
                    index, participant,
                )
            }
        }
    }
}
