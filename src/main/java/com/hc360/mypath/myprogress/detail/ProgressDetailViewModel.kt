package com.hc360.mypath.myprogress.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.entities.MyPathProgressRange
import com.hc360.entities.ProgressTaskType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.events.AppEventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.progress.action.ActionProgressHistoryFragment
import progressdetail.ProgressDetailUserInteract
import app.navigation.actions2.NavigateAction

class ProgressDetailViewModel @AssistedInject constructor(
    @Assisted private val progressDetailType: ProgressTaskType
) : ViewModel() {

    init {
        setupPipelines()
    }

    private fun setupPipelines() {
        viewModelScope.launch {
            merge(
                AppEventBus.todoUpdated,
                AppEventBus.trackingUpdated
            )
                .collectLatest {
                    // loadOrReload launches and returns at once, so collectLatest cancels nothing;
                    // a burst of events starts overlapping loads.
                    loadOrReload()
                }
        }
    }

    private fun loadOrReload() {
        viewModelScope.launch {
            mutableViewState.update { it.copy(isLoading = true) }

            // A timeout counts as a failure; any other cancellation is passed on.
            val result = try {
                val data = fetchTrackingMetrics()
                // Date text is set before indexing, so it stays even if indexing fails.
                mutableViewState.update { state ->
                    state.copy(dateRangeText = formatDateRange(data))
                }
                Result.success(
                    progressIndexer.indexByRange(
                        mutableViewState.value.range,
                        data
                    )
                )
            } catch (e: TimeoutCancellationException) {
                // Must stay ahead of the CancellationException catch, as
                // TimeoutCancellationException is its subclass.
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrown so clearing the ViewModel still stops this coroutine.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess { updateProgressData(it) }
                .onFailure(::handleError)
        }
    }

    fun onUserInteract(action: ProgressDetailUserInteract) {
        viewModelScope.launch {
            // Every action leads here, whatever its kind: history for this type, always Monthly.
            val progressHistoryFragment = ActionProgressHistoryFragment(progressDetailType, MyPathProgressRange.Monthly)
            eventChannel.send(NavigateAction(progressHistoryFragment))
        }
    }
}
