/*
 * Shows a multi-page fax form as a Compose pager inside a fragment. Its view model is built by an
 * injected assisted factory from the screening result id in the navigation arguments. State flows
 * from the view model into FaxFormContent, and user edits flow back through onUserInteract. Each
 * page change also sends an update naming the matching FaxFormScreen. Both the on-screen back
 * button and the system back press step back one page, and leave the form only from the first
 * page.
 */
package com.hc360.myhealth.fax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import di.FaxFormViewModelFactory
import faxform.FaxFormArgs
import fax.form.FaxFormUpdate
import faxform.FaxFormViewModelProviderFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaxFormFragment : Hilt_FaxFormFragment() {
    @Inject
    lateinit var assistedFactory: FaxFormViewModelFactory

    private val args: FaxFormArgs by navArgs()

    /**
     * viewModels creates the view model lazily, so args and the injected factory are read only on
     * first access, not when the fragment is constructed.
     */
    private val viewModel: FaxFormViewModel by viewModels {
        FaxFormViewModelProviderFactory(assistedFactory, args.screeningResultId)
    }

    @OptIn(ExperimentalPagerApi::class)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = composeView {
        setupViewEvents(eventFlow = viewModel.eventFlow)

        val coroutineScope = rememberCoroutineScope()
        val viewState by viewModel.viewState.collectAsState()

        // The page index doubles as the FaxFormScreen ordinal, so the pager starts on the first
        // screen.
        val pagerState = rememberPagerState(0)

        // Keyed on Unit, this registers the back callback once when the composition starts;
        // viewLifecycleOwner removes it when the view is destroyed.
        LaunchedEffect(Unit) { overrideOnBackPressedBehaviour(pagerState, coroutineScope) }

        LaunchedEffect(key1 = pagerState.currentPage) {
            // currentPage indexes FaxFormScreen.values(), so page 2 maps to the third constant,
            // and the pager cannot have more pages than the enum has entries.
            viewModel.onUserInteract(
                FaxFormUpdate(
                    screen = FaxFormScreen.values()[pagerState.currentPage], viewState = viewState
                )
            )
        }

        FaxFormContent(
            pagerState = pagerState,
            fe = viewState,
            onFeUpdate = { viewModel.onUserInteract(it) },
            onBackClick = {
                if (pagerState.currentPage > 0) {
                    // animateScrollToPage suspends, so it runs in the composition's coroutine
                    // scope.
                    coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                } else {
                    findNavController().navigateUp()
                }
            },
            onForwardClick = {
                if (pagerState.currentPage != pagerState.pageCount - 1) {
                    coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                }
            },
        )
    }

    // Back press steps to the previous page before leaving the form.
    @OptIn(ExperimentalPagerApi::class)
    private fun overrideOnBackPressedBehaviour(pagerState: PagerState, coroutineScope: CoroutineScope) {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (pagerState.currentPage > 0) {
                        coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                    } else {
                        findNavController().navigateUp()
                    }
                }
            },
        )
    }
}
