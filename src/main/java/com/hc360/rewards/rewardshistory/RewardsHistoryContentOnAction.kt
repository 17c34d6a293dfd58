/*
 * Callback that sends LoadingViewType.REFRESH to onAction, turning a retry into a refresh event.
 */
package com.hc360.rewards.rewardshistory

import history.LoadingViewType
import history.UiEvent

internal class RewardsHistoryContentOnAction(private val onAction: (UiEvent) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onAction.invoke(LoadingViewType.REFRESH)
    }
}
