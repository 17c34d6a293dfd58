/*
 * Draws the home screen's top bar as one navy row: a tappable rewards area with an icon, a reward
 * label and a progress bar, then a centered one-line title, the profile avatar and a badged menu
 * icon. Each tap becomes one of three interaction objects, and all three go to the single
 * appHomeTopBarUserInteract callback, so the caller decides what each tap does. The bar reads only
 * the title and HomeTopBarViewState. RewardTrackerContent takes the rewardTracker part, measures
 * its label, and gives the progress bar the label's measured width.
 */
package com.hc360.uicommons.components.apphometopbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.hc360.entities.RewardType
import com.hc360.uicommons.R
import com.hc360.uicommons.components.appLinearProgress
import com.hc360.uicommons.components.profileAppAvatar
import com.hc360.uicommons.extensions.noRippleClickable
import com.hc360.uicommons.foundation.AppTheme
import app.account.RewardTracker
import formatting.formatRewardValue
import app.home.HomeTopBarViewState
import app.home.AppHomeTopBarUserInteract as ChallengeOverviewSections
import app.home.AppHomeTopBarInteracts.RewardsClicked as OnProgramBadgeClick
import app.home.AppHomeTopBarInteracts.ProfileClicked as OnProfileClick
import app.home.AppHomeTopBarInteracts.NotificationsClicked as OnMenuClick
import app.theme.Dimens

/**
 * Each click lambda is wrapped in remember keyed on appHomeTopBarUserInteract. The lambdas
 * therefore stay the same object across recompositions and are rebuilt only when the caller passes
 * a new callback.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppHomeTopBar(
    modifier: Modifier = Modifier,
    appHomeTopBarUserInteract: (ChallengeOverviewSections) -> Unit,
    viewState: HomeTopBarViewState,
    title: String,
    enabled: Boolean = false
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.primaryHCNavy100
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click is enabled by enabled.not(). With the default enabled = false the rewards area
        // is tappable, and passing true turns the tap off.
        Row(modifier = Modifier
            .clickable(enabled = enabled.not(), onClick = remember(appHomeTopBarUserInteract) {
                {
                    appHomeTopBarUserInteract(OnProgramBadgeClick)
                }
            })
            .padding(start = Dimens.spacingLarge, end = Dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The active icon is used only when rewardTracker and its points info are both present
            // and isPointsProgram is true. A null at either step makes the comparison with true
            // fail, so the inactive icon is shown.
            val icon = if (viewState.rewardTracker?.currentProgramPointsInfo?.isPointsProgram == true) {
                painterResource(R.drawable.ic_rewards_active)
            } else {
                painterResource(R.drawable.ic_rewards_inactive)
            }

            Image(
                painter = icon,
                contentDescription = "Rewards Icon",
                colorFilter = ColorFilter.tint(
                    AppTheme.colors.white
                )
            )

            RewardTrackerContent(
                modifier = Modifier.padding(start = Dimens.spacingExtraSmall),
                state = viewState.rewardTracker,
            )
        }

        // weight(1f) gives the title all the width left after the rewards area, the avatar, the
        // menu icon and the spacer. maxLines = 1 keeps the bar at a single line.
        Text(
            modifier = Modifier
                .padding(vertical = Dimens.spacingMedium)
                .weight(1f),
            text = title,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = AppTheme.typography.h5.copy(color = AppTheme.colors.white)
        )

        // Missing first or last names are passed as empty strings. The image URL is passed through
        // as it is, even when null.
        profileAppAvatar(
            modifier = Modifier
                .padding(start = Dimens.spacingLarge, end = Dimens.spacingSmall)
                .semantics { testTagsAsResourceId = true },
            size = Dimens.avatarSize.value,
            firstName = viewState.firstName ?: "",
            lastName = viewState.lastName ?: "",
            imageUrl = viewState.imageUrl,
            onClick = remember(appHomeTopBarUserInteract) {
                {
                    appHomeTopBarUserInteract(
                        OnProfileClick
                    )
                }
            }
        )

        // The badge content comes from homeTopBarComposable with the whole view state. Tapping the
        // menu icon sends OnMenuClick.
        BadgedBox(
            badge = {
                homeTopBarComposable(viewState)
            },
            modifier = Modifier
                .noRippleClickable(remember(appHomeTopBarUserInteract) {
                    {
                        appHomeTopBarUserInteract(
                            OnMenuClick
                        )
                    }
                })
                .semantics { testTagsAsResourceId = true }
        ) {
            Icon(
                imageVector = Icons.Default.Menu,
                contentDescription = null
            )
        }

        // This trailing spacer keeps the menu icon spacingLarge away from the row's end edge.
        Spacer(modifier = Modifier.width(Dimens.spacingLarge))
    }
}

/**
 * Shows the reward label with a thin progress bar under it. When state is null the Column is left
 * empty.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RewardTrackerContent(
    modifier: Modifier,
    state: RewardTracker?
) {
    Column(
        modifier = modifier,
    ) {
        if (state != null) {
            // Holds the label's last measured size in pixels. It starts at IntSize.Zero, so the
            // bar has zero width until onSizeChanged reports the first measurement.
            val colorSize = remember { mutableStateOf(IntSize.Zero) }
            // widthIn(min = 47.dp) keeps the label, and so the bar, at least 47dp wide, even for
            // short values.
            Text(
                modifier = Modifier
                    .widthIn(min = 47.dp)
                    .onSizeChanged(remember(colorSize) {
                        { colorSize.value = it }
                    })
                    .semantics { testTagsAsResourceId = true },
                text = if (state.currentProgramPointsInfo.isPointsProgram) {
                    // Points programs show earned points. All other programs show earnedCash
                    // formatted as cash.
                    formatRewardValue(state.currentProgramPointsInfo.earnedPoints, RewardType.POINT)
                } else {
                    formatRewardValue(state.earnedCash, RewardType.CASH)
                },
                style = AppTheme.typography.body1.copy(color = AppTheme.colors.white)
            )

            // The progress bar takes the measured width of the reward label
            val density = LocalDensity.current
            // Converts the pixel width with the current density. For example, 141px at density 3
            // gives 47dp.
            val pbDp = with(density) { colorSize.value.width.toDp() }
            // The fraction is computed in Float. For example, 30 earned of 120 target gives 0.25.
            // It is not clamped here, so values above 1 pass through. A targetPoints of 0 yields
            // Infinity, or NaN when earnedPoints is also 0.
            val loadProgressValue =
                state.currentProgramPointsInfo.earnedPoints.toFloat() / state.currentProgramPointsInfo.targetPoints

            appLinearProgress(
                modifier = Modifier
                    .height(4.dp)
                    .width(pbDp),
                progressColor = AppTheme.colors.sleepSeaFoam,
                progress = loadProgressValue
            )
        }
    }
}
