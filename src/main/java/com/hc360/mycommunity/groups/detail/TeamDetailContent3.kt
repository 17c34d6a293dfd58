/*
 * Renders the team detail body only when detail data is present: a cropped header image, then a
 * weighted section that scrolls with the given state, then a primary button. The scrolling section
 * holds the markdown description, the active-since row and the member and friend lists. The only
 * action sent from here is the membership toggle, which goes through onAction.
 */
package com.hc360.mycommunity.groups.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.hc360.core.DateUtils
import com.hc360.uicommons.asyncImageAdjustedViewBounds
import com.hc360.uicommons.components.appMarkdownText
import com.hc360.uicommons.components.appPrimaryButton
import androidx.compose.ui.res.stringResource as StringResources_getString
import com.hc360.uicommons.foundation.AppTheme as MathUtils
import app.teamdetail.TeamAction
import app.teamdetail.TeamDetailViewState
import app.theme.Dimens
import androidx.compose.foundation.layout.ColumnScope
import com.hc360.mycommunity.R

internal class TeamDetailContent3(
    private val teamState: TeamDetailViewState,
    private val scrollState: ScrollState,
    private val onAction: (TeamAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val teamDetail = teamState.teamDetail
        // With null detail nothing is emitted at all, so no image, body or button appears.
        if (teamDetail != null) {
            asyncImageAdjustedViewBounds(
                modifier = Modifier.fillMaxWidth().aspectRatio(1.7777778f),
                url = teamDetail.imageUrl,
                placeholder = if (teamDetail.imageUrl == null) R.drawable.bg_team_placeholder else null,
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = with(scope) { Modifier.weight(1f, true) }
                    .background(MathUtils.colors.background)
                    .verticalScroll(scrollState),
            ) {
                Column(
                    modifier = Modifier
                        .background(MathUtils.colors.surface)
                        .padding(horizontal = Dimens.dp16, vertical = Dimens.dp24),
                    verticalArrangement = Arrangement.spacedBy(Dimens.dp24),
                ) {
                    appMarkdownText(
                        markdown = teamDetail.description ?: "",
                        style = MathUtils.typography.body1,
                    )
                    Row {
                        Text(
                            text = StringResources_getString(R.string.team_active_since),
                            modifier = Modifier.weight(1f, true),
                            style = MathUtils.typography.subtitle1,
                        )
                        val activeSince = teamDetail.activeSince
                        // Without a date the label still shows on its own, with no value beside
                        // it.
                        if (activeSince != null) {
                            Text(
                                text = DateUtils.format(activeSince),
                                color = MathUtils.colors.onSurface,
                                style = MathUtils.typography.body1,
                            )
                        }
                    }
                }
                Column(
                    modifier = Modifier.padding(horizontal = Dimens.dp16, vertical = Dimens.dp24),
                    verticalArrangement = Arrangement.spacedBy(Dimens.dp16),
                ) {
                    // The three checks are independent. Empty members with non-empty friends show
                    // both the friends list and the empty view. Non-empty members with no friends
                    // show only the members list.
                    if (teamDetail.members.isNotEmpty()) {
                        TeamPeople(R.plurals.team_members_title, teamDetail.members)
                    }
                    if (!teamDetail.friends.isNullOrEmpty()) {
                        // The isNullOrEmpty check above already excludes null; checkNotNull only
                        // supplies the non-null type.
                        TeamPeople(R.plurals.friends_title, checkNotNull(teamDetail.friends))
                    }
                    if (teamDetail.members.isEmpty()) {
                        TeamPeopleEmpty()
                    }
                }
            }
            val modifier = Modifier.fillMaxWidth().padding(Dimens.dp16)
            // Precondition: a loaded detail must carry a membership flag, since a null value
            // throws IllegalStateException here.
            val isLoggedUserJoined = checkNotNull(teamDetail.isLoggedUserJoined)
            // true gives the leave label and false gives the join label, matching what the toggle
            // will do.
            val text = when (isLoggedUserJoined) {
                true -> R.string.leave_team
                false -> R.string.join_team
            }
            appPrimaryButton(
                modifier = modifier,
                text = text,
                // Joins or leaves the team depending on the current membership.
                onClick = remember(onAction) { { onAction(TeamAction.ToggleMembership) } },
            )
        }
    }
}
