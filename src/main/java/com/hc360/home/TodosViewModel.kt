/*
 * Keeps the home screen's state in one StateFlow and sends navigation as one-shot events through a
 * buffered channel. load() fetches the shown week's to-dos, the user's profile and today's
 * tracking in one coroutine and writes them into that state. It runs when the view model is
 * created and again whenever the app event bus reports a to-do, activity or tracking change. UI
 * events arrive through onUserInteract: picking a day only changes the selection, opening a to-do
 * emits a navigation event, and skipping hides the row before the server call and then reloads. A
 * failure in a load or a skip is logged and stored as the state's error.
 */
package com.hc360.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent
import app.todoitems.CalendarDay
import app.todoitems.TodoViewItem
import app.todos.ActionActivityFragment
import app.todos.ActionChallengeLeaderboardFragment
import app.todos.ActionChallengeTargetFragment
import app.todos.ActionPathwayFragment
import app.todos.DayCalendarClicked
import app.todos.RefreshTodos
import app.todos.TodoClicked
import app.todos.TodoDone
import app.todos.TodoSkipped
import app.todos.TodosEvent
import app.todos.TodosViewState
import com.hc360.core.DateUtils
import com.hc360.core.endOfDay
import com.hc360.entities.ChallengeModalDialog
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.TaskType
import com.hc360.entities.Todo
import com.hc360.entities.toDisplayAmount
import com.hc360.repository.AuthRepository
import com.hc360.repository.ProfileRepository
import com.hc360.repository.TodoRepository
import com.hc360.repository.TrackerRepository
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The home dashboard: the last week's to-dos day by day, the user's greeting, and today's steps,
 * active minutes and sleep. Opening a to-do navigates to its screen; skipping it is stored and the
 * week reloads.
 */
