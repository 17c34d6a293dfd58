/*
 * Builds the rewards tab UI in Jetpack Compose. Calls flow from rewardsContent, which turns each
 * RewardsAction into a view-model event or a navigation, into RewardsContent. RewardsContent wraps
 * a stack of cards in RefreshableScreen, which handles the loading, empty, error and retry states,
 * the pull-to-refresh overlay and the top bar. The stack holds a points card, a cash card, an
 * optional point-cap progress card and the gatekeeper checklist, all read from one
 * RewardViewState. The only state kept here is the remembered scroll state, and every tap is
 * reported upward through callbacks.
 */
package com.hc360.rewards

import app.rewards.RewardsProgressClick
import com.hc360.entities.PointCapUISelect
import com.hc360.rewards.progress.RewardsProgressCard
import app.account.GatekeeperActivity
import app.account.PointsInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.hc360.entities.RewardType
import com.hc360.uicommons.components.ActionButton
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.clickable
import com.hc360.uicommons.extensions.formatCompletedDate
import android.content.Context
import com.hc360.uicommons.foundation.AppTheme
import format.formatRewardAmount
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBar
import app.home.AppHomeTopBarUserInteract as HomeTopBarAction
import app.home.HomeTopBarViewState
import app.rewards.RewardViewState
import app.rewards.GatekeeperClick
import app.rewards.RewardClickEvent
import app.rewards.RewardsActions
import app.rewards.RewardsHistoryAction
import androidx.navigation.NavDirections
import app.theme.Dimens.spacingLarge
import app.theme.Dimens.spacingMedium
import app.theme.Dimens.spacingSmall
import app.theme.Dimens.spacingTiny
import androidx.compose.material.Card
import app.account.canOpenActivity
import app.account.canOpenDetails
import app.account.canOpenLink
import app.account.canOpenProgram
import app.account.dueDate
import app.account.isVisible
import app.account.title
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.SecondaryButton
import com.hc360.uicommons.components.PrimaryButton
import java.util.Date

/**
 * Shows the available points, then " / " and the max points in bold, then the lowercased
 * reward_available label. Both parts use textPrimary, so only the font weight sets the max apart.
 * Kotlin's lowercase() uses invariant-locale rules, not the device locale.
 */
@Composable
fun AvailablePointsDetails(points: PointsInfo) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            buildAnnotatedString {
                append(points.availablePoints.formatRewardAmount(0, RewardType.POINT))
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(" / " + points.maxPoints.formatRewardAmount(2, RewardType.POINT))
                }
            },
            style = AppTheme.typography.h4.copy(color = AppTheme.colors.textPrimary),
        )
        Spacer(modifier = Modifier.width(spacingTiny))
        Text(
            text = stringResource(id = R.string.reward_available).lowercase(),
            style = AppTheme.typography.body2.copy(color = AppTheme.colors.textPrimary),
        )
    }
    // This spacer sits outside the Row, so it lands in the caller's Column and adds spacingMedium
    // on top of that Column's own spacedBy gap.
    Spacer(modifier = Modifier.height(spacingMedium))
}

/**
 * One checklist row: a round status icon, a title of up to two lines and an optional subtitle. It
 * is tinted green-styled when completed and neutral otherwise.
 */
@Composable
fun GatekeeperItem(
    title: String,
    modifier: Modifier,
    subtitle: String?,
    isCompleted: Boolean,
) {
    val backgroundColor = if (isCompleted) {
        AppTheme.colors.successBackground
    } else {
        AppTheme.colors.neutralBackground
    }
    // The caller's modifier comes first in the chain, so a click modifier from GatekeepersSection
    // covers the whole rounded item, padding included. The semantics block gives screen readers
    // the title as the row's description.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(spacingSmall))
            .clip(RoundedCornerShape(spacingSmall))
            .padding(spacingMedium)
            .fillMaxWidth()
            .semantics { contentDescription = title },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isCompleted) {
            // With size 48 this draws a 48dp disc around a 24dp check icon in the malachite tint.
            // Open items get the trophy icon in CircleIcon's default textSecondary tint.
            CircleIcon(size = 48, tint = AppTheme.colors.malachite, iconRes = R.drawable.ic_check)
        } else {
            CircleIcon(size = 48, iconRes = R.drawable.ic_trophy)
        }
        Spacer(modifier = Modifier.width(spacingMedium))
        // weight(1f) gives the text column whatever width is left after the icon and spacer, so
        // long titles wrap instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = title,
                maxLines = 2,
                style = AppTheme.typography.h6,
            )
            // A null subtitle, as formatDueDate returns for an open item without a due date,
            // leaves the title alone in the column.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = AppTheme.typography.caption.copy(color = AppTheme.colors.textSecondary),
                )
            }
        }
    }
}

