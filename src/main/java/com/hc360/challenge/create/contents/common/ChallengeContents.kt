/*
 * Builds shared Compose sections of the challenge-creation flow: a back and next/save footer, a
 * summary of selected categories with a picker button, a description card, a task type and relay
 * goal row, and team-setup dropdowns. None of these composables keeps state of its own. Each one
 * draws from the CreateChallengeViewState or ChallengeDetailEditable it receives and sends user
 * actions back through callbacks. The task and team sections report edits as UpdateChallenge
 * values. Validation results come from the caller, through isRequired or screen.fields(), and only
 * decide whether error captions appear.
 */
package com.hc360.challenge.create.contents.common

import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.account.ChallengeDetailEditable
import com.google.accompanist.flowlayout.FlowRow
import com.hc360.challenge.R
import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.challenge.create.TargetAndRelayGeneralFields
import com.hc360.entities.ChallengeType
import com.hc360.entities.ContentCategoryEditable
import com.hc360.entities.TaskType
import com.hc360.uicommons.components.AppDropdownSelector
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppSecondaryButton
import com.hc360.uicommons.components.AppTextField
import app.challenge.view.CreateChallengeViewState
import app.challenge.view.UpdateChallenge
import com.hc360.uicommons.components.AppButton
import com.hc360.uicommons.components.AppChipItem
import labels.nameRes

/**
 * Lays out an icon-only back button next to a wide forward button. Back is disabled while
 * viewState.isLoading is true, but the forward button's enabled state ignores loading. So while a
 * request runs, only back is blocked.
 */
@Composable
internal fun ButtonsFooterContent(
    modifier: Modifier,
    viewState: CreateChallengeViewState,
    challengeScreen: CreateChallengeScreen,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The inner Row fills the full width, so the weighted forward button takes whatever space
        // is left after the 45.dp back button and the spacer.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Passing null text makes this an outlined, icon-only button, clipped to the same
            // corner radius as other cards.
            AppButton(
                enabled = !viewState.isLoading,
                text = null,
                leadingIcon = R.drawable.ic_back,
                trailingIcon = null, outlined = true, primary = false, loading = false,
                modifier = Modifier.clip(RoundedCornerShape(Dimens.smallSpacing)).width(45.dp),
                onClick = { onBackClick() }
            )
            Spacer(modifier = Modifier.width(Dimens.itemSpacing))
            // The label and icon switch to save on the OVERVIEW screen and to next everywhere
            // else. The enabled state comes only from nextPageEnabled, while loading only shows
            // progress.
            AppButton(
                modifier = Modifier.weight(1.0f, fill = true),
                text = stringResource(
                    if (challengeScreen == CreateChallengeScreen.OVERVIEW) R.string.save else R.string.next),
                leadingIcon =
                    if (challengeScreen == CreateChallengeScreen.OVERVIEW) R.drawable.ic_save else R.drawable.ic_next,
                loading = viewState.isLoading,
                enabled = viewState.nextPageEnabled,
                trailingIcon = null, outlined = false, primary = true,
                onClick = { onNextClick() }
            )
        }
    }
}

/**
 * Shows the selected categories as chips above a button that opens the picker. isRequired is
 * nullable, and only an explicit true shows the error caption, so null and false behave the same.
 */
@Composable
internal fun CategoriesPickerSection(
    modifier: Modifier,
    isRequired: Boolean?,
    categories: List<ContentCategoryEditable>,
    onClick: () -> Unit
) {
    // Recomputed on every recomposition; the chips keep the order of the incoming categories list.
    val categoriesSelected = categories.filter { it.selected }
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.categories),
            style = LocalExtendedTypographies.current.body1
        )
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        // With nothing selected, a caption replaces the FlowRow so the section never renders an
        // empty chip area.
        if (categoriesSelected.isEmpty()) {
            Text(
                text = stringResource(R.string.empty_categories_selection),
                style = LocalExtendedTypographies.current.caption
            )
        } else {
            // FlowRow wraps chips onto extra lines when they overflow the width, spacing them
            // smallSpacing apart on both axes.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisSpacing = Dimens.smallSpacing,
                crossAxisSpacing = Dimens.smallSpacing
            ) {
                categoriesSelected.forEach { category ->
                    AppChipItem(category.name, withCheckMark = false)
                }
            }
        }
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        // Always enabled. The click is forwarded unchanged, and selection happens wherever the
        // caller's onClick leads.
        AppPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.select_categories,
            enabled = true,
            onClick = onClick
        )
        if (isRequired == true) {
            Text(
                text = stringResource(R.string.required_field),
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                style = LocalExtendedTypographies.current.caption.copy(
                    color = LocalExtendedColors.current.error
                )
            )
        }
    }
}

/**
 * Takes resource IDs rather than strings and resolves both through stringResource, so each
 * argument must be a valid string resource.
 */
@Composable
internal fun ChallengeDescriptionContent(
    @StringRes title: Int,
    @StringRes text: Int
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(Dimens.smallSpacing))
            .background(LocalExtendedColors.current.cardBackground)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding)
        ) {
            Text(
                text = stringResource(title),
                style = LocalExtendedTypographies.current.title
            )
            Spacer(modifier = Modifier.height(Dimens.smallSpacing))
            Text(
                text = stringResource(text),
                style = LocalExtendedTypographies.current.body2
            )
        }
    }
}

/**
 * Offers a task type dropdown whose choices depend on the challenge type. For relay races it also
 * shows a numeric goal field beside it. Both inputs report changes through onTaskOptionSelected.
 */
