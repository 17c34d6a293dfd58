/*
 * Builds the body of the program detail screen as a lambda that the caller runs inside a Column,
 * reading everything from one MyProgramDetailViewState snapshot. The pager state is remembered
 * before any null check; its first page is the position of the current level in the level list, or
 * 0 when indexOf gives -1 because there is no program or the current level is not in the list. For
 * example, with levels [A, B, C] and current level B, the pager opens on page 1. Nothing is drawn
 * unless both the program and its reward tracker are present. Actions from the gatekeeper section
 * go back through onAction, and a click on the rewards card emits a bottom navigation tab change
 * on the given coroutine scope.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.hc360.myprogram.overview

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.hc360.myprogram.R
import com.hc360.myprogram.overview.content.endDataAndMaxReward
import com.hc360.myprogram.overview.content.gatekeepersAndPrimaryActionsContent
import com.hc360.myprogram.overview.content.programLevelContent
import com.hc360.uicommons.asyncImageAdjustedViewBounds
import com.hc360.uicommons.components.AppProgramRewardsCard
import com.hc360.uicommons.components.AppText
import com.hc360.uicommons.components.appMarkdownText
import com.hc360.uicommons.HorizontalPagerIndicatorCompose as horizontalPagerIndicatorCompose
import app.theme.Dimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.events.AppEventBus as BottomNavEvents
import programstate.UserInteraction as MyProgramDetailAction
import programstate.MyProgramDetailViewState
import androidx.compose.foundation.layout.ColumnScope

/**
 * Program detail content: header image with the rewards card, program info and,
 * when the program has levels, a pager over them.
 */
internal fun myProgramDetailContentStateAwareContent(
    state: MyProgramDetailViewState,
    coroutineScope: CoroutineScope,
    onAction: (MyProgramDetailAction) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val program = state.program
    val tracker = state.rewardTracker
    val levels = program?.levels ?: emptyList()
    val activeLevelIndex = levels.indexOf(program?.currentLevel)
    val pagerState = rememberPagerState(
        initialPage = activeLevelIndex.takeIf { it >= 0 } ?: 0,
        pageCount = { levels.size },
    )
    if (program != null && tracker != null) {
        // The box ratio depends on whether the tracker is empty. With a 360dp width, an empty
        // tracker gives 360 / (1 / 0.7) = 252dp, which only fits the image. A non-empty one gives
        // 360 / 1.2 = 300dp, which leaves 48dp below the image for the rewards card.
        Box(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .fillMaxWidth()
                .aspectRatio(if (tracker.isEmpty()) 1 / 0.7f else 1.2f),
        ) {
            // The image always keeps the 1 / 0.7 ratio and sits at the top of the box, so any
            // extra height in the box lies below it.
            asyncImageAdjustedViewBounds(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.neutral)
                    .aspectRatio(1 / 0.7f),
                url = program.imagePath,
            )
            if (!tracker.isEmpty()) {
                // The card is pinned to the bottom centre, so it overlaps the lower edge of the
                // image and fills the extra strip. The click runs in the coroutineScope supplied
                // by the caller, not in a scope created here.
                AppProgramRewardsCard(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = Dimens.dp16)
                        .padding(bottom = Dimens.dp20),
                    rewardInfo = tracker,
                    // Switches the bottom navigation to the rewards tab.
                    onClickExtrasCompanion = { coroutineScope.launch { BottomNavEvents.changeBottomNavBarTab.emit(R.id.nav_rewards) } },
                )
            }
        }
        // The name, description, end date and primary actions are stacked with fixed spacers, and
        // this section shares the background colour of the header box.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .padding(horizontal = Dimens.dp16)
                .fillMaxWidth(),
        ) {
            Spacer(modifier = Modifier.height(height = Dimens.dp12))
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = program.name,
                style = AppTheme.typography.title,
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.height(height = Dimens.dp16))
            appMarkdownText(
                modifier = Modifier.fillMaxWidth(),
                markdown = program.description,
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.height(height = Dimens.dp24))
            // The maximum reward follows the tracker's reward type: maxRewardAmount when rewards
            // are points, otherwise maxRewardAmountCash.
            endDataAndMaxReward(
                setEndDate = program.endDate,
                maxRewardAmount = program.run { if (tracker.rewardType.isPoints) maxRewardAmount else maxRewardAmountCash },
                rewardTracker = tracker,
            )
            Spacer(modifier = Modifier.height(height = Dimens.dp32))
            // This section receives onAction, so user interactions from gatekeepers and primary
            // actions go back to the caller's handler.
            gatekeepersAndPrimaryActionsContent(
                program = program,
                onAction = onAction,
            )
            Spacer(modifier = Modifier.height(height = Dimens.dp24))
        }
        // The levels section appears only when the list has entries, because the pager's page
        // count is levels.size and would be 0 otherwise.
        if (levels.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.surface)
                    .padding(horizontal = Dimens.dp16)
                    .fillMaxSize(),
            ) {
                Spacer(modifier = Modifier.height(height = Dimens.dp16))
                Row {
                    Icon(
                        painter = painterResource(R.drawable.ic_program_levels),
                        contentDescription = null,
                        tint = AppTheme.colors.primary,
                    )
                    Spacer(modifier = Modifier.width(width = Dimens.dp8))
                    Text(
                        text = stringResource(R.string.rewards),
                        style = AppTheme.typography.label,
                    )
                    // The weighted spacer takes up the remaining row width, which pushes the page
                    // indicator to the end of the header row.
                    Spacer(modifier = Modifier.weight(1f, true))
                    // The indicator shares pagerState with the pager below, so it follows the page
                    // that is currently shown.
                    horizontalPagerIndicatorCompose(
                        modifier = Modifier.wrapContentWidth(),
                        pagerState = pagerState,
                        activeColor = AppTheme.colors.primary,
                        inactiveColor = AppTheme.colors.neutral,
                    )
                }
                Spacer(modifier = Modifier.height(height = Dimens.dp16))
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    pageSpacing = Dimens.dp16,
                ) {
                    // The page index `it` runs from 0 to levels.size - 1 because the page count
                    // comes from the same list, so this lookup stays within bounds.
                    programLevelContent(level = levels[it])
                }
                Spacer(modifier = Modifier.height(height = Dimens.dp24))
            }
        }
    }
}
