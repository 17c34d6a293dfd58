package app.rewards2;

import Ga.h;

import com.hc360.rewards.mall.RewardMallViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import reporting.ErrorReporter;

/**
 * Coroutine exception handler for the reward mall. It puts the error into the view state and
 * reports it through the view model's logger.
 */
public final class RewardMallExceptionHandler extends Ga.a_2 implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final RewardMallViewModel viewModel;

    public RewardMallExceptionHandler(CoroutineExceptionHandler.Key key, RewardMallViewModel rewardMallViewModel) {
        super(key);
        this.viewModel = rewardMallViewModel;
    }

    /** Stores the error in the view state and reports it. */
    @Override
    public final void handleException(h context, Throwable th) {
        RewardMallViewModel rewardMallViewModel = this.viewModel;
        // Replaces the state with a copy that carries th. It is written first, so a failing report
        // cannot keep the error from the UI.
        RewardMallViewModel.access$getViewState$p(rewardMallViewModel)
                .setValue(ContentViewState.copy$default((ContentViewState) RewardMallViewModel.access$getViewState$p(rewardMallViewModel).getValue(), null, th, 1));
        ((ErrorReporter) RewardMallViewModel.access$getLogger$p(rewardMallViewModel)).report(th);
    }
}
