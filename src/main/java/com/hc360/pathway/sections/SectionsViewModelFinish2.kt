/*
 * Completes a pathway's final section by recording it as read and clearing loading. It then routes
 * the user to the quiz start or to the completed screen through the view model's event channel.
 * Any failure other than a plain cancellation is logged, shown as an error toast, and still clears
 * loading.
 */
package com.hc360.pathway.sections

import com.hc360.core.ToastMessageType
import com.hc360.entities.PathwayQuizStatus
import app.events.AppEventBus
import app.events.ToastMessage
import app.merged.h
import kotlinx.coroutines.TimeoutCancellationException
import app.navigation.actions2.NavigateAction
import androidx.navigation.NavDirections
import com.hc360.pathway.R
import quiz.navigation.ActionPassedFragment as PathwayCompletedDirections
import quiz.navigation.ActionQuizFragment as PathwayQuizDirections
import java.util.concurrent.CancellationException

internal suspend fun finishPathwaySection(viewModel: SectionsViewModel, sectionId: Int) {
  try {
    val details = viewModel.pathwayDetails
    viewModel.repository.lastSectionRead(details.id, sectionId)
    AppEventBus.pathwayLastReadSection.emit(Unit)
    // Loading is cleared before any navigation event is sent, so the screen is not left busy when
    // it moves on.
    viewModel._viewState.value = viewModel._viewState.value.copy(isLoading = false)
    // A pending quiz sends the user to the quiz's start screen first (the quiz's arguments, to that destination).
    // Only otherwise is the pathway counted as finished and the success event emitted.
    if (details.quizStatus == PathwayQuizStatus.PENDING) {
      viewModel._eventFlow.send(NavigateAction(object : NavDirections by PathwayQuizDirections(details) {
        override val actionId = R.id.startQuizFragment
      }))
    } else {
      // The success event is emitted before the navigation is queued.
      AppEventBus.pathwaySuccessfullyFinished.emit(Unit)
      viewModel._eventFlow.send(NavigateAction(PathwayCompletedDirections(details)))
    }
  } catch (e: TimeoutCancellationException) {
    // This catch must precede the CancellationException one: a timeout is a subclass of it and
    // would otherwise be rethrown instead of reported.
    reportFinishError(viewModel, e)
  } catch (e: CancellationException) {
    // cancellation is propagated, not reported
    throw e
  } catch (t: Throwable) {
    reportFinishError(viewModel, t)
  }
}

private suspend fun reportFinishError(viewModel: SectionsViewModel, t: Throwable) {
  viewModel.logger.report(t)
  AppEventBus.viewEvents.emit(
    ToastMessage(
      messageRes = h.j(t),
      descriptionRes = h.k(t),
      type = ToastMessageType.Error,
    ),
  )
  // The reset is repeated here because a failure can happen before the one in the try block runs.
  viewModel._viewState.value = viewModel._viewState.value.copy(isLoading = false)
}
