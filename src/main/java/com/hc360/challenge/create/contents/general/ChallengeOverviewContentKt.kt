/*
 * Renders a read-only summary of a challenge being created, plus the dropdown that picks its type.
 * ChallengeOverviewContent puts CommonContent in a vertical scroll and passes it a body slot
 * chosen by type: checkpoints for map races, teams for relay races, nothing otherwise.
 * CommonContent draws cover, type label, name, selected categories, visibility, mission,
 * description, the slot, dates and friends in that fixed order. TextSectionVertical and
 * TextSectionHorizontal are shared building blocks for titled text and icon-title-value rows. Data
 * flows from ChallengeDetailEditable into the UI, and events leave only through the type selector
 * and the friends avatar row.
 */
package com.hc360.challenge.create.contents.general

import app.challenge.view.UpdateChallenge
import com.hc360.uicommons.foundation.AppTheme
import app.theme.Dimens
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.hc360.challenge.R
import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.core.DateUtils as DateUtils2
import com.hc360.entities.ChallengeType
import com.hc360.entities.Friend
import com.hc360.entities.UserStatus
import com.hc360.uicommons.AsyncImageAdjustedViewBounds
import com.hc360.uicommons.components.AppAvatarsRow
import com.hc360.uicommons.components.AppChipItem
import com.hc360.uicommons.components.AppDropdownSelector
import java.io.File
import java.util.Calendar
import java.util.Locale
import kotlin.Triple
import labels.unitRes
import app.account.ChallengeDetailEditable
import labels.valueText

/**
 * Challenge overview - summary of the current challenge configuration
 */
@Composable
fun ChallengeOverviewContent(challenge: ChallengeDetailEditable, onUpdate: ((Pair<String, List<Friend>>) -> Unit)?) {
    // The scroll state is remembered, so the scroll offset survives recomposition while the whole
    // summary scrolls as one column.
    val scrollState = rememberScrollState()
    Box {
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
            CommonContent(challenge, {
                // This lambda runs inside CommonContent between the description and the dates;
                // TARGET, LEADERBOARD and a null type add nothing there.
                when (challenge.type) {
                    ChallengeType.MAP_RACE -> CheckpointsSection(challenge)
                    ChallengeType.RELAY_RACE -> TeamsSection(challenge)
                    else -> {}
                }
            }, onUpdate)
        }
    }
}

/**
 * Each pick sends an UpdateChallenge carrying both the raw option and a copy of the challenge with
 * that type set, so the receiver gets the choice and the updated model together.
 */
@Composable
fun ChallengeTypeSelectorContent(modifier: Modifier? = null, challenge: ChallengeDetailEditable, challengeTypeOptions: List<ChallengeType?>, challengeType: ChallengeType?, onUserInteract: (UpdateChallenge) -> Unit) {
    // Every selection reports TYPE_SELECTOR with the chosen type; the view model then moves to
    // that type's page.
    val screen = CreateChallengeScreen.TYPE_SELECTOR

    // The two string resources are the mandatory-field title and the type label, and options are
    // shown by their toString names.
    Column {
        //Type Selector
        AppDropdownSelector(
            Modifier.fillMaxWidth(),
            null,
            R.string.createChallenge_mandatoryField_title,
            R.string.createChallenge_mandatoryField_challengeType,
            challengeTypeOptions,
            challengeType,
            { option -> option.toString() },
            { option ->
                onUserInteract(UpdateChallenge(screen, option, challenge.copy(type = option)))
            })
    }
}

/**
 * Cover, title and details shown above the type specific body
 * */
