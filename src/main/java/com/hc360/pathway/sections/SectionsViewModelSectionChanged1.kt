/*
 * Records a newly shown section as the last read, announces it on the app event bus, then marks it
 * read locally. A failure is logged and toasted and skips the local update, while cancellation
 * passes through.
 */
package com.hc360.pathway.sections

import com.hc360.core.ToastMessageType
import app.events.AppEventBus
import app.events.ToastMessage
import app.merged.h
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal suspend fun SectionsViewModel.sectionChanged(index: Int) {
  try {
    repository.lastSectionRead(pathwayDetails.id, index)
    AppEventBus.pathwayLastReadSection.emit(Unit)
    setFurtherSectionRead(index)
  } catch (e: TimeoutCancellationException) {
    // Placed before its supertype CancellationException so that timeouts are reported, not
    // rethrown.
    reportSectionError(e)
  } catch (e: CancellationException) {
    // cancellation is propagated, not reported
    throw e
  } catch (t: Throwable) {
    reportSectionError(t)
  }
}

private suspend fun SectionsViewModel.reportSectionError(t: Throwable) {
  logger.report(t)
  AppEventBus.viewEvents.emit(
    ToastMessage(
      messageRes = h.j(t),
      descriptionRes = h.k(t),
      type = ToastMessageType.Error,
    ),
  )
}
