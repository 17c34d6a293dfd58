package com.hc360.myprogram.pathways.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.paging.PagingHelper
import com.hc360.entities.Status
import com.hc360.entities.PathwayDetails
import com.hc360.repository.ContentCategoryRepository
import com.hc360.repository.PathwayRepository
import app.events.AppEventBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import logging.Logger
import app.pathways.AllPathwaysViewState
import app.pathways.CategoriesFilter
import app.pathways.DefaultPathwayArgs
import app.pathways.PathwayArgs

class AllPathwaysViewModel(
    private val repository: PathwayRepository,
    private val categoryRepository: ContentCategoryRepository,
    logger: Logger,
    private val status: Status
) : ViewModel() {
    /**
     * Only the category-loading coroutine is launched with this handler; it ends loading and keeps
     * the throwable in the state so the screen can show it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> _viewState.value = _viewState.value.copy(isLoading = false, error = throwable); logger.report(throwable) }
    private val _viewState = MutableStateFlow(AllPathwaysViewState(isLoading = true, error = null, categories = emptyList()))
    val viewState: StateFlow<AllPathwaysViewState> = _viewState

    private val pagingHelper = PagingHelper(scope = viewModelScope, fetch = { page ->
        when(status) {
            Status.ACTIVE, Status.AVAILABLE -> {
                // ACTIVE and AVAILABLE share one query for preview-only, in-progress pathways; the
                // domain filter joins the ids of the selected, non-null categories with commas, so
                // selected ids 3 and 7 give "3,7".
                repository.getPathways(page = page,
                    previewOnly = true, filterInProgress = true,
                    filterDomainId = viewState.value.categories.filterNotNull().filter { it.selected }.joinToString(",") { it.id.toString() } )
            }
            Status.COMPLETED -> {
                // COMPLETED asks for assigned pathways instead, with the same domain filter built
                // from the selected categories.
                repository.getPathways(page = page,
                    filterAssigned = true,
                    filterDomainId = viewState.value.categories.filterNotNull().filter { it.selected }.joinToString(",") { it.id.toString() } )
            }
        } }, { items: List<PathwayDetails> -> items }, logger = logger)

    val pagingData = pagingHelper.pagingFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels a refresh still being handled when a newer event arrives from
            // either stream.
            merge(AppEventBus.todoUpdated, AppEventBus.activityUpdated).collectLatest {
                pagingHelper.refresh()
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // The first two flags are true only for ACTIVE or AVAILABLE, and the third only for
            // COMPLETED.
            val isForRtActive = status == Status.ACTIVE|| status == Status.AVAILABLE
            val categories = categoryRepository.getPathwayFilterCategories(
                isForRtActive, isForRtActive, status == Status.COMPLETED)
                .sortedWith(compareBy { it.name })
            _viewState.value = viewState.value.copy(isLoading = false, categories = categories)
        }
    }

    fun handleInteraction(userInteract: PathwayArgs) {
        when (userInteract) {
            DefaultPathwayArgs.instance -> {
                pagingHelper.refresh()
            }
            is CategoriesFilter -> {
                // The categories are written before refresh because the fetch lambda reads the
                // selection from viewState when it loads the next page.
                _viewState.value = _viewState.value.copy(categories = userInteract.categories)
                pagingHelper.refresh()
            }
            else -> {
                // ignore
            }
        }
    }
}
