/*
 * Renders the mood-tracking screen as a full-screen white column: a top bar whose navigation icon
 * calls onBack, a heading, then one row for each Mood constant. Each row shows the mood's icon
 * string and title, and tapping a row reports that mood through onMoodSelected. Once
 * state.selectedMood is non-null, no row reacts to taps and the matching row shows a trailing
 * progress indicator. Picking is possible again only after the caller's state sets selectedMood
 * back to null.
 */
package com.hc360.tracking.mood

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.hc360.tracking.R
import com.hc360.uicommons.components.AppProgressLoading
import com.hc360.uicommons.components.AppTopBar
import ui.TrackMoodViewState
import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedTypographies as AppThemeLocals

@Composable
internal fun TrackMoodScreen(
        state: TrackMoodViewState,
        onMoodSelected: (Mood) -> Unit,
        onBack: () -> Unit
) {
    Column(
            modifier = Modifier
                    .fillMaxSize()
                    .background(LocalExtendedColors.current.white)
    ) {
        // The title is empty and there is no divider, so the top bar only supplies the back icon.
        AppTopBar(
                navIconRes = R.drawable.ic_left,
                onNavigationClick = onBack,
                title = "",
                showDivider = false
        )
        Text(
                text = stringResource(R.string.health_mood),
                style = AppThemeLocals.current.h4,
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)
        )
        Spacer(modifier = Modifier.height(Dimens.dp8))
        Column(
                modifier = Modifier
                        .fillMaxWidth()
        ) {
            // Mood.values() follows the enum's declaration order, so a newly added constant
            // appears here as one more row with no other change.
            Mood.values().forEach { mood ->
                // Moods can only be picked while none is selected yet
                val moodModifier = Modifier
                        .fillMaxWidth()
                        .let { if (state.selectedMood == null) it.clickable { onMoodSelected(mood) } else it }
                        .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)

                // clickable is applied before padding, so the whole padded row is the tap target.
                // When selectedMood is set, the plain modifier is used instead. After one tap,
                // rows stop reacting to taps once the new state arrives, so the same or another
                // mood cannot be sent while the first is pending.
                Row(
                        modifier = moodModifier,
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    // iconRes is read through stringResource, so the icon is a text string drawn
                    // in the larger h2 style rather than an image.
                    Text(
                            text= stringResource(id = mood.iconRes),
                            style = AppThemeLocals.current.h2,
                            textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.width(Dimens.dp12))
                    Text(
                            text= stringResource(id = mood.titleRes),
                            style = AppThemeLocals.current.body1,
                            textAlign = TextAlign.Center
                    )

                    // Display progress bar for the selected mood
                    if (mood == state.selectedMood) {
                        // weight(1f) works here because this is inside a Row. It takes all
                        // remaining width and pushes the indicator to the row's end edge.
                        Spacer(modifier = Modifier.weight(1f))
                        AppProgressLoading(
                                color = LocalExtendedColors.current.primary,
                                size = 24f
                        )
                    }
                }
            }
        }
    }
}
