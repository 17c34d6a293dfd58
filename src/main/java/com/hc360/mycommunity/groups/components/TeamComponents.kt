/*
 * Renders team cards for a community groups list, plus empty-state views. TeamCard wraps
 * TeamCardContent in ClickableCard, whose click handler comes from TeamCardTeamCard1 given the
 * team and both callbacks. TeamCardContent stacks the cover image and TeamCardTextsContent in a
 * Box, so the name and member count sit over the image's bottom edge. TeamsEmptyState uses its
 * flag to choose between a full AppEmptyState and the plain TeamsEmptyStateTexts column.
 */
package com.hc360.mycommunity.groups.components

import com.hc360.uicommons.foundation.LocalExtendedShapes
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.chart.EmptyState
import app.compat.GenderNames
import app.style.appColors
import app.style.appTypography
import app.theme.Dimens
import app.threading.ClickableCard
import com.hc360.entities.Team
import com.hc360.mycommunity.R
import com.hc360.uicommons.asyncImageAdjustedViewBounds
import com.hc360.uicommons.ResourceImage as asyncProfileImageUnused
import com.hc360.uicommons.components.AppEmptyState
import com.hc360.entities.TeamPreview
import java.util.UUID

@Composable
fun TeamCard(
    group: Team,
    onPreviewClick: (TeamPreview) -> Unit,
    onNotJoinedTeamClicked: (UUID) -> Unit,
    modifier: Modifier
) {
    // The caller's modifier is not applied to the card itself; it is passed down to the image
    // only, so any sizing from the caller shapes the cover picture.
    ClickableCard(
        onClick = TeamCardTeamCard1(group, onPreviewClick, onNotJoinedTeamClicked)
    ) {
        TeamCardContent(team = group, modifier = modifier)
    }
}

@Composable
fun TeamCardContent(
    team: Team,
    modifier: Modifier
) {
    // Remote images are not loaded while rendering a preview
    val isInspectionMode = LocalInspectionMode.current
    Box {
        // Without a URL, or in preview, the bundled team_bg drawable is shown; the same drawable
        // is the placeholder while the remote image loads, so both paths start out looking alike.
        if (team.imageUrl != null && !isInspectionMode) {
            asyncImageAdjustedViewBounds(
                url = team.imageUrl,
                modifier = modifier.clip(LocalExtendedShapes.current.large),
                placeholder = R.drawable.team_bg,
            )
        } else {
            asyncProfileImageUnused(
                imageResId = R.drawable.team_bg,
                modifier = modifier.clip(LocalExtendedShapes.current.large)
            )
        }
        // Drawn after the image, so it paints on top; a fresh Modifier is used because the bottom
        // alignment must come from this Box scope.
        TeamCardTextsContent(
            team = team, modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
fun TeamCardTextsContent(
    team: Team,
    modifier: Modifier
) {
    // The plural form is picked by membersCount, with a literal token as the format argument;
    // replacePlaceholder then gets that text and the count.
    val membersText = LocalContext.current.resources.getQuantityString(
        R.plurals.team_members_count, team.membersCount, "{%@}"
    )
    val membersCountText = GenderNames.replacePlaceholder(membersText, team.membersCount)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        appColors().transparent,
                        appColors().scrim.copy(alpha = 0.35F),
                        appColors().scrim
                    )
                )
            )
            .padding(
                start = Dimens.dp16, top = Dimens.dp24,
                end = Dimens.dp16, bottom = Dimens.dp16
            )
    ) {
        Text(
            text = team.name,
            style = appTypography().title
                .copy(color = appColors().textColorWhite),
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(Dimens.dpSmall))
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.dp8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.person_icon),
                contentDescription = null,
                tint = appColors().textColorWhite
            )
            Text(
                text = membersCountText,
                style = appTypography().caption
                    .copy(color = appColors().textColorWhite)
            )
        }
    }
}

@Composable
fun TeamsEmptyState(visible: Boolean) {
    // True shows the illustrated no-matching-members state; false shows only the no-teams-formed
    // title, so something renders either way.
    if (visible) {
        AppEmptyState(
            emptyState = EmptyState(
                titleRes = R.string.no_members_found,
                description = stringResource(R.string.no_matching_members_description),
                drawableRes = R.drawable.ic_teams_empty_state
            ),
        )
    } else {
        TeamsEmptyStateTexts(
            titleResId = R.string.no_teams_have_been_formed,
        )
    }
}

@Composable
fun TeamsEmptyStateTexts(
    titleResId: Int,
    actionResId: Int? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.dp12),
        verticalArrangement = Arrangement.spacedBy(Dimens.dp16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(titleResId),
            modifier = Modifier.padding(Dimens.dp16),
            textAlign = TextAlign.Center,
            style = LocalExtendedTypographies.current.h4
        )
        // The action line is drawn only when an id is given; TeamsEmptyState leaves it at null, so
        // only the title appears there.
        if (actionResId != null)
            Text(
                text = stringResource(actionResId),
                textAlign = TextAlign.Center,
                style = LocalExtendedTypographies.current.body
            )
    }
}