/**
 * Draws the eligibility checklist from the gatekeeper list. It reports a tap on an actionable item
 * through onGatekeeperClick with that item.
 */
@Composable
fun GatekeepersSection(
    gateKeeperItems: List<GatekeeperActivity>,
    onGatekeeperClick: (GatekeeperActivity) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.cardBackground)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(spacingLarge),
    ) {
        val context = LocalContext.current
        // sortedBy is stable and false sorts before true, so open items come first and each group
        // keeps its input order. Example: [A done, B open, C done] becomes [B, A, C].
        val visibleGatekeepers = gateKeeperItems.filter { it.isVisible }.sortedBy { it.isCompleted }
        // With no visible gatekeepers, the header, description and list are all skipped, but the
        // outer Column with its background and 8dp padding is still laid out.
        if (visibleGatekeepers.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painterResource(R.drawable.ic_trophy),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.kobi,
                )
                Text(
                    text = stringResource(id = R.string.eligibility_facebook),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.body1,
                )
                // Counts only required items that survived the visibility filter. Example: three
                // visible items, two of them required, gives 2 no matter how many hidden required
                // items exist.
                val requiredCount = visibleGatekeepers.filter { it.isRequired }.size
                Text(
                    text = stringResource(id = R.string.eligibility_checklist_title).formatWithCount(requiredCount),
                    style = AppTheme.typography.caption.copy(color = AppTheme.colors.textSecondary),
                )
            }
            Text(
                text = stringResource(id = R.string.eligibility_description),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body2,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(spacingMedium),
            ) {
                // The subtitle depends on state: a completed item shows its completion date, and
                // an open item shows its due date, or nothing when the date is null.
                visibleGatekeepers.forEach { gatekeeper ->
                    val subtitle = if (gatekeeper.isCompleted) {
                        context.formatCompletedDate(gatekeeper.completedDate)
                    } else {
                        context.formatDueDate(gatekeeper.dueDate)
                    }
                    // An item is tappable when at least one of the four open capabilities holds.
                    // The check does not choose which one the tap will use; the callback receives
                    // the whole gatekeeper.
                    val isClickable = gatekeeper.canOpenDetails ||
                        gatekeeper.canOpenLink ||
                        gatekeeper.canOpenActivity ||
                        gatekeeper.canOpenProgram
                    // When isClickable is false, clickableIf returns the modifier unchanged, so
                    // the item gets no click handling and taps do nothing.
                    GatekeeperItem(
                        gatekeeper.title,
                        Modifier.clickableIf(isClickable) { onGatekeeperClick(gatekeeper) },
                        subtitle,
                        gatekeeper.isCompleted,
                    )
                }
            }
        }
    }
}

/**
 * Emits its title, subtitle and spacers straight into the caller's Column with no container of its
 * own, so the spacers add to that Column's spacing.
 */
@Composable
fun RewardMallDetails() {
    Text(
        text = stringResource(id = R.string.reward_mall),
        style = AppTheme.typography.h6,
    )
    Spacer(modifier = Modifier.height(spacingSmall))
    Text(
        text = stringResource(id = R.string.reward_shop_subtitle),
        style = AppTheme.typography.body2,
    )
    Spacer(modifier = Modifier.height(spacingMedium))
}

/**
 * The rewards screen body. It reads everything from viewState and reports user actions as
 * RewardsAction values, gatekeeper taps and progress taps through three separate callbacks.
 */
