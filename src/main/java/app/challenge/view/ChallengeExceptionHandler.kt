package app.challenge.view

import com.hc360.challenge.create.CreateChallengeViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Catches a failed load of the create-challenge wizard: the screen stops loading and shows the
 * error, and the failure is reported.
 */
class ChallengeExceptionHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val viewModel: CreateChallengeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._viewState.value = viewModel._viewState.value.copy(isLoading = false, error = exception)
        viewModel.logger.report(exception)
    }
}
