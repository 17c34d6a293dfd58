/*
 * Builds the My Program screen as a Compose view inside a fragment, wiring five view models to one
 * composable. Each view model's state flow is collected into Compose state, so an emission from
 * any of them recomposes the whole screen. Each view model's event flow is also passed to
 * setupViewEvents. User actions flow back out of MyProgramContent through callbacks to the
 * matching view model, except menu clicks, which go straight to the navigation controller.
 */
package com.hc360.myprogram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import navargs.MyProgramFragmentArgs
import com.hc360.myprogram.activities.ActivitiesViewModel
import com.hc360.myprogram.challenges.ChallengeViewModel
import com.hc360.myprogram.content.MyProgramContent
import com.hc360.myprogram.overview.MyProgramDetailViewModel
import com.hc360.myprogram.pathways.PathwaysViewModel
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBarViewModel
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProgramFragment : Hilt_MyProgramFragment() {

    /**
     * Read lazily from the fragment's arguments on first access, here during composition.
     */
    private val args: MyProgramFragmentArgs by navArgs()

    /**
     * Fragment-scoped view models live as long as this fragment and are cleared with it.
     */
    private val myProgramDetailViewModel: MyProgramDetailViewModel by viewModels()
    /**
     * Activity-scoped, so the top bar state is shared with whatever else in the host activity uses
     * it and outlives this fragment.
     */
    private val appHomeTopBarViewModel: AppHomeTopBarViewModel by activityViewModels()
    private val pathwaysViewModel: PathwaysViewModel by viewModels()
    private val challengeViewModel: ChallengeViewModel by viewModels()
    private val activitiesViewModel: ActivitiesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeView {

        val programDetailViewState by myProgramDetailViewModel.viewState.collectAsState()
        val appHomeTopBarViewState by appHomeTopBarViewModel.viewState.collectAsState()
        val pathwaysViewState by pathwaysViewModel.viewState.collectAsState()
        val challengeViewState by challengeViewModel.viewState.collectAsState()
        val activitiesViewState by activitiesViewModel.viewState.collectAsState()

        // All five event flows are passed the same way, so adding a view model here also needs its
        // own call.
        setupViewEvents(myProgramDetailViewModel.eventFlow)
        setupViewEvents(pathwaysViewModel.eventFlow)
        setupViewEvents(challengeViewModel.eventFlow)
        setupViewEvents(activitiesViewModel.eventFlow)
        setupViewEvents(appHomeTopBarViewModel.eventFlow)

        // The program id from the navigation arguments is used as the starting page of the
        // content.
        MyProgramContent(
            initialPage = args.programId,
            myProgramDetailViewState = programDetailViewState,
            appHomeTopBarViewState = appHomeTopBarViewState,
            activitiesViewState = activitiesViewState,
            pathwaysViewState = pathwaysViewState,
            challengeViewState = challengeViewState,
            onNavigateBack = {
                appHomeTopBarViewModel.onUserInteract(it)
            },
            goToActivities = {
                activitiesViewModel.onUserInteract(it)
            },
            goToChallenges = {
                challengeViewModel.handleUserInteract(it)
            },
            goToPathways = {
                pathwaysViewModel.onUserInteraction(it)
            },
            goToProgram = {
                myProgramDetailViewModel.onUserInteract(it)
            },
            menuClick = { destination -> findNavController().navigate(destination) }
        )
    }
}