@Composable
fun RewardsContent(
    appHomeTopBarViewState: HomeTopBarViewState,
    onTopBarAction: (HomeTopBarAction) -> Unit,
    onGatekeeperClick: (GatekeeperActivity) -> Unit,
    viewState: RewardViewState,
    onAction: (RewardsAction) -> Unit,
    onProgressClick: (RewardsProgressClick) -> Unit,
) {
    // The same scroll state drives the content's verticalScroll and is also handed to the top bar
    // wrapper.
    val scrollState = rememberScrollState()
    // Arguments map in order: isEmpty, isLoading, error, showRetry true, showSpinner false,
    // isRefreshing, a refresh callback (used for both pull and retry), the kobi indicator color,
    // empty content, then nulls for error and header content, not compact, a no-op scroll
    // callback, the top bar, and no footer.
    RefreshableScreen(
        Modifier.background(AppTheme.colors.scaffold),
        scrollState,
        viewState.isEmpty,
        viewState.isLoading,
        viewState.error,
        true,
        false,
        viewState.isRefreshing,
        { onAction(RewardsAction.Refresh) },
        AppTheme.colors.kobi,
        { Column { RewardsContentLambda1.content(this) } },
        null,
        null,
        false,
        {},
        { AppHomeTopBar(appHomeTopBarViewState, scrollState, onTopBarAction) },
        null,
    ) {
        Column(
            modifier = Modifier.padding(spacingLarge),
            verticalArrangement = Arrangement.spacedBy(spacingLarge),
        ) {
            // The ways-to-earn header opens the tab.
            RewardsContentLambda2.content()
            // The points card appears only when points is non-null. Its inner blocks are further
            // gated by the showRewardMall and showAvailablePoints flags.
            viewState.points?.let { points ->
                PointsSectionCard(
                    Modifier.fillMaxWidth(),
                    viewState.showRewardMall,
                    viewState.showAvailablePoints,
                    viewState.isRewardsRedeemPending,
                    points,
                    onAction,
                )
            }
            // The cash card is always shown; it copes with missing cash details on its own.
            CashSectionCard(Modifier.fillMaxWidth(), viewState, onAction)
            // The program's point caps show here when the program puts them on the rewards page.
            if (viewState.rewardCaps.isNotEmpty() && viewState.uiSelection == PointCapUISelect.REWARDS_PAGE) {
                RewardsProgressCard(Modifier.fillMaxWidth(), viewState.rewardCaps, onProgressClick)
            }
            // Always called. When no gatekeeper is visible it still draws its empty padded frame.
            GatekeepersSection(viewState.gatekeepers, onGatekeeperClick)
        }
    }
}

/**
 * The cash redeem button. While a redemption is pending it swaps the redeem icon and label for the
 * pending label and no icon.
 */
@Composable
fun CashActionButton(isPending: Boolean, onAction: (RewardsAction) -> Unit) {
    val iconRes = if (isPending) null else R.drawable.ic_redeem
    val textRes = if (isPending) {
        R.string.reward_button_pending
    } else {
        R.string.redeem_cash
    }
    val text = stringResource(textRes)
    // Positional arguments: not loading, primary style, the label, trailing icon, no left icon,
    // not secondary, not disabled. The button therefore stays tappable while pending, and a tap
    // still sends RedeemCash.
    ActionButton(
        Modifier
            .fillMaxWidth()
            .semantics { contentDescription = text },
        false,
        textRes,
        iconRes,
        null,
        false,
        false,
    ) { onAction(RewardsAction.RedeemCash) }
}

@Composable
fun CashSectionCard(
    modifier: Modifier,
    viewState: RewardViewState,
    onAction: (RewardsAction) -> Unit,
) {
    // Null cash details fall back to 0.0f, which draws an empty bar instead of hiding it.
    val progress = viewState.cashDetails?.progress ?: 0.0f
    AppCard(
        modifier,
        AppTheme.shapes.medium,
        AppTheme.colors.cardBackground,
        elevation = 2,
    ) {
        Column(
            modifier = Modifier.padding(spacingLarge),
            verticalArrangement = Arrangement.spacedBy(spacingMedium),
        ) {
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.kobi,
            )
            CashActionButton(viewState.isCashRedeemPending, onAction)
            HistorySection(viewState.historyStartDate, onAction)
        }
    }
}

/**
 * The history button. It sends OpenHistory carrying the program start date from the view state,
 * which rewardsContent turns into a navigation.
 */
@Composable
fun HistorySection(date: Date, onAction: (RewardsAction) -> Unit) {
    // isPrimary is false, and SecondaryActionButton inverts it into isSecondary true, so this
    // renders a SecondaryButton. That branch does not pass iconRes on, so ic_history is not drawn.
    SecondaryActionButton(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingLarge)
            .semantics { role = Role.Button },
        false,
        R.string.reward_history,
        R.drawable.ic_history,
        null,
        false,
        false,
    ) { onAction(RewardsAction.OpenHistory(date)) }
}

