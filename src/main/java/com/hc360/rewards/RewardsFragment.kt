/*
 * Fragment that renders the rewards screen in Compose by wiring two view models into
 * rewardsContent. State flows down as collected view state. User actions flow back as callbacks to
 * each view model's onUserInteract, and navigation targets go to the NavController.
 */
package com.hc360.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBarViewModel
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import androidx.navigation.fragment.NavHostFragment as ConversionUtils

class RewardsFragment : Hilt_RewardsFragment() {

    /**
     * Scoped to this fragment, while the top bar view model below is shared with the host activity
     * and so with the other fragments it hosts.
     */
    private val rewardsViewModel: RewardsViewModel by viewModels()

    private val appHomeTopBarViewModel : AppHomeTopBarViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            setupViewEvents(rewardsViewModel.eventFlow)
            setupViewEvents(appHomeTopBarViewModel.eventFlow)
            // collectAsState makes the content recompose when either view state changes, and
            // reading .value below passes the latest snapshot on each recomposition.
            val topBarState = appHomeTopBarViewModel.viewState.collectAsState()
            val rewardsViewState = rewardsViewModel.viewState.collectAsState()
            rewardsContent(
                appHomeTopBarState = topBarState.value,
                onTopBarInteract = {
                    appHomeTopBarViewModel.onUserInteract(it)
                },
                onNavigateToTarget = {
                    ConversionUtils.findNavController(this@RewardsFragment).navigate(it)
                },
                rewardsViewState = rewardsViewState.value,
                onInteract = {
                    rewardsViewModel.onUserInteract(it)
                }
            )
        }
    }

}
