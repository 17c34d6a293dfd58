package com.hc360.home.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.TaskType
import com.hc360.home.R
import com.hc360.uicommons.components.AppListItem
import com.hc360.uicommons.components.FabMenu as AppScrollAwareFloatingActionButton
import com.hc360.uicommons.components.AppSecondaryButton
import com.hc360.uicommons.components.fabmenus.getFabMenuOptions
import com.hc360.uicommons.expiryMessageRes
import com.hc360.uicommons.foundation.AppTheme
import app.chart.OptionsMenu as FabMenuConfig
import app.vector.SvgPath
import app.todoitems.CalendarDay
import app.todoitems.TodoViewItem as TodoItem
import app.theme.Dimens
import app.home.HomeTopBarViewState
import app.todos.TodosViewState
import app.todos.TodosEvent
import app.todos.RefreshTodos
import app.todos.TodoClicked
import app.todos.TodoDone
import app.todos.TodoSkipped
import app.home.AppHomeTopBarUserInteract
import app.events.AppEventBus
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Shows the given days in a LazyRow and marks as selected only the day equal to
 * selectedDayCalendar, so a selected value that is not in the list highlights nothing. maxOf keeps
 * the starting index at 0 for an empty list, where size - 1 would be -1. The starting index only
 * applies when the list state is first remembered, so later changes to daysCalendar do not scroll
 * the row again. Clicks go straight to onDateClick, and the caller decides the selection.
 */
@Composable
internal fun Calendar(
    modifier: Modifier,
    selectedDayCalendar: CalendarDay,
    daysCalendar: List<CalendarDay>,
    onDateClick: (CalendarDay) -> Unit,
) {
    // Start scrolled to the most recent day
    LazyRow(
        modifier = modifier,
        state = rememberLazyListState(initialFirstVisibleItemIndex = maxOf(0, daysCalendar.size - 1)),
        contentPadding = PaddingValues(horizontal = Dimens.horizontalPadding),
    ) {
        items(daysCalendar) { day ->
            CalendarDayItem(
                day = day,
                isSelected = day == selectedDayCalendar,
                onDateClick = onDateClick
            )
        }
    }
}


/**
 * Places the floating menu over the scaffold inside one Box, aligned to the bottom-end corner. The
 * scaffold takes its loading and error flags from viewState. The same scrollState goes to the
 * scaffold, the top bar and the floating button, so all three follow one scroll position.
 */
@Composable
internal fun Dashboard(
    viewState: TodosViewState,
    appHomeTopBarViewState: HomeTopBarViewState,
    onShowDetail: (NavDirections) -> Unit,
    onTaskClick: (TodosEvent) -> Unit,
    onStart: (AppHomeTopBarUserInteract) -> Unit
) {
    // Remembered so the position survives recomposition; handing different instances to the
    // consumers below would make them track different positions.
    val scrollState = rememberScrollState()
    // Runs the tab-change emit from a click handler in a coroutine that is cancelled when
    // Dashboard leaves composition.
    val scope = rememberCoroutineScope()
    // Created again on each recomposition because it is not remembered; the same object is the top
    // bar's shape and the clip of ShapedProgramSection.
    val checkmarkPath = SvgPath(
        "M0 27.5C132 -40.5 267 75 375 66V0H0V27.5Z",
        375f,
        67f,
    )

    Box {
        // Retry is sent through onTaskClick as RefreshTodos, so the same event handler that
        // receives task actions also handles reloading.
        ScreenScaffold(
            scrollState = scrollState,
            isLoading = viewState.isLoading,
            error = viewState.error,
            isScrollable = true,
            onRetry = { onTaskClick(RefreshTodos) },
            backgroundColor = AppTheme.colors.primary,
            topBar = {
                HomeTopBar(scrollState = scrollState, shape = checkmarkPath, onAction = onStart, state = appHomeTopBarViewState)
                WelcomeSection(
                    firstName = viewState.firstName,
                    lastName = viewState.motivation
                )
            },
            content = {
                ShapedProgramSection(
                    progressState = checkmarkPath,
                    // "View my checkmarks" switches the bottom navigation to the Rewards tab.
                    onClick = { scope.launch { AppEventBus.changeBottomNavBarTab.emit(R.id.nav_rewards) } }
                )
                TodoList(viewState = viewState, onTaskClick = onTaskClick)
                MyPathCards(viewState = viewState, onShowDetail = onShowDetail)
            },
        )

        // Floating Action Button with Options Menu
        AppScrollAwareFloatingActionButton(
            scrollState,
            FabMenuConfig(getFabMenuOptions(onShowDetail)),
            Modifier.align(Alignment.BottomEnd)
        )
    }
}