/**
 * Each block is added only when its flag is set; with both flags false this emits nothing.
 */
@Composable
fun PointsDetails(
    showRewardMall: Boolean,
    showAvailablePoints: Boolean,
    points: PointsInfo,
) {
    if (showAvailablePoints) {
        AvailablePointsDetails(points)
    }
    if (showRewardMall) {
        RewardMallDetails()
    }
}

/**
 * The points card: the optional points and mall blocks above the rewards redeem button, which is
 * always shown.
 */
@Composable
fun PointsSectionCard(
    modifier: Modifier,
    showRewardMall: Boolean,
    showAvailablePoints: Boolean,
    isPending: Boolean,
    points: PointsInfo,
    onAction: (RewardsAction) -> Unit,
) {
    AppCard(
        modifier,
        AppTheme.shapes.medium,
        AppTheme.colors.cardBackground,
        elevation = 2,
    ) {
        Column(
            modifier = Modifier.padding(spacingLarge),
            verticalArrangement = Arrangement.spacedBy(spacingMedium),
        ) {
            PointsDetails(showRewardMall, showAvailablePoints, points)
            RewardsActionButton(isPending, onAction)
        }
    }
}

/**
 * Built like CashActionButton, but with the redeem_rewards label and the RedeemRewards action. It
 * likewise stays enabled while pending.
 */
@Composable
fun RewardsActionButton(isPending: Boolean, onAction: (RewardsAction) -> Unit) {
    val iconRes = if (isPending) null else R.drawable.ic_redeem
    val textRes = if (isPending) {
        R.string.reward_button_pending
    } else {
        R.string.redeem_rewards
    }
    val text = stringResource(textRes)
    ActionButton(
        Modifier
            .fillMaxWidth()
            .semantics { contentDescription = text },
        false,
        textRes,
        iconRes,
        null,
        false,
        false,
    ) { onAction(RewardsAction.RedeemRewards) }
}

/** A round icon of [size] dp: [iconRes] tinted [tint] on a light disc. */
@Composable
private fun CircleIcon(size: Int, tint: Color = AppTheme.colors.textSecondary, iconRes: Int) {
    // RoundedCornerShape(50) takes a percentage, so each corner radius is half the side and the
    // box is a full circle. Clipping before the background keeps the white fill inside that
    // circle.
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(RoundedCornerShape(50))
            .background(AppTheme.colors.white),
        contentAlignment = Alignment.Center,
    ) {
        // Integer division sets the icon size: 48 gives 24dp, and an odd size such as 47 rounds
        // down to 23dp.
        Icon(painterResource(iconRes), contentDescription = null, tint = tint, modifier = Modifier.size((size / 2).dp))
    }
}

/** A tap on the element runs [onClick], only while [enabled]. */
private fun Modifier.clickableIf(enabled: Boolean, onClick: () -> Unit): Modifier =
    if (enabled) clickable(onClick = onClick) else this

/** The due-date line of an open gatekeeper item; none without a date. */
private fun Context.formatDueDate(date: Date?): String? =
    date?.let { getString(R.string.reward_due_date, java.text.DateFormat.getDateInstance().format(it)) }

/** The text with the count filled in. */
private fun String.formatWithCount(count: Int): String = app.compat.GenderNames.format(this, count)

/** A card in [shape] and [backgroundColor], raised by [elevation] dp. */
@Composable
private fun AppCard(
    modifier: Modifier,
    shape: CornerBasedShape,
    backgroundColor: Color,
    elevation: Int,
    content: @Composable () -> Unit,
) = Card(modifier = modifier, shape = shape, backgroundColor = backgroundColor, elevation = elevation.dp, content = content)

/** The rewards tab's top bar. */
@Composable
private fun AppHomeTopBar(viewState: HomeTopBarViewState, scrollState: ScrollState, onAction: (HomeTopBarAction) -> Unit) =
    AppHomeTopBar(appHomeTopBarUserInteract = onAction, viewState = viewState, title = stringResource(R.string.rewards))

/**
 * The tab's screen: [topBar] over the scrolling [content], with the loading, error and retry
 * states; a pull or retry runs [onRefresh].
 */
