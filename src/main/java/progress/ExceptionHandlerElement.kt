package progress

import com.hc360.mypath.myprogress.MyProgressViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

/**
 * Handles a failed load of the my-progress tab: the error is stored and loading stops, the other
 * fields keep the last result; then the error is reported.
 */
class ExceptionHandlerElement(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: MyProgressViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.mutableViewState.update { it.copy(isLoading = false, error = exception) }
        viewModel.errorLogger.report(exception)
    }
}