/**
 * A card that displays a user's progress for a specific task type over a background image.
 *
 * @param titleRes String resource shown as the card's title
 * @param color Overlay color drawn over the background image
 * @param value The current value for this task
 * @param trackType The type of health task
 * @param onClick Callback to invoke when the card is clicked, or null if not clickable
 */
@Composable
internal fun MyPathCard(
    titleRes: Int,
    color: Color,
    value: Float,
    trackType: TaskType,
    onClick: (() -> Unit)?
) {
    // A null onClick leaves the modifier unchanged, so the card gets no click handling at all.
    // Otherwise clickable comes after padding, so the horizontal padding lies outside the touch
    // area.
    val cardModifier = Modifier
        .fillMaxWidth()
        .height(150.dp)
        .padding(horizontal = Dimens.horizontalPadding)
        .let { modifier -> onClick?.let { click -> modifier.clickable { click() } } ?: modifier }

    Card(
        modifier = cardModifier,
        shape = AppTheme.shapes.medium,
        elevation = 2.dp,
    ) {
        MyPathCardContent(
            titleRes = titleRes,
            value = value,
            taskType = trackType,
            color = color
        )
    }
}

/**
 * Builds the visible part of a to-do row: a subtitle chosen from the item's flags and content
 * type, optionally extended with an expiry message, and title and subtitle colors chosen from the
 * completed and expiring states.
 */
@Composable
private fun RowContent(
    isTypeSpecified: Boolean,
    todoItem: TodoItem,
) {
    val todo = todoItem.todo
    // The safe call gives null for an undated item, so such items never count as expiring.
    val expiryMessage = todo.date?.expiryMessageRes()
    // A completed item is never treated as expiring, even when its date yields an expiry message.
    val isExpiring = expiryMessage != null && !todoItem.isCompleted

    // Order matters: the gatekeeper flag wins over recommended, and both win over the content
    // type. Comparing with == true treats null flags as false.
    var detailedTodoDescription: String = when {
        todo.isGateKeeper == true -> stringResource(R.string.todo_title_gate_keeper)
        todo.isRecommended == true -> stringResource(R.string.today_loose_ends_label)
        else -> when (todo.contentReference.type) {
            ContentReferenceType.PLATFORM_ACTIVITY -> stringResource(R.string.platform_activity)
            ContentReferenceType.ACTIVITY -> stringResource(R.string.activity)
            ContentReferenceType.PATHWAY -> stringResource(R.string.pathway)

            // Both challenge types join the challenge label and the steps-goal label with one
            // space.
            ContentReferenceType.CHALLENGE_LEADERBOARD,
            ContentReferenceType.CHALLENGE_TARGET -> stringResource(R.string.today_challenge_label) + " " + stringResource(
                R.string.today_steps_goal_label
            )

            // These types throw IllegalStateException during composition, so items of these types
            // must not reach this row.
            ContentReferenceType.CHALLENGE_MAP_RACE,
            ContentReferenceType.CHALLENGE_RELAY_RACE,
            ContentReferenceType.REWARD_HISTORY,
            ContentReferenceType.REDEEM_REWARD -> error(
                "Detected an unsupported TODO item: ${todo.contentReference.type}"
            )

            else -> stringResource(R.string.todo_label)
        }
    }

    // This is the same condition as isExpiring. With a null arg the message is appended as is;
    // with an arg such as 3, the formatted message follows the type label after a colon.
    if (!todoItem.isCompleted && expiryMessage != null) {
        // The count goes into the message's own placeholder, as ExpiringWarningContent formats it.
        val expiryText = stringResource(expiryMessage.messageRes)
        detailedTodoDescription = "$detailedTodoDescription: ${expiryMessage.arg?.let { expiryText.format(it) } ?: expiryText}"
    }

    // Completed rows use the disabled color; every other row uses primary for the title.
    val titleColor = when {
        todoItem.isCompleted -> AppTheme.colors.disabledText
        isExpiring -> AppTheme.colors.primary
        else -> AppTheme.colors.primary
    }
    // The subtitle is primary only while expiring, which sets the expiry text apart from the
    // disabled-colored subtitle of other pending rows.
    val subtitleColor = when {
        todoItem.isCompleted -> AppTheme.colors.disabledText
        isExpiring -> AppTheme.colors.primary
        else -> AppTheme.colors.disabledText
    }
    val reward = todo.reward

    AppListItem(
        modifier = Modifier.background(
            AppTheme.colors.cardBackground,
            RoundedCornerShape(Dimens.spacingSmall)
        ),
        showDivider = false,
        leadingContent = {
            TodoIcon(todoItem = todoItem, isExpiring = isExpiring, todo = todo)
        },
        title = todo.name,
        titleStyle = AppTheme.typography.title.copy(color = titleColor),
        subtitle = detailedTodoDescription,
        subtitleStyle = AppTheme.typography.subtitle.copy(color = subtitleColor),
        trailingContent = if (reward != null) {
            { TodoReward(todoItem = todoItem, reward = reward, isExpiring = isExpiring) }
        } else {
            null
        },
    )
}

