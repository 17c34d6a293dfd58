package com.hc360.home.content

import app.navigation.MyPathTabHostAction
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import androidx.navigation.NavDirections
import app.home.AppHomeTopBarUserInteract
import app.home.HomeTopBarViewState
import app.theme.Dimens
import app.todoitems.CalendarDay
import app.todoitems.TodoViewItem
import app.todos.DayCalendarClicked
import app.todos.TodosEvent
import app.todos.TodosViewState
import app.vector.SvgPath
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.Reward
import com.hc360.entities.TaskType
import com.hc360.entities.Todo
import com.hc360.home.R
import com.hc360.uicommons.RemoteImage
import com.hc360.uicommons.components.AppChipItemRewardCompleted
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppIconBeldaZaActivity
import com.hc360.uicommons.components.AppIconCoachingActivity
import com.hc360.uicommons.components.AppIconGatekeeperActivity
import com.hc360.uicommons.components.AppIconHRAActivity
import com.hc360.uicommons.components.AppIconMyProgram
import com.hc360.uicommons.components.AppIconNicotineActivity
import com.hc360.uicommons.components.AppIconWarningExpiration
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppSecondaryButton
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBar
import com.hc360.uicommons.components.appChipItemRewardDefault
import com.hc360.uicommons.components.appChipItemRewardExpiring
import com.hc360.uicommons.foundation.AppTheme
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The home dashboard as TodosFragment shows it: top bar, greeting, the program section, the
 * to-dos card and today's My Path cards. Destinations go to [onNavigate], to-do events to
 * [onUserInteract] and top bar taps to [onTopBarUserInteract].
 */
@Composable
fun dashboard(
    uiState: TodosViewState,
    appHomeTopBarUiState: HomeTopBarViewState,
    onNavigate: (NavDirections) -> Unit,
    onUserInteract: (TodosEvent) -> Unit,
    onTopBarUserInteract: (AppHomeTopBarUserInteract) -> Unit,
) = Dashboard(
    viewState = uiState,
    appHomeTopBarViewState = appHomeTopBarUiState,
    onShowDetail = onNavigate,
    onTaskClick = onUserInteract,
    onStart = onTopBarUserInteract,
)

/** Loading, error with retry, or the scrollable content under [topBar]. */
@Composable
internal fun ScreenScaffold(
    scrollState: ScrollState,
    isLoading: Boolean,
    error: Throwable?,
    isScrollable: Boolean,
    onRetry: () -> Unit,
    backgroundColor: Color,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // isEmptyState is false and a retry is offered only when there is an error, so the screen
    // shows either the spinner, the error with retry, or the content.
    AppScreenStateAware(
        isLoading = isLoading,
        isEmptyState = false,
        error = error,
        showRetry = error != null,
        retry = onRetry,
        color = backgroundColor,
    ) {
        // The scroll modifier goes after the bottom padding, so the 88dp is reserved inside the
        // scrolling area and the last row can scroll clear of the FAB.
        val scroll = if (isScrollable) Modifier.verticalScroll(scrollState) else Modifier
        // The bottom room is the FAB's (56dp and its 16dp margins): no content, such as a to-do's Skip, lies under it.
        Column(Modifier.fillMaxSize().background(backgroundColor).padding(bottom = 88.dp).then(scroll)) {
            // The top bar sits inside the scrolling column, so it scrolls away with the content.
            topBar()
            content()
        }
    }
}

/** The home top bar over the primary background; it lifts once the content scrolls. */
@Composable
internal fun HomeTopBar(
    scrollState: ScrollState,
    shape: SvgPath,
    onAction: (AppHomeTopBarUserInteract) -> Unit,
    state: HomeTopBarViewState,
) {
    // The scroll state is passed through so AppElevatedTopContent can react to scrolling.
    AppElevatedTopContent(scrollState, color = AppTheme.colors.primary) {
        Column(Modifier.fillMaxWidth()) {
            AppHomeTopBar(
                modifier = Modifier.fillMaxWidth(),
                appHomeTopBarUserInteract = onAction,
                viewState = state,
                title = stringResource(R.string.home_tab_title),
            )
            // Leaves a gap between the top bar and the first section under it.
            Spacer(Modifier.height(Dimens.spacing))
        }
    }
}

/**
 * Forwards to RemoteImage; a null imageUrl is passed on as it is.
 */
@Composable
internal fun AppAsyncImage(modifier: Modifier, imageUrl: String?) = RemoteImage(modifier = modifier, url = imageUrl)

