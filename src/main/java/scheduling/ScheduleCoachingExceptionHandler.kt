package scheduling

import com.hc360.coaching.schedule.ScheduleCoachingViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** A failed load of the coaching schedule shows its error on the screen and is reported. */
internal class ScheduleCoachingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ScheduleCoachingViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.showError(exception)
    }
}
