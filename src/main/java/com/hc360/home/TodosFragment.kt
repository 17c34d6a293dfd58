package com.hc360.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.hc360.home.content.dashboard
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBarViewModel
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import kotlinx.coroutines.ExperimentalCoroutinesApi
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.NavHostFragment as FragmentNavigation

@ExperimentalCoroutinesApi
class TodosFragment : Hilt_TodosFragment() {

    /**
     * Scoped to this fragment, so this state is separate from any other fragment's.
     */
    private val viewModel: TodosViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment in the same activity shares one top bar model and
     * its state.
     */
    private val appHomeTopBarViewModel: AppHomeTopBarViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            setupViewEvents(viewModel.eventFlow)
            setupViewEvents(appHomeTopBarViewModel.eventFlow)
            // collectAsState turns each new viewState emission into a recomposition, so the
            // dashboard is redrawn with the latest value.
            val state = viewModel.viewState.collectAsState().value
            val topBarState = appHomeTopBarViewModel.viewState.collectAsState().value
            // onNavigate passes its argument straight to the NavController. The two interaction
            // callbacks go to their own view models, keeping top bar actions apart from dashboard
            // actions.
            dashboard(
                uiState = state,
                appHomeTopBarUiState = topBarState,
                onNavigate = {
                    FragmentNavigation.findNavController(this@TodosFragment).navigate(it)
                },
                onUserInteract = { viewModel.onUserInteract(it) },
                onTopBarUserInteract = { appHomeTopBarViewModel.onUserInteract(it) }
            )
        }
    }
}