/**
 * Wraps RowContent in a horizontally draggable layer above action underlays. A rightward drag
 * reveals mark-as-done when canComplete is true, and a leftward drag reveals skip when canDismiss
 * is true. On release the row stays open only if the drag reached a third of its width; otherwise
 * it returns to 0.
 */
@Composable
internal fun TodoContent(
    isTypeSpecified: Boolean,
    todoItem: TodoItem,
    onTaskClick: (TodosEvent) -> Unit,
    offsetX: Float
) {
    // Measured width in pixels, 0 until the first layout reports it through onSizeChanged.
    var itemWidth by remember { mutableStateOf(0) }

    // Release threshold that derivedStateOf recomputes when itemWidth changes; for example, a 900
    // px row needs a drag of at least 300 px to stay open.
    val offsetTarget by remember {
        derivedStateOf { itemWidth / 3f }
    }

    // Horizontal shift in pixels: a positive value exposes the start underlay, a negative value
    // the end underlay.
    var dragOffsetX by remember { mutableStateOf(0f) }

    // Set on release; while it is true, the offset is applied directly instead of through the
    // animation.
    var isRevealed by remember { mutableStateOf(false) }

    // Used whenever the row is not revealed, so both dragging and the return to 0 pass through
    // this animation.
    val animatedOffsetX by animateFloatAsState(dragOffsetX)

    // Reset the swipe state whenever the item changes
    LaunchedEffect(todoItem) {
        isRevealed = false
        dragOffsetX = 0f
    }

    val rowModifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
    // Completed items of these five types lose their click handler; all pending items, and
    // completed items of any other type, stay clickable.
    val isNotClickable = listOf(
        ContentReferenceType.HRA,
        ContentReferenceType.BIOSCREENING,
        ContentReferenceType.COACHING,
        ContentReferenceType.NICOTINE,
        ContentReferenceType.PLATFORM_ACTIVITY
    ).contains(todoItem.todo.contentReference.type) && todoItem.isCompleted
    val boxModifier = if (!isNotClickable) {
        rowModifier.clickable { onTaskClick(TodoClicked(todoItem)) }
    } else {
        rowModifier
    }

    // The underlay Row is drawn first and the draggable Box after it, so the row content covers
    // the underlay until it is shifted.
    Box(modifier = boxModifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The sign of the offset decides which underlay shows, so at most one is present, and
            // its weight(1f) makes it span the row.
            if (todoItem.canComplete && dragOffsetX.isPositive()) {
                UnderlayContent(
                    backgroundColor = AppTheme.colors.success,
                    onClick = { onTaskClick(TodoDone(todoItem)) },
                    isStart = true,
                    iconRes = R.drawable.ic_chip_unselected,
                    textRes = R.string.mark_as_done
                )
            }

            if (todoItem.canDismiss && dragOffsetX < 0f) {
                UnderlayContent(
                    backgroundColor = AppTheme.colors.primary,
                    onClick = { onTaskClick(TodoSkipped(todoItem)) },
                    isStart = false,
                    iconRes = R.drawable.ic_skip,
                    textRes = R.string.todo_skip
                )
            }
        }

        Box(
            modifier = Modifier
                .onSizeChanged { itemWidth = it.width }
                .offset {
                    // offset takes whole pixels, hence roundToInt; the vertical shift stays 0.
                    IntOffset((if (isRevealed) dragOffsetX else animatedOffsetX).roundToInt(), 0)
                }
                .draggable(
                    state = rememberDraggableState { delta ->
                        val newOffset = dragOffsetX + delta
                        // Each direction is clamped separately. A move into a direction the item
                        // does not allow resets the offset to 0 instead of continuing; for
                        // example, with canDismiss false, dragging from 20 by -30 gives -10 and is
                        // set to 0.
                        dragOffsetX = when {
                            newOffset > 0f && todoItem.canComplete -> newOffset
                            newOffset < 0f && todoItem.canDismiss -> newOffset
                            else -> 0f
                        }
                    },
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        isRevealed = abs(dragOffsetX) >= offsetTarget
                        if (!isRevealed) {
                            // A short release snaps back, and since isRevealed is now false, the
                            // change runs through animatedOffsetX.
                            dragOffsetX = 0f
                        }
                    },
                )
        ) {
            // Only the item is needed for the content; the swipe state stays in this composable.
            RowContent(
                isTypeSpecified = isTypeSpecified,
                todoItem = todoItem,
            )
        }
    }
}

