/*
 * Loads the content categories for the user's language from the repository and stores them as the
 * editable interests, each unselected. Failures are logged and shown as an error toast, while
 * cancellation other than timeouts is rethrown.
 */
package com.hc360.onboarding.melletix

import app.events.AppEventBus
import app.events.ToastMessage
import app.container.AppContainer
import com.hc360.core.ToastMessageType
import com.hc360.entities.ContentCategory
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import app.merged.h

private suspend fun MelleTixViewModel.fetchInterests() {
    // The language is read on every call, so a changed locale applies on the next fetch.
    val languageId = AppContainer.instance().userSettings().locale().languageId()
    // Timeouts count as failures, any other cancellation is propagated
    val result: Result<List<ContentCategory>> = try {
        Result.success(contentCategoryRepository.getContentCategories(languageId))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess { categories ->
            viewStateFlow.value = viewStateFlow.value.copy(
                userEditable = viewStateFlow.value.userEditable.copy(interests =
                categories.map { category ->
                    ContentCategory(id = category.id, name = category.name, isSelected = false)
                }

                ),
            )
        }
        .onFailure {
            logger.logError(it)
            AppEventBus.viewEvents.emit(ToastMessage(h.k(it), errorCode = h.j(it), typeHole = ToastMessageType.Error))
        }


}
