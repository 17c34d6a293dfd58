package challengeui

import com.hc360.myprogram.challenges.ChallengeViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

/**
 * Catches a failed load of the program's challenges: the page stops loading and shows the error,
 * and the failure is reported.
 */
class ChallengeExceptionHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val viewModel: ChallengeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._viewState.update { it.copy(isLoading = false, error = exception) }
        viewModel.logger.report(exception)
    }
}