/** The to-dos card of the dashboard. */
@Composable
internal fun TodoList(viewState: TodosViewState, onTaskClick: (TodosEvent) -> Unit) =
    Todos(Modifier.padding(horizontal = Dimens.horizontalPadding), viewState, onTaskClick)

/** Today's steps, minutes of activity and hours of sleep; steps and activity open their details, sleep My path's progress page. */
@Composable
internal fun MyPathCards(viewState: TodosViewState, onShowDetail: (NavDirections) -> Unit) {
    // Every value given to onClick must be NavDirections, or the cast throws ClassCastException;
    // each card below hands over an action object.
    val onClick: (Any?) -> Unit = { onShowDetail(it as NavDirections) }
    Spacer(Modifier.height(Dimens.spacing))
    MyPathCard(R.string.my_path_steps, AppTheme.colors.primary.copy(alpha = 0.4f), viewState.steps.toFloat(), TaskType.STEPS, DashboardStepsAction(onClick))
    Spacer(Modifier.height(Dimens.spacing))
    MyPathCard(R.string.my_path_activity, AppTheme.colors.success.copy(alpha = 0.4f), viewState.minutesOfActivity.toFloat(), TaskType.ACTIVITY_TIME, DashboardActivityAction(onClick))
    Spacer(Modifier.height(Dimens.spacing))
    // Sleep's target is built inline as MyPathTabHostAction(1) and goes through the same cast as
    // the other two cards.
    MyPathCard(R.string.my_path_sleep, AppTheme.colors.primary.copy(alpha = 0.6f), viewState.hoursOfSleep, TaskType.SLEEP_TIME) { onClick(MyPathTabHostAction(1)) }
    Spacer(Modifier.height(Dimens.spacing))
}

/** The to-dos card's names for the calendar row, a day's to-dos and its spacing. */
internal val CalendarDay.tasks get() = events

@Composable
internal fun calendar(
    modifier: Modifier,
    selectedDay: CalendarDay,
    days: List<CalendarDay>,
    onTaskClick: (TodosEvent) -> Unit,
) = Calendar(modifier, selectedDay, days) { onTaskClick(DayCalendarClicked(it)) }

/**
 * Full width with small vertical padding, for the box that wraps a to-do row.
 */
internal fun Modifier.wrapWithPaddingBox() = fillMaxWidth().padding(vertical = Dimens.spacingSmall)

/**
 * A fixed small height, used as a spacer.
 */
internal fun Modifier.applyPaddingModifier() = height(Dimens.spacingSmall)

/** One to-do row of the card, with a divider under every row but the last. */
@Composable
internal fun todoContent(showDivider: Boolean, data: TodoViewItem, onTaskClick: (TodosEvent) -> Unit, offset: Dp) {
    // The row and its divider stack vertically; showDivider is decided by the caller from the
    // row's position.
    Column {
        // The dp offset goes over as its raw float value.
        TodoContent(isTypeSpecified = true, todoItem = data, onTaskClick = onTaskClick, offsetX = offset.value)
        if (showDivider) Divider()
    }
}

