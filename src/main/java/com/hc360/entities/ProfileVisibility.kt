/*
 * Shows the profile-visibility settings screen: a top bar with back navigation, an explanatory
 * text and a row with an on/off label next to either a switch or a loading indicator. The switch
 * reads checked when viewState.visibility is PUBLIC. Toggling it sends a VisibilityChangeEvent
 * with PUBLIC or PRIVATE through onVisibilityChange. The screen keeps no state of its own, so the
 * switch only changes when the caller supplies a new viewState.
 */
package com.hc360.entities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.foundation.AppTheme
import app.profile.ProfileVisibilityViewState
import app.profile.VisibilityChangeEvent
import app.theme.Dimens
import com.hc360.entities.ProfileVisibility
import com.hc360.profile.R
import com.hc360.uicommons.components.AppProgressLoading
import com.hc360.uicommons.components.AppSwitch
import com.hc360.uicommons.components.AppText
import com.hc360.uicommons.components.AppTopBar

@Composable
fun ProfileVisibility(
    viewState: ProfileVisibilityViewState,
    onVisibilityChange: (VisibilityChangeEvent) -> Unit,
    onBack: () -> Unit,
) {
    val colors = AppTheme.colors

    Column(
        modifier = Modifier
            .background(colors.white),
    ) {
        AppTopBar(
            navIconRes = R.drawable.ic_left,
            onNavigationClick = onBack,
            title = stringResource(R.string.view_profile_as_public),
        )
        // Padding is applied outside verticalScroll, so the 16dp side margins stay fixed while the
        // content scrolls inside them.
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.dp16)
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
        ) {
            Spacer(modifier = Modifier.height(Dimens.dp16))
            AppText(
                text = R.string.when_on_others_can_find_you_and_see_your_profile,
                style = AppTheme.typography.body1,
            )
            Spacer(modifier = Modifier.height(Dimens.dp32))
            Row(modifier = Modifier.fillMaxWidth()) {
                // The label and the spacer split the row's leftover width at 1 to 0.1, so the
                // label gets about 1/1.1, roughly 91% of that width.
                AppText(
                    text = R.string.on_off,
                    style = AppTheme.typography.body1,
                    modifier = Modifier.weight(1f, fill = true),
                )
                Spacer(modifier = Modifier.weight(0.1f, fill = true))
                // The switch is shown only once the visibility is known and no update is running.
                if (viewState.visibility != null && !viewState.isLoading) {
                    // Only PUBLIC counts as on; any other non-null visibility shows the switch as
                    // off.
                    val currentVisibility = viewState.visibility == ProfileVisibility.PUBLIC
                    // Keyed on onVisibilityChange, so the same lambda is reused across
                    // recompositions until a different callback is passed in.
                    val onToggleVisibility = remember(onVisibilityChange) {
                        { isChecked: Boolean ->
                            onVisibilityChange(
                                VisibilityChangeEvent(
                                    if (isChecked) {
                                        ProfileVisibility.PUBLIC
                                    } else {
                                        ProfileVisibility.PRIVATE
                                    },
                                ),
                            )
                        }
                    }
                    // The switch does not flip by itself: checked follows viewState, so the change
                    // appears only after the caller updates the state.
                    AppSwitch(Modifier, checked = currentVisibility, onCheckedChange = onToggleVisibility)
                } else AppProgressLoading(size = 25f)
            }
        }
    }
}
