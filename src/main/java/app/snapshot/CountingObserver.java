/*
 * ScopeObserver that keeps a RewardRepository's counter in step with derived states. Each
 * onRemembered adds one and each onForgotten subtracts one, read and written through the
 * repository's static accessors.
 */
package app.snapshot;

import androidx.compose.runtime.DerivedState;

import app.runtime.ScopeObserver;

public final class CountingObserver implements ScopeObserver {
    public final RewardRepository owner;

    public CountingObserver(RewardRepository rewardRepository) {
        this.owner = rewardRepository;
    }

    @Override
    public final void onForgotten(DerivedState derivedState) {
        RewardRepository rewardRepository = this.owner;
        RewardRepository.setCount(rewardRepository, RewardRepository.getCount(rewardRepository) - 1);
    }

    @Override
    public final void onRemembered(DerivedState derivedState) {
        RewardRepository rewardRepository = this.owner;
        RewardRepository.setCount(rewardRepository, RewardRepository.getCount(rewardRepository) + 1);
    }
}