/**
 * Reusable underlay content for swipe actions in TODO list items.
 */
@Composable
private fun RowScope.UnderlayContent(
    backgroundColor: Color,
    onClick: () -> Unit,
    isStart: Boolean,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
) {
    // weight(1f) needs RowScope, which is why this is a RowScope extension. clickable comes before
    // padding, so the padded area is also clickable.
    val clickableModifier = Modifier
        .weight(1f)
        .fillMaxHeight()
        .background(backgroundColor)
        .clickable(onClick = onClick)
    // Padding goes on the edge that is uncovered first, so the icon and text sit where the row
    // slides away from.
    val paddedModifier = if (isStart) {
        clickableModifier.padding(start = Dimens.itemPadding)
    } else {
        clickableModifier.padding(end = Dimens.itemPadding)
    }

    Column(
        modifier = paddedModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = if (isStart) Alignment.Start else Alignment.End,
    ) {
        // The icon has no content description; the Text below carries the label.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = AppTheme.colors.white
        )
        Text(
            text = stringResource(textRes),
            style = AppTheme.typography.label.copy(color = AppTheme.colors.white)
        )
    }
}

/**
 * Composable for displaying "My Path" card content.
 */
@Composable
private fun MyPathCardContent(
    titleRes: Int,
    value: Float,
    taskType: TaskType,
    color: Color,
) {
    // Types other than sleep and steps get no unit and show only the number. For sleep, exactly 1
    // picks the singular, and any other value, such as 7.5, the plural.
    val unitRes: Int? = when (taskType) {
        TaskType.SLEEP_TIME -> if (value == 1f) R.string.unit_hour else R.string.unit_hours
        TaskType.STEPS -> if (value == 1f) R.string.hour else R.string.unit_steps
        else -> null
    }

    // Any type other than these three gives a null URL, which is passed to AppAsyncImage as is.
    val imageUrl: String? = when (taskType) {
        TaskType.ACTIVITY_TIME -> "147f9b80-6eca-4c15-911c-3db9ab767505-static/photos/GettyImages-1459345882.jpg"
        TaskType.STEPS -> "147f9b80-6eca-4c15-911c-3db9ab767505-static/photos/GettyImages-1969842239.jpg"
        TaskType.SLEEP_TIME -> "147f9b80-6eca-4c15-911c-3db9ab767505-static/photos/GettyImages-1482883834.jpg"
        else -> null
    }

    // Whole values such as 8500f are shown as grouped integers, 8,500 in an English locale. Other
    // values such as 7.5f are shown with one decimal. toInt only runs on whole values, so nothing
    // is truncated.
    val valueText = if (value % 1f == 0f) {
        String.format(Locale.getDefault(), "%,d", value.toInt())
    } else {
        String.format(Locale.getDefault(), "%.1f", value)
    }

    val title = stringResource(titleRes)

    // Layers are drawn in order: the image, then the full-size color overlay, then the text column
    // on top.
    Box(modifier = Modifier.fillMaxSize()) {
        AppAsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(Dimens.spacingSmall)),
            imageUrl = imageUrl,
        )

        // This layer covers the whole card, so an opaque color would hide the image completely.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color)
        )

        Column(
            modifier = Modifier
                .padding(Dimens.horizontalPadding)
                .align(Alignment.BottomStart)
        ) {
            Spacer(modifier = Modifier.height(Dimens.spacingLarge))

            // Aligning to End inside the Column moves only this value chip to the end edge; the
            // title text stays at the start.
            Surface(
                modifier = Modifier.align(Alignment.End),
                shape = AppTheme.shapes.medium,
                color = AppTheme.colors.white,
            ) {
                // The chip's semantics carry the card title as a content description alongside the
                // value text.
                Text(
                    text = unitRes?.let { "$valueText ${stringResource(it)}" } ?: valueText,
                    modifier = Modifier.semantics { contentDescription = title },
                )
            }

            Text(
                text = stringResource(titleRes),
                style = AppTheme.typography.caption.copy(color = AppTheme.colors.white),
            )
        }
    }
}