/** A day of the calendar row: weekday over day of month; only days with to-dos can be picked. */
@Composable
internal fun CalendarDayItem(day: CalendarDay, isSelected: Boolean, onDateClick: (CalendarDay) -> Unit) {
    // The same shape fills the selected day's background and clips the item, so the tap ripple
    // keeps that outline.
    val shape = SvgPath(
        "M19.0506 1.43658C-0.897541 6.78167 -2.32344 23.3585 2.14281 34.1772C6.60905 44.9959 15.157 58.9003 35.1054 53.5551C55.0537 48.21 60.2482 36.9084 52.7641 16.434C47.5463 2.15974 31.5182 -1.90411 19.0506 1.43658Z",
        54.0f,
        54.5f
    )
    // A selected day is white on the primary fill, a day without to-dos is muted, and any other
    // day uses the primary color.
    val color = when {
        isSelected -> AppTheme.colors.white
        day.events.isEmpty() -> AppTheme.colors.textSecondary
        else -> AppTheme.colors.primary
    }
    // Takes the configuration's first locale, so the weekday name follows the device language.
    val locale = ConfigurationCompat.getLocales(LocalContext.current.resources.configuration).get(0)
    val calendar = Calendar.getInstance().apply { time = day.date }
    // Only days that have to-dos and aren't already selected are clickable, so tapping the
    // selected day again sends nothing.
    Column(
        modifier = (if (isSelected) Modifier.background(AppTheme.colors.primary, shape) else Modifier)
            .clip(shape)
            .then(if (day.events.isNotEmpty() && !isSelected) Modifier.clickable { onDateClick(day) } else Modifier)
            .padding(horizontal = Dimens.spacingSmall, vertical = Dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // "EE" is the short weekday name, such as "Mon" in an English locale.
        Text(SimpleDateFormat("EE", locale).format(day.date), style = AppTheme.typography.caption.copy(color = color))
        Text(calendar.get(Calendar.DAY_OF_MONTH).toString(), style = AppTheme.typography.title.copy(color = color))
    }
}

/** The leading icon of a to-do row, by its content type; an expiring to-do shows the warning. */
@Composable
internal fun TodoIcon(todoItem: TodoViewItem, isExpiring: Boolean, todo: Todo) {
    // A null isGateKeeper is treated as not a gatekeeper.
    val gateKeeper = todo.isGateKeeper == true
    // Branch order decides the icon: a completed to-do shows the check even if it is expiring, and
    // expiring wins over the gatekeeper icon.
    when {
        todoItem.isCompleted -> Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            Icon(painterResource(R.drawable.ic_check), contentDescription = null, modifier = Modifier.size(36.dp), tint = AppTheme.colors.success)
        }
        isExpiring -> AppIconWarningExpiration()
        // A gatekeeper pathway doesn't get the gatekeeper icon; it falls through to the icon for
        // its content type.
        gateKeeper && todo.contentReference.type != ContentReferenceType.PATHWAY -> AppIconGatekeeperActivity()
        else -> when (todo.contentReference.type) {
            ContentReferenceType.HRA -> AppIconHRAActivity()
            ContentReferenceType.NICOTINE -> AppIconNicotineActivity()
            ContentReferenceType.COACHING -> AppIconCoachingActivity()
            // Both biometric types share one icon.
            ContentReferenceType.BIOSCREENING,
            ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC -> AppIconBeldaZaActivity()
            else -> if (todo.iconPath != null) {
                RemoteImage(modifier = Modifier.size(40.dp).clip(AppTheme.shapes.medium), url = todo.iconPath)
            } else {
                AppIconMyProgram(iconRes = R.drawable.ic_check)
            }
        }
    }
}

/** The reward chip of a to-do row: completed, expiring or plain. */
@Composable
internal fun TodoReward(todoItem: TodoViewItem, reward: Reward, isExpiring: Boolean) = when {
    todoItem.isCompleted -> AppChipItemRewardCompleted(reward)
    isExpiring -> appChipItemRewardExpiring(reward)
    else -> appChipItemRewardDefault(reward)
}

/** A list row whose title and subtitle take the given styles. */
@Composable
internal fun AppListItem(
    modifier: Modifier,
    showDivider: Boolean,
    leadingContent: @Composable () -> Unit,
    title: String,
    titleStyle: TextStyle,
    subtitle: String,
    subtitleStyle: TextStyle,
    trailingContent: (@Composable () -> Unit)?,
) {
    // The middle column takes weight 1, so it fills the leftover width and the trailing content
    // sits at the row's end.
    Row(modifier.fillMaxWidth().padding(Dimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
        leadingContent()
        Spacer(Modifier.width(Dimens.spacingSmall))
        Column(Modifier.weight(1f)) {
            Text(title, style = titleStyle)
            Text(subtitle, style = subtitleStyle)
        }
        trailingContent?.invoke()
    }
    // The divider is drawn after the Row, so it runs under the whole item.
    if (showDivider) Divider()
}

/** A card header: the title, and a text button (view all / show less) when [isButtonVisible]. */
@Composable
internal fun appListViewAllHeader(
    modifier: Modifier,
    stringResId: Int,
    count: Int,
    style: TextStyle,
    isButtonVisible: Boolean,
    buttonTextResId: Int,
    onActionClick: () -> Unit,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(stringResId), modifier = Modifier.weight(1f), style = style)
        // The count is shown only when it is above zero.
        if (count > 0) Text("$count", style = style)
        // The button text comes from buttonTextResId, so the caller switches between view all and
        // show less.
        if (isButtonVisible) {
            TextButton(onClick = onActionClick) { Text(stringResource(buttonTextResId)) }
        }
    }
}

/** The secondary button with a leading icon. */
@Composable
internal fun AppSecondaryButton(modifier: Modifier, text: Int, icon: Int, onClick: () -> Unit) {
    // The icon sits outside the button, and the button takes the remaining width through weight 1.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null, tint = AppTheme.colors.primary)
        // The named enabled argument picks the library's AppSecondaryButton rather than this
        // overload; text is a string resource id.
        AppSecondaryButton(modifier = Modifier.weight(1f), enabled = true, text = text, onClick = onClick)
    }
}
