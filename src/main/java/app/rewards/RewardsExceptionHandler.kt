package app.rewards

import com.hc360.rewards.RewardsViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Catches the failures of the rewards tab's loads and shows them on the screen.
 */
class RewardsExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: RewardsViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.showError(exception)
    }
}