@Composable
internal fun TaskContent(
    screen: CreateChallengeScreen,
    challenge: ChallengeDetailEditable,
    onTaskOptionSelected: (UpdateChallenge) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.task),
            style = LocalExtendedTypographies.current.subtitle1
        )
        Spacer(modifier = Modifier.height(Dimens.titleSpacing))
        Text(
            text = stringResource(R.string.task_subtitle),
            style = LocalExtendedTypographies.current.subtitle2
        )
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // MAP_RACE and RELAY_RACE get distance-related task types, while LEADERBOARD and
            // TARGET get performance types. A null challenge type gives an empty list, leaving the
            // dropdown with no options. Because the when is used as an expression over the enum,
            // adding a ChallengeType requires a new branch here.
            val taskTypes = challenge.type?.let {
                when (it) {
                    ChallengeType.MAP_RACE -> TaskType.getDistanceRelatedTypes()
                    ChallengeType.LEADERBOARD -> TaskType.getPerformanceTypes()
                    ChallengeType.TARGET -> TaskType.getPerformanceTypes()
                    ChallengeType.RELAY_RACE -> TaskType.getDistanceRelatedTypes()
                }
            } as List<TaskType>? ?: emptyList()
            // itemToString maps a null item to null, so an unset taskType shows no label.
            AppDropdownSelector(
                modifier = Modifier.weight(1.0f, fill = true),
                label = R.string.task_type,
                helperText = R.string.select_task_type,
                items = taskTypes,
                selectedItem = challenge.taskType,
                itemToString = { it?.let { type -> stringResource(type.nameRes()) } },
                onItemSelected = `TaskContentKt$TaskContent$1$1$3`(onTaskOptionSelected, screen, challenge)
            )
            // The goal field exists only for relay races and shares the row width equally with the
            // task dropdown.
            if (challenge.type == ChallengeType.RELAY_RACE) {
                Spacer(modifier = Modifier.width(Dimens.itemSpacing))
                // Both a null goal and a goal of 0 display as empty text, so the placeholder shows
                // instead of a zero. For example, 0 shows "" and 12 shows "12".
                val taskGoal = if ((challenge.relayRaceGoal ?: 0) == 0) ""
                else challenge.relayRaceGoal.toString()
                // Reads the GOAL flag by the enum's ordinal from screen.fields(). The returned
                // list must have at least GOAL.ordinal + 1 entries, or this index throws. A true
                // value marks the field as an error with the required-field message.
                val isGoalChecked = screen.fields()[TargetAndRelayGeneralFields.GOAL.ordinal]
                // Text that does not parse as an Int is stored as 0. For example, "" or "1a"
                // becomes 0, which then redisplays as empty. "007" becomes 7 and redisplays as
                // "7".
                AppTextField(
                    modifier = Modifier.weight(1.0f, fill = true),
                    labelRes = R.string.task_goal,
                    value = taskGoal,
                    onValueChange = { TeamsRelayGoalChange(onTaskOptionSelected, screen, challenge)(it.toIntOrNull() ?: 0) },
                    isError = isGoalChecked,
                    placeholderRes = R.string.task_goal_placeholder,
                    errorRes = R.string.required_field,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    )
                )
            }
        }
    }
}

/**
 * Shows team-setup dropdowns: a checkpoint count for map races, then the number of team names and
 * players per team side by side. Every choice is reported through onUserInteract.
 */
@Composable
internal fun TeamsContent(
    screen: CreateChallengeScreen,
    challenge: ChallengeDetailEditable,
    onUserInteract: (UpdateChallenge) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.teams),
            style = LocalExtendedTypographies.current.subtitle1
        )
        Spacer(modifier = Modifier.height(Dimens.smallSpacing))
        // checkpoints management
        if (challenge.type == ChallengeType.MAP_RACE) {
            // Choices are 2 or 3, and the current selection is the size of mapRaceCheckpoints. If
            // that size falls outside 2..3, the dropdown matches no item.
            AppDropdownSelector(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.checkpoints,
                items = (2..3).toList(),
                selectedItem = challenge.mapRaceCheckpoints.size,
                itemToString = { it.toString() },
                onItemSelected = TeamsCheckpointCountChange(onUserInteract, screen, challenge)
            )
            Spacer(modifier = Modifier.height(Dimens.contentPadding))
        }
        // The team-name dropdown offers 1 to 4 and reads its selection from teamNames.size, so the
        // count reflects how many names the challenge currently holds.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // teams management
            AppDropdownSelector(
                modifier = Modifier.weight(1.0f, fill = true),
                label = R.string.team_names,
                items = (1..4).toList(),
                selectedItem = challenge.teamNames.size,
                itemToString = { it.toString() },
                onItemSelected = TeamsTeamNamesChange(onUserInteract, screen, challenge)
            )
            // The players-per-team dropdown that follows offers 2 to 10. It builds its
            // UpdateChallenge inline by copying the challenge with only teamSize replaced, and it
            // passes along the current screen and challenge type.
            Spacer(modifier = Modifier.width(Dimens.itemSpacing))
            // team size management
            AppDropdownSelector(
                modifier = Modifier.weight(1.0f, fill = true),
                label = R.string.players_per_team,
                items = (2..10).toList(),
                selectedItem = challenge.teamSize,
                itemToString = { it.toString() },
                onItemSelected = { size -> onUserInteract(UpdateChallenge(screen, challenge.type, challenge.copy(teamSize = size))) }
            )
        }
    }
}
