/*
 * Renders three scrollable form screens for creating a target or relay challenge: a general screen
 * with type selector, description, task and teams sections; a team-join dropdown; and a column of
 * team-name fields. None of them keeps form state of its own. Each edit builds an UpdateChallenge
 * holding the screen constant, the current type and a copy of the challenge with one field
 * changed, and hands it to onUserInteract. The caller must pass the updated challenge back in
 * before the change appears on screen. Every screen is a full-width, horizontally padded Column
 * with vertical scroll, placed inside a centered Box.
 */
package com.hc360.challenge.create.contents.targetandrelay

import app.challenge.view.UpdateChallenge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.challenge.R
import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.challenge.create.contents.common.ChallengeDescriptionContent
import com.hc360.challenge.create.contents.common.TaskContent
import com.hc360.challenge.create.contents.common.TeamsContent
import com.hc360.challenge.create.contents.general.ChallengeTypeSelectorContent
import com.hc360.entities.ChallengeType
import com.hc360.uicommons.components.AppDropdownSelector
import com.hc360.uicommons.components.AppTextField
import app.account.ChallengeDetailEditable
import app.theme.Dimens

@Composable
internal fun TargetAndRelayGeneralContent(
    challenge: ChallengeDetailEditable,
    challengeTypeOptions: List<ChallengeType>,
    onUserInteract: (UpdateChallenge) -> Unit
) {
    // TaskContent and TeamsContent receive this constant so the updates they emit are tagged with
    // the general screen.
    val currentScreen = CreateChallengeScreen.TARGET_AND_RELAY_GENERAL
    val typeSelected = challenge.type
    // Any type other than RELAY_RACE gets the target hint and info texts.
    val isRelayRace = typeSelected == ChallengeType.RELAY_RACE
    // Relay races and target challenges show their own description texts
    val hintTextRes = if (isRelayRace) R.string.relay_race_hint else R.string.target_hint
    val descriptionTextRes = if (isRelayRace) R.string.relay_race_info else R.string.target_info
    // rememberScrollState keeps the scroll offset across recompositions, so rebuilding the screen
    // after each edit does not jump back to the top.
    val scrollState = rememberScrollState()
    Box(
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.dp16)
                .verticalScroll(scrollState),
        ) {
            Spacer(modifier = Modifier.height(Dimens.dp16))
            // The type is passed both inside challenge and as challengeType, so the selector shows
            // the same value that picked the description texts above.
            ChallengeTypeSelectorContent(
                challenge = challenge,
                challengeTypeOptions = challengeTypeOptions,
                challengeType = typeSelected,
                onUserInteract = onUserInteract
            )
            Spacer(modifier = Modifier.height(Dimens.dp16))
            ChallengeDescriptionContent(hintTextRes, descriptionTextRes)
            Spacer(modifier = Modifier.height(Dimens.dp16))
            TaskContent(
                currentScreen,
                challenge,
                onUserInteract
            )
            Spacer(modifier = Modifier.height(Dimens.dp8))
            TeamsContent(currentScreen, challenge, onUserInteract)
            Spacer(modifier = Modifier.height(Dimens.dp24))
        }
    }
}

@Composable
internal fun TargetAndRelayTeamSelectionContent(
    challenge: ChallengeDetailEditable,
    onUserInteract: (UpdateChallenge) -> Unit
) {
    val currentScreen = CreateChallengeScreen.TEAM_SELECTION
    val scrollState = rememberScrollState()
    Box(
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.dp16)
                .verticalScroll(scrollState),
        ) {
            Spacer(modifier = Modifier.height(Dimens.dp16))
            // A negative index means no team is chosen yet.
            val selectedTeamIndex = challenge.selectedTeamIndex
            val teamName = challenge.teamNames
            // For example, an index of -1 shows an empty selection, while 2 shows the third name
            // in teamNames.
            val selectedTeamName = if (selectedTeamIndex >= 0) teamName[selectedTeamIndex] else ""
            // A pick is stored as a position, not a name. indexOf returns the first match, so if
            // two teams share a name the first one is always selected. A name missing from the
            // list gives -1, which clears the selection.
            AppDropdownSelector(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.select_team_to_join,
                helperText = R.string.dropdown_pick_team,
                items = teamName,
                selectedItem = selectedTeamName,
                itemToString = { it.orEmpty() },
                onItemSelected = { newOption ->
                    onUserInteract(
                        UpdateChallenge(
                            screen = currentScreen,
                            type = challenge.type,
                            challenge = challenge.copy(
                                selectedTeamIndex = challenge.teamNames.indexOf(newOption)
                            )
                        )
                    )
                },
            )
            Spacer(modifier = Modifier.height(Dimens.dp24))
        }
    }
}

@Composable
internal fun TargetAndRelayTeamsContent(
    challenge: ChallengeDetailEditable,
    onUserInteract: (UpdateChallenge) -> Unit
) {
    val currentScreen = CreateChallengeScreen.TEAMS_CREATION
    val scrollState = rememberScrollState()
    Box(
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.dp16)
                .verticalScroll(scrollState),
        ) {
            Spacer(modifier = Modifier.height(Dimens.dp16))
            // One text field is drawn per entry in teamNames, so an empty list shows only the
            // spacers.
            for (index in challenge.teamNames.indices) {
                val teamName = challenge.teamNames[index]
                // The label uses index + 1, so the first field reads as team 1. The error flag
                // comes from the screen's editableStates() at the same position, so that list is
                // read by team order.
                AppTextField(
                    modifier = Modifier.fillMaxWidth(),
                    label = String.format(stringResource(R.string.your_team_name_temp), index + 1),
                    supportingText = stringResource(R.string.team_name_hint),
                    value = teamName.orEmpty(),
                    isError = currentScreen.editableStates()[index],
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = { value ->
                        onUserInteract(
                            UpdateChallenge(
                                screen = currentScreen,
                                type = challenge.type,
                                challenge = challenge.copy(
                                    teamNames = challenge.teamNames
                                        .toMutableList()
                                        .also { list ->
                                            list[index] = value.trimStart()
                                        }.toList()
                                )
                            )
                        )
                    },
                )
                // Adds a gap after each field, and 167 adds one more at the end, so the last field
                // is followed by twice this height.
                Spacer(modifier = Modifier.height(Dimens.dp8))
            }
            Spacer(modifier = Modifier.height(Dimens.dp8))
        }
    }
}
