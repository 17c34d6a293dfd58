package hra.quiz

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** The footer buttons of the questionnaire: Skip submits and moves on, Continue submits the last answer and opens the review. */
class NavigationActions private constructor(private val name: String) : QuestionUpdateAction() {
    override fun toString(): String = name

    companion object {
        @JvmField val Continue = NavigationActions("Continue")
        @JvmField val Skip = NavigationActions("Skip")
    }
}

/** The question at questionIndex was left; the one after it (skipping hidden ones) is shown next. */
data class NextQuestionInteraction(val questionIndex: Int) : QuestionUpdateAction()

/** Loads the survey again after a failed load. */
object ReloadInteraction : QuestionUpdateAction() {
    override fun toString(): String = "ReloadInteraction"
}

/** Something whose failures a CoroutineErrorHandler hands on (the questionnaire's view model). */
fun interface CoroutineErrorReceiver {
    fun onCoroutineError(throwable: Throwable)
}

/** Hands a failure of the coroutines it is installed in to its receiver. */
class CoroutineErrorHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val receiver: CoroutineErrorReceiver
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        receiver.onCoroutineError(exception)
    }
}
