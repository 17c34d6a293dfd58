/*
 * Runs a paged onboarding flow inside a fragment, using a view model built from navigation
 * arguments and an injected provider. The view model's state feeds ScreenContent, and every page
 * change goes back to the view model as an UpdateAction. Back and Next move the pager one page at
 * a time, but Next on the last page sends ActionInteract.REGISTER instead. A back-press callback
 * is tied to the view lifecycle and registered once per pager state.
 */
package com.hc360.onboarding.melletix

import androidx.compose.ui.platform.AndroidUiDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.di.MelleTixProvider
import app.telterix.ViewModelFactory
import app.melletix.ActionInteract
import app.melletix.MelleTixAction
import app.melletix.MelleTixArgs
import app.melletix.UpdateAction
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.SetupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@AndroidEntryPoint
class MelleTixFragment : Hilt_MelleTixFragment() {
    private val args: MelleTixArgs by navArgs()

    @[Inject]
    lateinit var assistedFactory: MelleTixProvider

    /**
     * The factory runs lazily on the first read of viewModel, which here happens inside the
     * composition built in onCreateView.
     */
    private val viewModel: MelleTixViewModel by viewModels {
        ViewModelFactory(
            1,
            assistedFactory,
            args.censusData
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // Each new state triggers a recomposition, and the page-change effect below sends
            // whatever state was current when the page changed.
            val state by viewModel.viewState.collectAsState()
            val pagerState = rememberPagerState()
            // Reruns whenever the page changes and maps the page index to MelleTixScreen by
            // ordinal, so the pager's page order must match the enum's declaration order, and no
            // page index may reach the enum's size.
            LaunchedEffect(pagerState.currentPage) {
                viewModel.handleUserInteract(
                    UpdateAction(
                        MelleTixScreen.values()[pagerState.currentPage],
                        state
                    )
                )
            }
            // Passes every action from the screen to the view model unchanged.
            val onUserInteractUpdateInterceptor =
                { value: MelleTixAction -> viewModel.handleUserInteract(value) }
            SetupViewEvents(viewModel.eventFlow)
            // Keying on pagerState keeps later recompositions from adding more callbacks; the
            // dispatcher drops the callback when viewLifecycleOwner is destroyed.
            remember(pagerState) {
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    MelleTixBackPressCallback(
                        pagerState,
                        this
                    )
                )
            }

            ScreenContent(
                state = state,
                pagerState = pagerState,
                onUserInteract = onUserInteractUpdateInterceptor,
                onBack = {
                    lifecycleScope.launch(AndroidUiDispatcher.Main) {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1, 0f)
                    }
                },
                onNext = {
                    if (pagerState.currentPage == pagerState.pageCount - 1) {
                        viewModel.handleUserInteract(ActionInteract.REGISTER)
                    } else {
                        // AndroidUiDispatcher.Main carries the frame clock that the pager's animation needs.
                        lifecycleScope.launch(AndroidUiDispatcher.Main) {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1, 0f)
                        }
                    }
                }
            )
        }
    }
}
