package app.navigation3

import com.hc360.rewards.progress.detail.RewardsProgressDetailViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Catches the failures of the reward cap progress screen's loads and shows them on the screen.
 */
class ViewModelExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: RewardsProgressDetailViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.showError(exception)
    }
}
