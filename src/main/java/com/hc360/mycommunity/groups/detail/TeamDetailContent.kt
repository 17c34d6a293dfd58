/*
 * Draws the team detail screen from a TeamDetailViewState. GroupDetailContent forwards to
 * TeamDetailContent, which puts a top bar and a body in a Scaffold. Both share one scroll state,
 * and user actions and back presses leave through callbacks. TeamPeople and TeamPeopleEmpty draw
 * the people section, with plural titles read from the app resources.
 */
package com.hc360.mycommunity.groups.detail

import androidx.annotation.PluralsRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.account.TeamMember
import app.teamdetail.TeamAction
import app.teamdetail.TeamDetailViewState
import app.theme.Dimens
import com.hc360.mycommunity.R
import com.hc360.uicommons.components.AppAvatar
import com.hc360.uicommons.foundation.AppTheme

/** The team detail screen as its fragment calls it. */
@Composable
fun GroupDetailContent(
    state: TeamDetailViewState,
    onInteraction: (TeamAction) -> Unit,
    onBackClick: () -> Unit,
) {
    // Passes the three arguments through in the same order, so the fragment-facing name and the
    // internal one stay interchangeable.
    TeamDetailContent(state, onInteraction, onBackClick)
}

/** Top bar with the team's name over the detail body (image, description, people, join button). */
@Composable
internal fun TeamDetailContent(
    teamState: TeamDetailViewState,
    onAction: (TeamAction) -> Unit,
    onBack: () -> Unit,
) {
    // The scroll state is created once here and handed to both the top bar and the body, so both
    // read the same scroll position.
    val scrollState = rememberScrollState()
    // TeamDetailContent2 returns a composable taking a Boolean, which is invoked at once with
    // true.
    Scaffold(topBar = { TeamDetailContent2(scrollState, onBack, teamState)(true) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The body's result is invoked with this Column's ColumnScope, so its content is laid
            // out inside this column below the Scaffold padding.
            TeamDetailContent3(teamState, scrollState, onAction)(this)
        }
    }
}

/** A titled list of team people; the title is a plural counted by the list's size. */
@Composable
internal fun TeamPeople(@PluralsRes titleRes: Int, people: List<*>) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.dp8)) {
        // people.size is both the plural quantity and the format argument, so a list of 3 picks
        // the plural form for 3 and prints 3.
        Text(
            text = LocalContext.current.resources.getQuantityString(titleRes, people.size, people.size),
            style = AppTheme.typography.subtitle1,
        )
        // Only TeamMember entries get a row, while the title counts the whole list: a list of 3
        // holding 2 TeamMember values shows a count of 3 over 2 rows.
        people.filterIsInstance<TeamMember>().forEach { member ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.dp8)) {
                // The avatar's name and the row text both use lastName.
                AppAvatar(status = member.status, name = member.lastName, avatarUrl = member.avatarPath)
                Text(text = member.lastName, style = AppTheme.typography.body1)
            }
        }
    }
}

/** Shown when the team has no members yet. */
@Composable
internal fun TeamPeopleEmpty() {
    // Asks team_members_count for quantity 0 with format argument 0, so the text is whatever zero
    // form that plural resource defines.
    Text(text = LocalContext.current.resources.getQuantityString(R.plurals.team_members_count, 0, 0), style = AppTheme.typography.body1)
}
