package state

import com.hc360.pathway.PathwayViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Catches a failed load of the pathway: the screen stops loading and shows the error, and the
 * failure is reported.
 */
class PathwayExceptionHandler(
    private val viewModel: PathwayViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._viewState.update { it.copy(isLoading = false, error = exception) }
        viewModel.logger.report(exception)
    }
}
