package challengerelay

import com.hc360.challenge.detail.relay.ChallengeRelayViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Catches a failed load of the relay challenge: the screen stops loading and shows the error, and
 * the failure is reported.
 */
class ChallengeRelayExceptionHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val viewModel: ChallengeRelayViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._viewState.value = viewModel._viewState.value.copy(isLoading = false, error = exception)
        viewModel.logger.report(exception)
    }
}
