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
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Back is turned off while a request is loading. It is an icon-only button with a
            // fixed 45dp width, and the primary button takes the rest of the row by weight.
            AppSecondaryButton(
                enabled = !viewState.isLoading(),
                textRes = null,
                startIcon = R.drawable.ic_back,
                modifier = Modifier.clip(RoundedCornerShape(Dimens.smallSpacing)).width(45.dp),
                onClick = { onBackClick() }
            )
            Spacer(modifier = Modifier.width(Dimens.itemSpacing))
            // The label and icon switch to save on the OVERVIEW screen and to next everywhere
            // else. The enabled state comes only from isNextPageEnabled, while loading only shows
            // progress.
            AppPrimaryButton(
                modifier = Modifier.weight(1.0f, fill = true),
                textRes =
                    if (challengeScreen == CreateChallengeScreen.OVERVIEW) R.string.save else R.string.next,
                startIcon =
                    if (challengeScreen == CreateChallengeScreen.OVERVIEW) R.drawable.ic_save else R.drawable.ic_next,
                showProgress = viewState.isLoading(),
                enabled = viewState.isNextPageEnabled(),
                onClick = { onNextClick() }
            )
        }
    }
}

@Composable
internal fun CategoriesPickerSection(
    modifier: Modifier,
    isRequired: Boolean?,
    categories: List<ContentCategoryEditable>,
    onClick: () -> Unit
) {
    // Only selected categories are listed, and an empty selection shows a hint line instead of the
    // chip row.
    val categoriesSelected = categories.filter { it.isSelected }
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.categories),
            style = LocalExtendedTypographies.current.body1
        )
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        if (categoriesSelected.isEmpty()) {
            Text(
                text = stringResource(R.string.empty_categories_selection),
                style = LocalExtendedTypographies.current.caption
            )
        } else {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisSpacing = Dimens.smallSpacing,
                crossAxisSpacing = Dimens.smallSpacing
            ) {
                categoriesSelected.forEach { category ->
                    Text(text = category.toString())
                }
            }
        }
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        AppPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.select_categories,
            startIcon = R.drawable.ic_next,
            onClick = onClick
        )
        // A null isRequired is treated the same as false, so the error caption shows only when it
        // is explicitly true.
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

@Composable
internal fun ChallengeDescriptionContent(
    @StringRes title: Int,
    @StringRes text: Int
) {
    // Clip comes before background so the card colour is drawn inside the rounded corners.
    // Swapping the two would paint square corners.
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

@Composable
internal fun TaskContent(
    screen: CreateChallengeScreen,
    challenge: ChallengeDetailEditable,
    onUserInteract: (TargetAndRelayGeneralFields) -> Unit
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
            // A challenge with no type yet gets an empty option list. Both race types offer
            // distance tasks, and leaderboard and target offer performance tasks. The when has no
            // else, so adding a ChallengeType will not compile until it is mapped here.
            val taskTypes = challenge.type()?.let {
                when (it) {
                    ChallengeType.MAP_RACE -> TaskType.getDistanceRelatedTypes()
                    ChallengeType.LEADERBOARD -> TaskType.getPerformanceTypes()
                    ChallengeType.TARGET -> TaskType.getPerformanceTypes()
                    ChallengeType.RELAY_RACE -> TaskType.getDistanceRelatedTypes()
                }
            } ?: emptyList()
            AppDropdownSelector(
                modifier = Modifier.weight(1.0f, fill = true),
                labelRes = R.string.task_type,
                emptyLabelRes = R.string.select_task_type,
                options = taskTypes,
                selection = challenge.taskType(),
                messageOnSelectedOption = { it.name },
                setSelected = { taskType -> onUserInteract(TargetAndRelayGeneralFields.TASK_TYPE) }
            )
            // Only relay races take a numeric goal. The spacer sits inside this branch so other
            // types get no trailing gap beside the task dropdown.
            if (challenge.type() == ChallengeType.RELAY_RACE) {
                Spacer(modifier = Modifier.width(Dimens.itemSpacing))
                // A missing or zero relay goal shows as an empty field so the placeholder appears
                // instead of "0"; a goal of 5 shows as "5".
                val taskGoal = if ((challenge.relayRaceGoal() ?: 0) == 0) ""
                else challenge.relayRaceGoal().toString()
                // The flag list from fields() is read by the GOAL enum ordinal, so its entries
                // must stay in the same order as TargetAndRelayGeneralFields.
                val isGoalChecked = screen.fields()[TargetAndRelayGeneralFields.GOAL.ordinal]
                AppTextField(
                    modifier = Modifier.weight(1.0f, fill = true),
                    labelRes = R.string.task_goal,
                    text = taskGoal,
                    onTextChange = { onUserInteract(TargetAndRelayGeneralFields.GOAL) },
                    finalChecked = isGoalChecked,
                    placeholderRes = R.string.task_goal_placeholder,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    )
                )
            }
        }
    }
}

@Composable
internal fun TeamsContent(
    screen: CreateChallengeScreen,
    challenge: ChallengeDetailEditable,
    onUserInteract: (TargetAndRelayGeneralFields) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.teams),
            style = LocalExtendedTypographies.current.subtitle1
        )
        Spacer(modifier = Modifier.height(Dimens.smallSpacing))
        // checkpoints management
        if (challenge.type() == ChallengeType.MAP_RACE) {
            // Map races take 2 or 3 checkpoints. The current choice is the size of the existing
            // checkpoint list, not a separate count.
            AppDropdownSelector(
                modifier = Modifier.fillMaxWidth(),
                labelRes = R.string.checkpoints,
                options = (2..3).toList(),
                selection = challenge.mapRaceCheckpoints().size,
                messageOnSelectedOption = { it.toString() },
                setSelected = { onUserInteract(TargetAndRelayGeneralFields.CHECKPOINTS) }
            )
            Spacer(modifier = Modifier.height(Dimens.contentPadding))
        }
        // Teams range from 1 to 4, with the current value taken from the number of team names.
        // Players per team range from 2 to 10.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // teams management
            AppDropdownSelector(
                modifier = Modifier.weight(1.0f, fill = true),
                labelRes = R.string.team_names,
                options = (1..4).toList(),
                selection = challenge.teamNames().size,
                messageOnSelectedOption = { it.toString() },
                setSelected = { onUserInteract(TargetAndRelayGeneralFields.TEAMS) }
            )
            Spacer(modifier = Modifier.width(Dimens.itemSpacing))
            // team size management
            AppDropdownSelector(
                modifier = Modifier.weight(1.0f, fill = true),
                labelRes = R.string.players_per_team,
                options = (2..10).toList(),
                selection = challenge.teamSize(),
                messageOnSelectedOption = { it.toString() },
                setSelected = { onUserInteract(TargetAndRelayGeneralFields.PLAYERS) }
            )
        }
    }
}