/**
 * Shows a custom-shape container and a CTA below it.
 */
@Composable
private fun ShapedProgramSection(
    progressState: SvgPath,
    onClick: () -> Unit
) {
    // Stacks a band clipped to the given path with the checkmarks button in the same Box. No
    // alignment is given, so the button row sits at the top start, over the band.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.white)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.white)
        ) {
            // Height follows from width through the path's own proportions; for example, a path
            // reporting width 375 and height 67, drawn 375 dp wide, gives a 67 dp band.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(progressState.width / progressState.height)
                    .clip(progressState)
                    .background(AppTheme.colors.primary)
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.sectionPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Setting the button role in semantics lets accessibility services announce the
            // control as a button.
            AppSecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Dimens.spacingSmall))
                    .background(AppTheme.colors.white)
                    .semantics { role = Role.Button },
                text = R.string.todo_view_checkmarks_label,
                icon = R.drawable.checkmark,
                onClick = onClick,
            )
        }
    }
}

/**
 * Dashboard passes viewState.firstName and viewState.motivation here. The greeting appends
 * firstName directly to the hello string with no separator, so any spacing has to come from that
 * string.
 */
@Composable
private fun WelcomeSection(firstName: String, lastName: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.primary)
    ) {
        Text(
            text = stringResource(R.string.tab_name_hello) + firstName,
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
            style = AppTheme.typography.headline.copy(color = AppTheme.colors.white)
        )
        // Null and empty text both skip the second line and its spacer, leaving no gap.
        if (!lastName.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(Dimens.spacingSmall))
            Text(
                text = lastName,
                modifier = Modifier.padding(horizontal = Dimens.itemPadding),
                style = AppTheme.typography.body.copy(color = AppTheme.colors.white)
            )
        }
        // This bottom spacer is always added, keeping room below the header on the primary
        // background.
        Spacer(modifier = Modifier.height(Dimens.spacingLarge))
    }
}

private fun Float.isPositive(): Boolean = this > 0f
