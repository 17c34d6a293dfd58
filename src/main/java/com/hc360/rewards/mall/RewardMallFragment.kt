/*
 * Shows the reward mall as a Compose web view screen. The view model's state drives
 * WebViewContent, and one-off events pass through setupViewEvents. A Retry event asks the view
 * model to load again, and the trailing callback pops the navigation back stack.
 */
package com.hc360.rewards.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.rewards2.RewardMallEvent
import com.hc360.rewards.mall.content.WebViewContent
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents

class RewardMallFragment : Hilt_RewardMallFragment() {
    private val rewardMallViewModel: RewardMallViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return composeView {
            setupViewEvents(rewardMallViewModel.eventFlow)
            // collectAsState recomposes the content each time the view model emits a new state.
            val state = rewardMallViewModel.viewState.collectAsState().value
            WebViewContent(state, onEvent = {
                when (it) {
                    RewardMallEvent.Retry -> rewardMallViewModel.loadOrReload()
                }
            }) {
                findNavController().popBackStack()
            }
        }
    }
}
