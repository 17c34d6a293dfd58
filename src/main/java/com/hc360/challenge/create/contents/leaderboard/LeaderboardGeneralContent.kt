/*
 * Renders the leaderboard step of challenge creation as a scrolling column with a type selector, a
 * fixed description block and a task section. It keeps no challenge state of its own. The type
 * selector and the task section both report edits through onUserInteract, and the caller must pass
 * the updated challenge back for the next composition.
 */
package com.hc360.challenge.create.contents.leaderboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.ChallengeDetailEditable
import app.challenge.view.UpdateChallenge
import app.theme.Dimens
import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.challenge.create.contents.common.ChallengeDescriptionContent
import com.hc360.challenge.create.contents.common.TaskContent
import com.hc360.challenge.create.contents.general.ChallengeTypeSelectorContent
import com.hc360.entities.ChallengeType

@Composable
fun LeaderboardGeneralContent(
    challenge: ChallengeDetailEditable,
    challengeTypeOptions: List<ChallengeType>,
    onUserInteract: (UpdateChallenge) -> Unit
) {


    // Tells TaskContent which step the task edits belong to.
    val screen = CreateChallengeScreen.LEADERBOARD_GENERAL
    val scrollState = rememberScrollState()

    Box(contentAlignment = Alignment.Center) {

        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.dp16, vertical = 0.dp)
            .verticalScroll(scrollState)) {

            Spacer(modifier = Modifier.height(16.dp))

            // Gets the options list and the challenge's current type, and reports a choice through
            // the same callback as the task section.
            ChallengeTypeSelectorContent(
                null,
                challenge,
                challengeTypeOptions,
                challenge.type,
                onUserInteract
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Static text from two string resources; nothing here reads the challenge.
            ChallengeDescriptionContent(
                R.string.s_description,
                R.string.leader_board_description
            )

            Spacer(modifier = Modifier.height(Dimens.dp16))

            TaskContent(
                screen = screen,
                challenge = challenge,
                onTaskOptionSelected = onUserInteract
            )

            Spacer(modifier = Modifier.height(Dimens.dp24))

        }
    }
}
