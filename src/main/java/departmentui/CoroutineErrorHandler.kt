package departmentui

import com.hc360.profile.departments.DepartmentViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Hands a failed departments load to its view model, which shows the error. */
class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: DepartmentViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.onLoadFailed(exception)
    }
}
