/*
 * Reloads the view model on each friendsUpdated event; invoke keeps suspending while it collects,
 * so it must run in a coroutine.
 */
package com.hc360.mycommunity.myfriends

import app.events.AppEventBus
import kotlinx.coroutines.flow.collectLatest

internal class MyFriendsViewModelSetupPipelines(
    private val viewModel: MyFriendsViewModel
) {

    suspend fun invoke() {
        AppEventBus.friendsUpdated.collectLatest {
            viewModel.loadOrReload()
        }
    }
}
