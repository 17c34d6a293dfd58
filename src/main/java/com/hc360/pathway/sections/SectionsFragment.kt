/*
 * Shows the sections of a pathway as a Compose pager backed by SectionsViewModel. The view model
 * is built from the injected factory and the pathwayDetails navigation argument. The UI collects
 * its view state, forwards user actions to handleUserInteract and reports every page change as
 * SectionSelected.
 */
package com.hc360.pathway.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.SectionsFragmentFactory
import app.telterix.ViewModelFactory
import com.google.accompanist.pager.rememberPagerState
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import javax.inject.Inject
import sectionsscreen.SectionsFragmentArgs
import sectionsmodel.SectionSelected
import sectionsmodel.SectionsViewState

class SectionsFragment : Hilt_SectionsFragment() {
    @Inject
    lateinit var assistedFactory: SectionsFragmentFactory
    private val args by navArgs<SectionsFragmentArgs>()
    /**
     * The lambda runs on first access to viewModel. That access happens in onCreateView, after
     * onAttach has injected assistedFactory.
     */
    private val viewModel: SectionsViewModel by viewModels {
        ViewModelFactory(
            5, assistedFactory,
            args.pathwayDetails
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            setupViewEvents(
                eventFlow = viewModel.eventFlow
            )

            // Each new view state triggers recomposition.
            val state: SectionsViewState by viewModel.viewState.collectAsState()

            // initialPage is read only when the pager state is first created. Later changes to
            // state.currentIndex do not move the pager.
            val pagerState = rememberPagerState(
                initialPage = state.currentIndex
            )

            ScreenContent(
                viewState = state,
                pagerState = pagerState,
                lifecycle = lifecycle,
                onInteract = { viewModel.handleUserInteract(it) },
                onBack = { findNavController().navigateUp() },
            )

            // Restarts whenever the current page changes and also runs on first composition, so
            // the view model learns the starting page too.
            LaunchedEffect(
                key1 = pagerState.currentPage,
            ) {
                viewModel.handleUserInteract(
                    userInteract = SectionSelected(index = pagerState.currentPage)
                )
            }
        }
    }
}
