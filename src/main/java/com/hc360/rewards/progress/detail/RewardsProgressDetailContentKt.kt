/*
 * Renders a rewards progress detail screen with Jetpack Compose: a scrollable page with a top bar,
 * an optional header showing progress toward the selected reward cap, and a body listing health
 * items and then the cap's activities, challenges and pathways. RewardsProgressDetailContent reads
 * the view state, finds the cap whose id matches selectedRuleId and passes parts of the state down
 * to the smaller composables. HealthContent splits health items into earned and available groups,
 * each drawn through Section. The list composables choose a completed or open card per item and
 * share ContentHeader for a titled count. Apart from the remembered scroll state, these
 * composables keep no state; data flows down from the view state, and each tap is turned into a
 * navigation event passed up through onAction.
 */
package com.hc360.rewards.progress.detail

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.hc360.entities.Challenge
import com.hc360.entities.PathwayDetails
import com.hc360.entities.RewardType
import com.hc360.entities.Status
import com.hc360.myprogram.activities.common.ActivityContent as ActivityCard
import com.hc360.myprogram.activities.common.ActivityCompletedContent as CompletedActivityCard
import com.hc360.myprogram.activities.common.PlatformActivityContent as TrackedActivityCard
import com.hc360.myprogram.challenges.common.ChallengeContent as ChallengeCard
import com.hc360.myprogram.challenges.common.ChallengeContentCompleted as CompletedChallengeCard
import com.hc360.myprogram.pathways.common.PathwayCompletedContent as CompletedPathwayCard
import com.hc360.myprogram.pathways.common.PathwayContent as PathwayCard
import com.hc360.rewards.R
import com.hc360.uicommons.components.AppScrollablePage
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.ProgressBar
import com.hc360.uicommons.extensions.noRippleClickable
import com.hc360.uicommons.foundation.AppTheme
import format.formatRewardAmount as toRewardAmount
import java.util.UUID
import app.account.Activity2 as ProgramActivity
import app.account.GatekeeperActivity as RewardCapItem
import app.account.UserRewardCap
import app.navigation3.RewardsProgressDetailViewState as RewardsProgressViewState
import app.navigation3.NavigationEvent as RewardsProgressDetailAction
import app.navigation3.NavigateRewardCap
import app.navigation3.OnActivityClicked
import app.navigation3.OnChallengeClicked
import app.navigation3.OnPathwayClicked
import app.navigation3.Retry
import app.theme.Dimens

/**
 * Lists activities under a header, choosing one of three cards for each: completed,
 * platform-tracked or plain. total is only shown as the header count and is never checked against
 * activities.size; the screen here passes the list size, so they match.
 */
@Composable
fun ActivitiesContent(
    total: Int,
    activities: List<ProgramActivity>,
    itemClicked: (UUID, Boolean) -> Unit
) {
    // An empty list emits nothing, not even the leading spacer or the header, so the section takes
    // no vertical space.
    if (activities.isNotEmpty()) {
        Spacer(Modifier.height(Dimens.large))
        ContentHeader(titleResId = R.string.activities, count = total)
        Spacer(Modifier.height(Dimens.medium))
        for (activity in activities) {
            if (activity.status == Status.COMPLETED) {
                // The completed card reports only the id, so the activity's isPlatform is supplied
                // here as the second argument. The other cards receive itemClicked as it is.
                CompletedActivityCard(
                    activity.id,
                    activity.name,
                    activity.reward,
                    { id: UUID -> itemClicked(id, activity.isPlatform) }
                )
            } else {
                // Only activities that are not COMPLETED reach here. isPlatform picks the tracked
                // card or the plain card, and both are given the two-argument callback directly.
                if (activity.isPlatform) {
                    TrackedActivityCard(activity, itemClicked)
                } else {
                    ActivityCard(activity, itemClicked)
                }
            }
            // Unlike Section, this adds a spacer after every card, the last one included.
            Spacer(Modifier.height(Dimens.medium))
        }
    }
}

/**
 * Same layout as ActivitiesContent but with two card kinds, and the clicked Challenge itself is
 * handed back to itemClicked.
 */
@Composable
fun ChallengesContent(
    total: Int,
    challenges: List<Challenge>,
    itemClicked: (Challenge) -> Unit
) {
    if (challenges.isNotEmpty()) {
        Spacer(Modifier.height(Dimens.large))
        ContentHeader(titleResId = R.string.challenges, count = total)
        Spacer(Modifier.height(Dimens.medium))
        for (challenge in challenges) {
            // Challenges decide completion through status.isFinished(), unlike activities and
            // pathways, which compare status with Status.COMPLETED.
            if (challenge.status.isFinished()) {
                CompletedChallengeCard(challenge, itemClicked)
            } else {
                ChallengeCard(challenge, itemClicked)
            }
            Spacer(Modifier.height(Dimens.medium))
        }
    }
}

