package quiznavigation

import com.hc360.pathway.quiz.QuizViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

/**
 * Catches a failed load of the quiz questions: the screen stops loading and shows the error, and
 * the failure is reported.
 */
class QuizExceptionHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val viewModel: QuizViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._viewState.update { it.copy(isLoading = false, error = exception) }
        viewModel.logger.report(exception)
    }
}
