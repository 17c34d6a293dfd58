/*
 * Draws a rewards card as one column: a header with icon, title and an optional chevron, then a
 * points section and a cash section that each appear only when the tracker's reward options enable
 * them. The options come from the RewardTracker, while the points figures come from the separate
 * PointsInfo. Tapping the chevron switches the bottom navigation bar to the rewards tab by
 * emitting on AppEventBus from the given coroutine scope. The points progress bar takes its width
 * from the measured size of the points row above it, kept in remembered state.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.onSizeChanged
import com.hc360.entities.RewardType
import com.hc360.uicommons.R
import app.account.PointsInfo
import app.account.RewardTracker
import app.theme.Dimens
import app.theme.AppTypography
import androidx.compose.ui.text.TextStyle
import app.events.AppEventBus
import rewards.rewardText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.NumberFormat

/**
 * Not a function type itself; the operator invoke lets an instance be called like a composable
 * function.
 */
class AppProgramRewardsCard2(
    private val rewardInfo: RewardTracker,
    private val onClick: (() -> Unit)?,
    private val scope: CoroutineScope,
    private val rewardValue: PointsInfo
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(Dimens.cardPadding)
        ) {
            // Header Row
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_rewards),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.icon
                )
                Spacer(modifier = Modifier.width(Dimens.itemSpacing))
                // The weight of 1 makes the title fill the free width, which pushes the chevron to
                // the row's end.
                Text(
                    text = stringResource(id = R.string.rewards),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.title
                )
                // onClick only decides whether the chevron is shown; tapping it emits the tab
                // change below rather than calling onClick.
                if (onClick != null) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                // The emit call runs in a coroutine launched on the given scope,
                                // because a click handler is not a suspending context.
                                scope.launch {
                                    AppEventBus.changeBottomNavBarTab.emit(R.id.nav_rewards)
                                }
                            },
                        tint = AppTheme.colors.icon
                    )
                }
            }

            // Content sections
            if (rewardInfo.rewardOptions.pointsEnabled) {
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                Row {
                    // Progress bar logic
                    var sizeState: androidx.compose.runtime.MutableState<IntSize> = remember {
                        mutableStateOf(IntSize(0, 0))
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        // Each new size written here changes the state and recomposes the bar with
                        // the measured width.
                        Row(
                            modifier = Modifier.onSizeChanged { size ->
                                sizeState.value = size
                            }
                        ) {
                            val points = rewardValue.earnedPoints
                            // Formats with the default locale, so 12345 earned points show as
                            // "12,345" in an English US locale.
                            val formattedPoints = NumberFormat
                                .getNumberInstance()
                                .format(points.toDouble())
                            Text(
                                text = formattedPoints,
                                modifier = Modifier.alignByBaseline(),
                                style = AppTheme.typography.value.copy(color = AppTheme.colors.primary)
                            )
                            Text(
                                text = " / ",
                                modifier = Modifier.alignByBaseline(),
                                style = AppTheme.typography.caption.copy(color = AppTheme.colors.secondaryText)
                            )
                            Text(
                                text = rewardText(rewardValue.totalPoints, 2, RewardType.POINT),
                                modifier = Modifier.alignByBaseline(),
                                style = AppTheme.typography.caption.copy(color = AppTheme.colors.secondaryText)
                            )
                        }
                        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                        // The bar is as wide as the measured points row
                        val barWidth = with(LocalDensity.current) { sizeState.value.width.toDp() }
                        AppProgressBar(
                            Modifier.width(barWidth).height(5.dp),
                            AppTheme.colors.primary,
                            1.0f / rewardValue.totalPoints * rewardValue.earnedPoints,
                            200
                        )
                    }
                }
            }

            if (rewardInfo.rewardOptions.cashEnabled) {
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                // Shows earnedCash, even when the section appears only because availableCash is
                // above zero.
                Text(
                    text = rewardText(rewardInfo.cashAmount, 2, RewardType.CASH),
                    style = AppTheme.typography.value.copy(color = AppTheme.colors.primary)
                )
            }
        }
    }
}

// The large figures of the card.
private val AppTypography.value: TextStyle get() = h4

// Which rewards the program gives: points when it has a points maximum, cash when any was earned
// or can be spent.
private class RewardOptions(val pointsEnabled: Boolean, val cashEnabled: Boolean)

/**
 * Builds a new RewardOptions on every read, and invoke reads it twice. For example, a maxPoints of
 * 0, an earnedCash of 0 and an availableCash of 5 hide the points section and show the cash
 * section with 0.
 */
private val RewardTracker.rewardOptions: RewardOptions
    get() = RewardOptions(currentProgramPointsInfo.maxPoints > 0, earnedCash > 0f || availableCash > 0f)

private val RewardTracker.cashAmount: Float get() = earnedCash
