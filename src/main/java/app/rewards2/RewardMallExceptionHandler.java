package app.rewards2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import com.hc360.rewards.mall.RewardMallViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;


/**
 * Coroutine exception handler bound to a RewardMallViewModel and registered under the given
 * context key. Uncaught failures are first shown through the view model's showError and then sent
 * to the view model's logger.
 */
public final class RewardMallExceptionHandler extends AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final RewardMallViewModel viewModel;

    public RewardMallExceptionHandler(CoroutineExceptionHandler.Key key, RewardMallViewModel rewardMallViewModel) {
        super(key);
        this.viewModel = rewardMallViewModel;
    }

    /** Stores the error in the view state and reports it. */
    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        RewardMallViewModel rewardMallViewModel = this.viewModel;
        // Showing the error comes before reporting, so the error is already displayed even if
        // report throws.
        rewardMallViewModel.showError(th);
        rewardMallViewModel.getLogger().report(th);
    }
}