class TodosViewModel(
    private val authRepository: AuthRepository,
    private val todoRepository: TodoRepository,
    private val profileRepository: ProfileRepository,
    private val trackerRepository: TrackerRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * Used only by the coroutines launched in load and in the skip branch. A failure there is
     * reported to the logger and ends loading with the throwable as the error, so the screen can
     * offer a retry.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.report(throwable)
        _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
    }

    /**
     * receiveAsFlow hands each event to a single collector, once. With the buffer, events sent
     * while nobody collects wait in the channel rather than being lost.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * The first state is loading, with an empty calendar whose selected day starts at midnight
     * today, until the first load replaces it.
     */
    private val _viewState = MutableStateFlow(
        TodosViewState(true, null, emptyList(), CalendarDay(DateUtils.startOfDay(Date()), emptyList()), "", null, 0, 0, 0f)
    )
    val viewState: StateFlow<TodosViewState> = _viewState

    /**
     * load() launches its own coroutine, so collectLatest cancels nothing here: each bus emission
     * starts a separate reload.
     */
    init {
        load()
        viewModelScope.launch {
            merge(AppEventBus.todoUpdated, AppEventBus.activityUpdated, AppEventBus.trackingUpdated).collectLatest { load() }
        }
    }

    fun onUserInteract(event: TodosEvent) {
        when (event) {
            is DayCalendarClicked -> _viewState.value = _viewState.value.copy(selectedDayCalendar = event.dayCalendar)
            // Marking done happens on the to-do's own screen (ActivityFragment's mark-as-done).
            is TodoClicked -> open(event.todoViewItem.todo)
            is TodoDone -> open(event.todoViewItem.todo)
            is TodoSkipped -> {
                // Hiding first makes the row disappear before the request returns. If
                // markTodoAsSkipped fails, the handler sets the error and the row stays hidden
                // until the next successful load.
                hide(event.todoViewItem)
                viewModelScope.launch(exceptionHandler) {
                    todoRepository.markTodoAsSkipped(event.todoViewItem.todo.id)
                    load()
                }
            }
            RefreshTodos -> load()
        }
    }

    /** Hides a skipped to-do at once, on every day that shows it. */
    private fun hide(item: TodoViewItem) {
        // Matching is by to-do id, so the same to-do is hidden on every day it appears. Rows are
        // flagged rather than removed, so each day's list keeps its size.
        fun CalendarDay.without() = copy(events = events.map { if (it.todo.id == item.todo.id) it.copy(isHidden = true) else it })
        val state = _viewState.value
        _viewState.value = state.copy(
            daysCalendar = state.daysCalendar.map { it.without() },
            selectedDayCalendar = state.selectedDayCalendar.without()
        )
    }

    private fun load() {
        // Loading is set and the old error cleared before the request starts, so a retry shows the
        // spinner at once.
        _viewState.value = _viewState.value.copy(isLoading = true, error = null)
        viewModelScope.launch(exceptionHandler) {
            val today = DateUtils.startOfDay(Date())
            // With DAYS_SHOWN 7, back runs from 6 down to 0, so the list is oldest first and ends
            // with today; if today is the 10th, the days are the 4th to the 10th.
            val days = (DAYS_SHOWN - 1 downTo 0).map { back ->
                Calendar.getInstance().apply { time = today; add(Calendar.DAY_OF_YEAR, -back) }.time
            }
            // One request covers the whole week, from the oldest day's midnight to the end of
            // today.
            val todos = todoRepository.getTodos(days.first(), today.endOfDay())
            val calendar = days.map { day ->
                // An open to-do's date is the day it expires: it falls on today; a completed one on the day it was done.
                CalendarDay(day, todos.filter { if (it.isCompleted()) DateUtils.startOfDay(it.date) == day else day == today }.map { it.toViewItem() })
            }
            // The selected date survives a reload if it is still among the days; otherwise the
            // selection falls back to the last day, which is today.
            val selected = _viewState.value.selectedDayCalendar.date
            val user = profileRepository.getUserDetails(false)
            val tracked = trackerRepository.getTrackingEvents(today, today.endOfDay(), emptyList())
            // Activity seconds become minutes by dividing by 60, so 5400 seconds show as 90. Sleep
            // goes through toDisplayAmount, which divides by SLEEP_TIME's stored-per-shown factor.
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                daysCalendar = calendar,
                selectedDayCalendar = calendar.firstOrNull { it.date == selected } ?: calendar.last(),
                firstName = user.firstName,
                motivation = user.motivation,
                steps = tracked.filter { it.taskType == TaskType.STEPS }.sumOf { it.trackedAmount },
                minutesOfActivity = tracked.filter { it.taskType in TaskType.getTimeMinutesRelatedTypes() }
                    .sumOf { it.trackedAmount } / 60,
                hoursOfSleep = TaskType.SLEEP_TIME.toDisplayAmount(tracked.filter { it.taskType == TaskType.SLEEP_TIME }.sumOf { it.trackedAmount })
            )
        }
    }

    /**
     * Only open to-dos get actions. Complete is offered just for ACTIVITY and PLATFORM_ACTIVITY
     * references, and a null isGateKeeper counts as dismissable.
     */
    private fun Todo.toViewItem() = TodoViewItem(
        todo = this,
        canComplete = !isCompleted() && contentReference.type in OPENABLE_FOR_DONE,
        canDismiss = !isCompleted() && isGateKeeper != true
    )

    private fun open(todo: Todo) {
        val id = todo.contentReference.id
        // The activity screen gets the whole to-do, and the boolean tells platform activities from
        // plain ones. Any other reference type returns without navigating.
        val directions = when (todo.contentReference.type) {
            ContentReferenceType.ACTIVITY -> ActionActivityFragment(id, false, todo)
            ContentReferenceType.PLATFORM_ACTIVITY -> ActionActivityFragment(id, true, todo)
            ContentReferenceType.PATHWAY -> ActionPathwayFragment(id)
            ContentReferenceType.CHALLENGE_TARGET -> ActionChallengeTargetFragment(id)
            ContentReferenceType.CHALLENGE_LEADERBOARD -> ActionChallengeLeaderboardFragment(id, ChallengeModalDialog.NONE)
            else -> null
        } ?: return
        // send suspends when the buffer is full, so it runs in its own coroutine and the click
        // handler never blocks.
        viewModelScope.launch { _eventFlow.send(NavigateAction(directions)) }
    }

    private companion object {
        const val DAYS_SHOWN = 7
        val OPENABLE_FOR_DONE = setOf(ContentReferenceType.ACTIVITY, ContentReferenceType.PLATFORM_ACTIVITY)
    }
}