@Composable
private fun CommonContent(challenge: ChallengeDetailEditable, body: @Composable () -> Unit, onUpdate: ((Pair<String, List<Friend>>) -> Unit)?) {
    // A coverPath starting with "http" in any letter case is passed on as a URL string; any other
    // path, and a null one, goes down the File branch and loads from local storage.
    val cover = if (challenge.coverPath?.startsWith("http", true) == true) challenge.coverPath ?: ""
    else File(challenge.coverPath ?: "")

    // When loading fails, the type's own drawable is shown instead, and a null type gives no
    // placeholder; the 10:7 ratio makes a 350dp wide cover 245dp tall.
    AsyncImageAdjustedViewBounds(
        modifier = Modifier.fillMaxWidth(),
        model = cover, placeErrorResId = when (challenge.type) {
            ChallengeType.TARGET -> R.drawable.chal_target
            ChallengeType.RELAY_RACE -> R.drawable.chal_relay
            ChallengeType.MAP_RACE -> R.drawable.chal_map
            ChallengeType.LEADERBOARD -> R.drawable.chal_leaderboard
            else -> null
        }, aspectRatio = 10f / 7f
    )

    Spacer(Modifier.height(Dimens.spacingLarge))

    Column(modifier = Modifier.padding(horizontal = Dimens.spacingLarge)) {
        Text(
            text = (challenge.type?.let {
                // The when over the non-null type lists four cases with no else, so adding an enum
                // value stops compilation here; a null type yields an empty label.
                when (it) {
                    ChallengeType.TARGET -> stringResource(R.string.challengeType_targetChallenge)
                    ChallengeType.RELAY_RACE -> stringResource(R.string.challengeType_relayRaceChallenge)
                    ChallengeType.MAP_RACE -> stringResource(R.string.challengeType_mapRaceChallenge)
                    ChallengeType.LEADERBOARD -> stringResource(R.string.challengeType_leaderboardChallenge)
                }
            } ?: "").uppercase(Locale.ROOT),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.overLine.copy(color = AppTheme.colors.primary)
        )
        Spacer(modifier = Modifier.height(Dimens.spacingSmall))
        Text(
            text = challenge.name ?: "",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = AppTheme.typography.h5
        )
        Spacer(modifier = Modifier.height(Dimens.spacingLarge))

        // Only selected categories become chips, and their change handler does nothing; with none
        // selected, the row and its spacer are both skipped.
        val selectedCategories = challenge.categories.filter { it.selected }
        if (selectedCategories.isNotEmpty()) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisSpacing = Dimens.spacingExtraSmall,
                crossAxisSpacing = Dimens.spacingExtraSmall
            ) {
                selectedCategories.forEach { category ->
                    AppChipItem(category.name, selected = true, onCheckedChange = {})
                }
            }
            Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
        }

        Text(
            text = stringResource(if (challenge.isPublic) R.string.publicChallenge_indicatorFormat else R.string.privateChallenge_indicatorFormat),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(Dimens.spacingLarge))

        // Missions
        challenge.taskType?.let {
            // A non-null taskType goes through the one-argument overload, so its unit text appears
            // under the fixed mission title; a null taskType omits the section and its spacer.
            TextSectionVertical(it.unitRes())
            Spacer(modifier = Modifier.height(Dimens.spacingLarge))
        }

        // A null description still shows the description title with empty text below it.
        TextSectionVertical(R.string.description_label, challenge.description ?: "")

        Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))

        // The type-specific slot from ChallengeOverviewContent is placed here, between the
        // description and the dates.
        body()

        DatesSection(challenge)

        Spacer(modifier = Modifier.height(Dimens.spacingLarge))

        FriendsSection(challenge.friends, onUpdate)

        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
    }
}

@Composable
fun DatesSection(challenge: ChallengeDetailEditable) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Divider(modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.divider)
        Spacer(Modifier.height(Dimens.spacingLarge))
        TextSectionHorizontal(
            R.drawable.ic_date_range_black_24dp,
            stringResource(R.string.challenge_starts),
            DateUtils2.formatDate(challenge.startDate)
        )
        Spacer(Modifier.height(Dimens.spacingMedium))

        //Ends on
        val calendar = Calendar.getInstance()
        // The end date is the start plus durationDays calendar days in the device's default time
        // zone; a start on the 28th of a 30-day month plus 5 days lands on the 3rd of the next
        // month, and a null duration makes the end equal the start.
        calendar.setTimeInMillis(challenge.startDate.time)
        calendar.add(Calendar.DAY_OF_MONTH, challenge.durationDays?:0)
        val endDate = calendar.time

        TextSectionHorizontal(
            R.drawable.ic_date_black_24dp, stringResource(R.string.ends),
            DateUtils2.formatDate(endDate))
        Spacer(Modifier.height(Dimens.spacingLarge))
        Divider(modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.divider)
    }
}

@Composable
fun FriendsSection(friends: List<Friend>, onUsersReady: ((Pair<String, List<Friend>>) -> Unit)?) {
    // An empty friends list hides the whole section, heading included.
    if(friends.isNotEmpty()) {
        Text(
            text = stringResource(
                R.string.challenge_friendsCount
            ),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.h6
        )
        Spacer(Modifier.height(Dimens.spacingLarge))
        // The title is resolved during composition because stringResource cannot be called from
        // inside the onClick callback.
        val title = stringResource(R.string.challenge_friendsCount)
        // Every friend is shown with ACTIVE status, their avatar path or an empty one, and their
        // user name; friends.size is passed as the count, and a tap hands the heading and the full
        // list to the callback.
        AppAvatarsRow(ArrayList(friends.map {
            Triple(
                UserStatus.ACTIVE,
                it.avatarPath.orEmpty(),
                it.userName
            )
        }), friends.size, onClick = { onUsersReady?.invoke(title to friends) })
        Spacer(Modifier.height(Dimens.spacingExtraSmall))
    }
}

