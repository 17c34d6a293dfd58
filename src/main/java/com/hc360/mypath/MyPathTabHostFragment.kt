/*
 * Shows the My Path tab host as a Compose view. It passes in the current state of the goals and
 * progress view models and the initial page from the navigation arguments. User actions in each
 * section go back to the matching view model. Primary actions and back clicks go through the
 * fragment's navigation controller.
 */
package com.hc360.mypath

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.hc360.mypath.goals.GoalsViewModel
import com.hc360.mypath.myprogress.MyProgressViewModel
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import path.MyPathTabHostFragmentArgs
import androidx.navigation.fragment.findNavController as navController
import com.hc360.mypath.MyPath.renderContent

class MyPathTabHostFragment : Hilt_MyPathTabHostFragment() {

    private val args: MyPathTabHostFragmentArgs by navArgs()
    /**
     * viewModels() scopes both view models to this fragment, so they survive configuration changes
     * but end with the fragment.
     */
    private val goalsViewModel: GoalsViewModel by viewModels()
    private val myProgressViewModel: MyProgressViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        setupViewEvents(goalsViewModel.eventFlow)
        setupViewEvents(myProgressViewModel.eventFlow)

        // collectAsState recomposes this content whenever either view model emits a new state, and
        // value reads the latest one.
        val goalsState = goalsViewModel.viewState.collectAsState().value
        val myProgressState = myProgressViewModel.viewState.collectAsState().value

        renderContent(
            initialPage = args.initialPage,
            goalsState = goalsState,
            progressState = myProgressState,
            onPrimaryAction = { navController().navigate(it) },
            onGoalAction = { goalsViewModel.onUserInteract(it) },
            onProgressAction = { myProgressViewModel.onUserInteract(it) },
            onBackClick = { navController().navigateUp() }
        )
    }
}