@Composable
private fun RefreshableScreen(
    modifier: Modifier,
    scrollState: ScrollState,
    isEmpty: Boolean,
    isLoading: Boolean,
    error: Throwable?,
    showRetry: Boolean,
    showSpinner: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    indicatorColor: Color,
    emptyContent: (@Composable () -> Unit)?,
    errorContent: (@Composable () -> Unit)?,
    headerContent: (@Composable () -> Unit)?,
    isCompact: Boolean,
    onScroll: () -> Unit,
    topBar: @Composable () -> Unit,
    footerContent: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) = AppScreenStateAware(
    modifier = modifier,
    isLoading = isLoading && !isRefreshing,
    isEmptyState = isEmpty,
    error = error,
    showRetry = showRetry,
    showSpinner = showSpinner,
    retry = onRefresh,
    emptyContent = emptyContent,
    errorContent = errorContent,
    headerContent = topBar,
    isCompact = isCompact,
    footerContent = footerContent,
) {
    // The Box lets the refresh spinner float over the scrolling column instead of pushing the
    // content down.
    Box(modifier = Modifier.fillMaxSize()) {
        // headerContent and content share one scroll container, so the header scrolls away with
        // the cards. The top bar goes to AppScreenStateAware separately.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            headerContent?.invoke()
            content()
        }
        // Only this small top-centered spinner shows during a refresh. The full loading state is
        // suppressed, because isLoading is passed on as isLoading && !isRefreshing.
        if (isRefreshing) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.TopCenter), color = indicatorColor)
        }
    }
}

/** The filled action button: [textRes] with a trailing [iconRes]; [isLoading] shows progress. */
@Composable
private fun ActionButton(
    modifier: Modifier,
    isLoading: Boolean,
    textRes: Int,
    iconRes: Int?,
    leftIconRes: Int?,
    isSecondary: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
) = if (isSecondary) {
    // The secondary branch passes only leftIconRes and resolves textRes to a string itself, so any
    // trailing iconRes is dropped here.
    SecondaryButton(modifier = modifier, text = stringResource(textRes), leftIcon = leftIconRes, isLoading = isLoading, enabled = !isDisabled, onClick = onClick)
} else {
    PrimaryButton(modifier = modifier, text = textRes, icon = iconRes, leftIcon = leftIconRes, isLoading = isLoading, enabled = !isDisabled, onClick = onClick)
}

/** The outlined action button: [textRes] with a trailing [iconRes]. */
@Composable
private fun SecondaryActionButton(
    modifier: Modifier,
    isLoading: Boolean,
    textRes: Int,
    iconRes: Int?,
    leftIconRes: Int?,
    isPrimary: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
) = ActionButton(modifier, isLoading, textRes, iconRes, leftIconRes, !isPrimary, isDisabled, onClick)

/**
 * The rewards tab as its fragment shows it: the cards' actions go to the view model as its
 * events, the history opens through [onNavigateToTarget].
 */
@Composable
fun rewardsContent(
    appHomeTopBarState: HomeTopBarViewState,
    onTopBarInteract: (HomeTopBarAction) -> Unit,
    onNavigateToTarget: (NavDirections) -> Unit,
    rewardsViewState: RewardViewState,
    onInteract: (RewardClickEvent) -> Unit,
) = RewardsContent(
    appHomeTopBarViewState = appHomeTopBarState,
    onTopBarAction = onTopBarInteract,
    onGatekeeperClick = { onInteract(GatekeeperClick(it)) },
    viewState = rewardsViewState,
    onAction = { action ->
        when (action) {
            // Refresh and the two redeem actions become view-model events, while history bypasses
            // the view model and navigates directly. Since onInteract takes a RewardClickEvent,
            // GatekeeperClick, the RewardsActions values and RewardsProgressClick must all be
            // RewardClickEvent subtypes; that is how onProgressClick = onInteract type-checks.
            RewardsAction.Refresh -> onInteract(RewardsActions.REFRESH)
            RewardsAction.RedeemRewards -> onInteract(RewardsActions.MALL)
            // Cash redemption maps to MALL_CASH, while points redemption above maps to MALL.
            RewardsAction.RedeemCash -> onInteract(RewardsActions.MALL_CASH)
            is RewardsAction.OpenHistory -> onNavigateToTarget(RewardsHistoryAction(action.programStartDate))
        }
    },
    onProgressClick = onInteract,
)
