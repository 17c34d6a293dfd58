package com.hc360.myprogram.activities.detail

import app.activities2.DefaultArgs
import app.activities2.ItemsLoaded
import app.activities2.UserInteraction
import app.activities2.ViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.paging.PagingHelper
import com.hc360.entities.Status
import app.account.Activity2
import com.hc360.repository.ActivityRepository
import com.hc360.repository.ContentCategoryRepository
import app.events.AppEventBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import logging.Logger

class AllActivitiesViewModel(
    private val activityRepository: ActivityRepository,
    private val categoryRepository: ContentCategoryRepository,
    logger: Logger,
    private val status: Status,
) : ViewModel() {

    /**
     * If category loading fails, the error is logged and the loading flag is cleared, so the
     * screen does not stay in its loading state. The previous items are kept.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.e(throwable)
        _viewState.value = _viewState.value.copy(isLoading = false)
    }

    /**
     * The state starts as loading with no categories until load() finishes.
     */
    private val _viewState = MutableStateFlow(ViewState(true, null, emptyList()))
    val viewState: StateFlow<ViewState> = _viewState

    private val pagingHelper = PagingHelper(
        scope = viewModelScope,
        fetch = { page ->
            when (status) {
                // ACTIVE and AVAILABLE share one query with no completed flag. The category filter
                // is the ids of the selected, non-null items joined by commas, so selected ids 3
                // and 7 give "3,7".
                Status.ACTIVE, Status.AVAILABLE -> activityRepository.getActivities(
                    page = page,
                    categoryIds = _viewState.value.items.filterNotNull().filter { it.selected }
                        .joinToString(",") { it.id.toString() })

                Status.COMPLETED -> activityRepository.getActivities(
                    page = page,
                    completed = true,
                    categoryIds = _viewState.value.items.filterNotNull().filter { it.selected }
                        .joinToString(",") { it.id.toString() })
            }
        },
        transform = { items: List<Activity2> -> items },
        logger = logger
    )

    val pagingData = pagingHelper.pagingData

    fun onUserInteract(userInteract: UserInteraction) {
        when (userInteract) {
            is DefaultArgs -> {
                pagingHelper.refresh()
            }

            is ItemsLoaded -> {
                // The new items must be stored before refresh(), because the fetch lambda reads
                // the selection from _viewState.
                _viewState.value = _viewState.value.copy(items = userInteract.items)
                pagingHelper.refresh()
            }

            else -> {}
        }
    }

    private fun load() {
        viewModelScope.launch(exceptionHandler) {
            // The first two flags are true for ACTIVE or AVAILABLE and the third only for
            // COMPLETED. The result is sorted by name for display.
            val items =
                categoryRepository.getActivitiesFilterCategories(status == Status.ACTIVE || status == Status.AVAILABLE,
                    status == Status.ACTIVE || status == Status.AVAILABLE,
                    status == Status.COMPLETED).sortedWith(compareBy { it.name })
            _viewState.value = _viewState.value.copy(isLoading = false, items = items)
        }
    }

    init {
        // collectLatest drops a refresh still in progress when a newer event arrives. Both event
        // streams trigger the same full refresh.
        viewModelScope.launch {
            merge(
                AppEventBus.todoUpdated,
                AppEventBus.activityUpdated,
            ).collectLatest {
                pagingHelper.refresh()
            }
        }
        load()
    }
}