/**
 * Same layout as ActivitiesContent for pathways: a COMPLETED status gets the completed card, and
 * any other status gets the open card; the clicked PathwayDetails is handed back.
 */
@Composable
fun PathwaysContent(
    total: Int,
    pathways: List<PathwayDetails>,
    itemClicked: (PathwayDetails) -> Unit
) {
    if (pathways.isNotEmpty()) {
        Spacer(Modifier.height(Dimens.large))
        ContentHeader(titleResId = R.string.pathways, count = total)
        Spacer(Modifier.height(Dimens.medium))
        for (details in pathways) {
            if (details.status == Status.COMPLETED) {
                CompletedPathwayCard(details, itemClicked)
            } else {
                PathwayCard(details, itemClicked)
            }
            Spacer(Modifier.height(Dimens.medium))
        }
    }
}

/**
 * Screen entry point. Loading and error display are delegated to AppScrollablePage, whose retry
 * sends Retry; the back arrow calls onBack directly instead of going through onAction.
 */
@Composable
fun RewardsProgressDetailContent(
    viewState: RewardsProgressViewState,
    onBack: () -> Unit,
    onAction: (RewardsProgressDetailAction) -> Unit
) {
    // Null when no cap in the list matches selectedRuleId; the header is then left out and only the
    // health content is shown.
    val currentCap: UserRewardCap? = viewState.pointCaps.firstOrNull { it.id == viewState.selectedRuleId }

    // The previous and next callbacks name only the direction; the view model picks the
    // neighbour of the current cap in its own list.
    AppScrollablePage(
        modifier = Modifier.background(AppTheme.colors.background, RectangleShape),
        scrollState = rememberScrollState(),
        isLoading = viewState.isLoading,
        error = viewState.error,
        onRetry = { onAction(Retry) },
        topBar = {
            AppTopBar(
                title = stringResource(id = R.string.app_name_rewards),
                navIconRes = R.drawable.ic_arrow_left_white,
                onNavigationClick = onBack
            )
        },
        header = {
            currentCap?.let { cap ->
                PointCapProgressView(
                    currentCap = cap,
                    onNextCap = { onAction(NavigateRewardCap.Next) },
                    onPreviousCap = { onAction(NavigateRewardCap.Previous) }
                )
            }
        },
        content = {
            HealthContent(
                healthContent = viewState.userRewardCapContent?.healthContent.orEmpty(),
                onAction = onAction
            )
            // The cap's activities, challenges and pathways follow, each section left out when empty.
            viewState.userRewardCapContent?.let { content ->
                ActivitiesContent(content.activities.size, content.activities) { id, isPlatform ->
                    onAction(OnActivityClicked(id, isPlatform))
                }
                // Challenge clicks forward only the id, while pathway clicks on the next line
                // forward the whole PathwayDetails object.
                ChallengesContent(content.challenges.size, content.challenges) { onAction(OnChallengeClicked(it.id)) }
                PathwaysContent(content.pathways.size, content.pathways) { onAction(OnPathwayClicked(it)) }
            }
        }
    )
}

/**
 * Splits items by isCompleted into earned and available groups, each sorted by name. For example,
 * "Walk" (done), "Bike" (open) and "Alpha" (done) give earned [Alpha, Walk] and available [Bike].
 * The surface column is drawn even when both groups are empty, leaving a padded, empty card.
 */
@Composable
fun HealthContent(
    healthContent: List<RewardCapItem>,
    onAction: (RewardsProgressDetailAction) -> Unit
) {
    // The context is read once here and passed to every HealthContentCard instead of being looked
    // up per card.
    val context: Context = LocalContext.current
    // sortedBy is stable, so items with equal names keep their input order.
    val earnedPoints: List<RewardCapItem> = healthContent.filter { it.isCompleted }.sortedBy { it.name }
    val availablePoints: List<RewardCapItem> = healthContent.filter { !it.isCompleted }.sortedBy { it.name }
    Spacer(Modifier.height(Dimens.large))
    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface, RoundedCornerShape(Dimens.small))
            .padding(Dimens.medium)
            .fillMaxWidth()
    ) {
        // Earned comes before available, and a group with no items is left out with its title and
        // description.
        if (earnedPoints.isNotEmpty()) {
            Section(
                items = earnedPoints,
                itemComposable = { item -> HealthContentCard(item, context, onAction) },
                sectionTitleResId = R.string.earnedPoints,
                sectionDescriptionId = R.string.earnedPointsDescription
            )
        }
        if (availablePoints.isNotEmpty()) {
            Section(
                items = availablePoints,
                itemComposable = { item -> HealthContentCard(item, context, onAction) },
                sectionTitleResId = R.string.availablePoints,
                sectionDescriptionId = R.string.availablePointsDescription
            )
        }
    }
}

