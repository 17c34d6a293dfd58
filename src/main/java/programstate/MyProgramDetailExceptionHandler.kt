package programstate

import com.hc360.myprogram.overview.MyProgramDetailViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

/**
 * Catches a failed load of the program overview: the screen stops loading and shows the error, and
 * the failure is reported.
 */
class MyProgramDetailExceptionHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val viewModel: MyProgramDetailViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._viewState.update { it.copy(isLoading = false, error = exception) }
        viewModel.logger.report(exception)
    }
}
