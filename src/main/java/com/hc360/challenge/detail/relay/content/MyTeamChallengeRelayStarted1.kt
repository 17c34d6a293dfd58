/*
 * Draws a relay team whose challenge has started. It shows the team name, then the start date
 * label followed by the team's progress formatted for the task type, then one ItemRow per entry in
 * team.participantsProgress. currentIndex decides which row is flagged as current and which as
 * next.
 */
package com.hc360.challenge.detail.relay.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.hc360.challenge.R
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.TaskType
import labels.valueText

internal class MyTeamChallengeRelayStarted1 (
    private val team: ChallengeTeam,
    private val taskType: TaskType,
    private val mode: Int,
    private val currentIndex: Int

) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.dp16),
        ) {
            val text = team.name

            Text(
                text,
                Modifier.padding(horizontal = Dimens.dp16),
                style = AppTheme.typography.subtitle1,
            )

            Spacer(modifier = Modifier.height(Dimens.dp8))

            Row(
                Modifier.padding(horizontal = Dimens.dp16),
            ) {
                // The label Text gets a trailing space so the value Text that follows in the same
                // Row does not touch it.
                var str = stringResource(R.string.my_team_challenge_started_start_date_label)
                Text(
                    "$str ",
                    style = AppTheme.typography.body1,
                )

                // str is reused here: once the label has been composed, it holds
                // taskType.valueText(team.progress), which is drawn in the sea-foam accent colour.
                str = taskType.valueText(team.progress)
                Text(
                    str,
                    style = AppTheme.typography.body1.copy(color = AppTheme.colors.secondarySeaFoam100),
                )
            }

            Spacer(modifier = Modifier.height(Dimens.dp16))

            // sagment is the zero-based position. ItemRow receives sagment + 1 as its index,
            // current when sagment equals currentIndex, and next when sagment equals currentIndex
            // + 1. With currentIndex 1, position 1 is current and position 2 is next; with
            // currentIndex -1, no row is current and position 0 is next.
            team.participantsProgress.forEachIndexed { sagment, progress ->
                ItemRow(sagment + 1, progress, mode, taskType, currentIndex + 1 == sagment, currentIndex == sagment)
            }
        }
    }
}
