package app.challenge.target

import com.hc360.challenge.detail.target.ChallengeTargetViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Catches a failed load of the target challenge: the screen stops loading and shows the error,
 * and the failure is reported.
 */
class ChallengeTargetExceptionHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val viewModel: ChallengeTargetViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._viewState.value = viewModel._viewState.value.copy(isLoading = false, error = exception)
        viewModel.logger.report(exception)
    }
}