@Composable
internal fun TextSectionHorizontal(@DrawableRes iconRes: Int? = null, title: String, text: String) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // With no icon the row starts directly with the title, with no leading gap.
        if (iconRes != null) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.icon
            )
            Spacer(Modifier.width(Dimens.spacingMedium))
        }
        // The title takes weight 1f, so it fills the leftover width and pushes the value to the
        // end of the row at its natural width.
        Text(text = title, modifier = Modifier.weight(1f), style = AppTheme.typography.body1)
        Spacer(Modifier.width(Dimens.spacingMedium))
        Text(text = text, style = AppTheme.typography.body2)
    }
}

/**
 * Task type section: the fixed mission title above the given text resource
 */
@Composable
internal fun TextSectionVertical(@StringRes textRes: Int, totalCount: Int = 0) {
    // This overload takes a text resource rather than a String, which keeps the two
    // TextSectionVertical versions distinct for overload resolution.
    TextSectionVertical(R.string.mission_title, stringResource(textRes), totalCount)
}

@Composable
internal fun TextSectionVertical(@StringRes titleRes: Int, text: String, totalCount: Int = 0) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title and the count are aligned on their text baseline rather than centred, so
            // the smaller count sits on the same line as the larger heading.
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.alignByBaseline(),
                style = AppTheme.typography.h6
            )
            // The count appears only when it is positive; the default of 0 hides it.
            if (totalCount > 0) {
                Spacer(Modifier.width(Dimens.spacingMedium))
                Text(
                    text = totalCount.toString(),
                    modifier = Modifier.alignByBaseline(),
                    style = AppTheme.typography.body2.copy(color = AppTheme.colors.accent)
                )
            }
        }
        Spacer(Modifier.height(Dimens.spacingSmall))
        Text(text = text, style = AppTheme.typography.body1)
    }
}

/*
 * Checkpoint section
 * */

@Composable
internal fun CheckpointsSection(challenge: ChallengeDetailEditable) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.mission_checkpointPlural),
                modifier = Modifier.alignByBaseline(),
                style = AppTheme.typography.h6
            )
            Spacer(Modifier.width(Dimens.spacingMedium))
            Text(
                text = challenge.mapRaceCheckpoints.size.toString(),
                modifier = Modifier.alignByBaseline(),
                style = AppTheme.typography.body2.copy(color = AppTheme.colors.accent)
            )
        }
        Spacer(Modifier.height(Dimens.spacingSmall))
        // A checkpoint with distance 0 shows the free label, and any other distance is formatted
        // by the task type; with a null taskType the value is empty.
        challenge.mapRaceCheckpoints.forEach {
            TextSectionHorizontal(
                null,
                it.name ?: "",
                if (it.distance == 0) stringResource(R.string.common_free) else challenge.taskType?.let { type ->
                    type.valueText(it.distance)
                } ?: ""
            )
            Spacer(Modifier.height(Dimens.spacingSmall))
        }
        Spacer(Modifier.height(Dimens.spacingLarge))
        // The total adds up all checkpoint distances, so distances of 0, 5 and 10 give 15
        // formatted by valueText, and an empty list gives 0.
        TextSectionHorizontal(
            null,
            stringResource(R.string.distance_total),
            challenge.taskType?.let { type ->
                type.valueText(challenge.mapRaceCheckpoints.sumOf { it.distance })
            } ?: ""
        )
    }
}

/*
 * Teams
 * */

@Composable
fun TeamsSection(challenge: ChallengeDetailEditable) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        // Team names are joined with " - ", so Red and Blue become "Red - Blue", with 2 shown
        // beside the title.
        TextSectionVertical(
            R.string.challenge_teams, challenge.teamNames.joinToString(
                separator = " - "
            ), challenge.teamNames.size
        )
        Spacer(Modifier.height(Dimens.spacingLarge))
        // selectedTeamIndex must be within teamNames, because the list is indexed directly; a null
        // name at that index shows as empty text.
        TextSectionVertical(
            R.string.challenge_teamSelected,
            challenge.teamNames[challenge.selectedTeamIndex] ?: ""
        )
        Spacer(Modifier.height(Dimens.spacingLarge))
        // The participantsCount resource is used as a format string, with teamSize passed as its
        // string argument.
        TextSectionVertical(
            R.string.challenge_maxTeamSize, String.format(
                stringResource(
                    R.string.participantsCount
                ), challenge.teamSize.toString()
            )
        )
    }
}