/**
 * Draws a centered title and description, then each item through itemComposable. Section knows
 * nothing about the item layout; HealthContent decides it through the lambda.
 */
@Composable
fun Section(
    items: List<RewardCapItem>,
    itemComposable: @Composable (RewardCapItem) -> Unit,
    @StringRes sectionTitleResId: Int,
    @StringRes sectionDescriptionId: Int
) {
    Text(
        text = stringResource(sectionTitleResId),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.subTitle
    )
    Spacer(Modifier.height(Dimens.small))
    Text(
        text = stringResource(sectionDescriptionId),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.headline
    )
    Spacer(Modifier.height(Dimens.medium))
    // With three items, spacers follow indexes 0 and 1 only.
    items.forEachIndexed { index, item ->
        itemComposable(item)
        // No spacer after the last item
        if (index < items.size - 1) {
            Spacer(Modifier.height(Dimens.medium))
        }
    }
    // This small spacer closes the section after the last item, where the loop adds no medium
    // spacer.
    Spacer(Modifier.height(Dimens.small))
}

/**
 * Draws a row with a previous arrow, the cap name with its amounts and a progress bar in the
 * middle, and a next arrow. The arrows have no content description, and tapping them only calls
 * the given callbacks, with no ripple.
 */
@Composable
fun PointCapProgressView(
    currentCap: UserRewardCap,
    onNextCap: () -> Unit,
    onPreviousCap: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .padding(Dimens.medium)
            .padding(bottom = Dimens.medium)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_action_back_off_green),
            contentDescription = null,
            modifier = Modifier.noRippleClickable { onPreviousCap() }
        )
        // weight(1f, true) gives the middle column all the width left between the two arrow icons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, true)
                .padding(horizontal = Dimens.extraSmall)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = currentCap.name,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = AppTheme.typography.headline
                )
                // The weighted spacer pushes the amounts to the end of the row, opposite the name.
                Spacer(Modifier.weight(1f, true))
                // For POINT caps the current amount is shown with plain toString while the maximum
                // goes through the reward formatter; every other reward type formats both amounts
                // as CASH.
                if (currentCap.rewardType == RewardType.POINT) {
                    Text(
                        text = currentCap.currentAmount.toString(),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTheme.typography.label.copy(color = AppTheme.colors.primary)
                    )
                    Text(
                        text = " / ",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTheme.typography.headline.copy(color = AppTheme.colors.qualifierColor)
                    )
                    Text(
                        text = currentCap.maxAmount.toRewardAmount(2, RewardType.POINT),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTheme.typography.headline.copy(color = AppTheme.colors.qualifierColor)
                    )
                } else {
                    Text(
                        text = currentCap.currentAmount.toRewardAmount(2, RewardType.CASH),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTheme.typography.label.copy(color = AppTheme.colors.primary)
                    )
                    Text(
                        text = " / ",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTheme.typography.headline.copy(color = AppTheme.colors.qualifierColor)
                    )
                    Text(
                        text = currentCap.maxAmount.toRewardAmount(2, RewardType.CASH),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTheme.typography.headline.copy(color = AppTheme.colors.qualifierColor)
                    )
                }
            }
            // The progress value is 1f / maxAmount * currentAmount; for example, 30 earned of a
            // 120 cap gives 1/120 * 30 = 0.25, a quarter-filled bar.
            Spacer(Modifier.height(Dimens.extraLarge))
            // Share of the cap already earned
            ProgressBar(
                Modifier
                    .fillMaxWidth()
                    .height(5.dp),
                AppTheme.colors.primary,
                1f / currentCap.maxAmount * currentCap.currentAmount,
                200,
                RoundedCornerShape(Dimens.small)
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_action_next),
            contentDescription = null,
            modifier = Modifier.noRippleClickable { onNextCap() }
        )
    }
}

/**
 * Shows the title with the count appended in bold, qualifier-colored text after two spaces; a
 * count of 3 gives the title, two spaces, then "3". A count of zero or below shows the title
 * alone.
 */
@Composable
fun ContentHeader(
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int,
    count: Int,
    textStyle: TextStyle = AppTheme.typography.subTitle
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The list composables here only call this with a non-empty list, so this branch
            // depends on total being positive.
            if (count > 0) {
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(titleResId))
                        append("  ")
                        withStyle(
                            SpanStyle(
                                color = AppTheme.colors.qualifierColor,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(count.toString())
                        }
                    },
                    style = textStyle
                )
            } else {
                Text(
                    text = stringResource(titleResId),
                    style = textStyle
                )
            }
        }
    }
}
