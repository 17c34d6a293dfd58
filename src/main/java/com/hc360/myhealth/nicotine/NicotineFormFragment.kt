/*
 * Shows a multi-page nicotine form as a Compose pager inside a fragment, with the page content
 * drawn from the view model's state. Every page change sends the view model the screen now shown.
 * Next scrolls forward a page, and on the last page it asks the view model to finish instead. Both
 * the on-screen back and the system back step back one page, and on page 0 they leave the form. A
 * back callback is registered when the composition starts and removed when it is disposed.
 */
package com.hc360.myhealth.nicotine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.nicotine.NicotineFormSimpleEvent
import app.nicotine.NicotineFormUpdate

@AndroidEntryPoint
@OptIn(ExperimentalPagerApi::class)
class NicotineFormFragment : Hilt_NicotineFormFragment() {
    /**
     * Scoped to this fragment, so the form state survives configuration changes while the fragment
     * lives.
     */
    internal val viewModel: NicotineFormViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        setupViewEvents(viewModel.viewEvents)

        val coroutineScope = rememberCoroutineScope()
        val viewState by viewModel.viewState.collectAsState()
        // Created here so the effects, the back callback and the content all read and move one
        // shared page position.
        val pagerState = rememberPagerState()

        DisposableEffect(Unit) {
            // Keyed on Unit, so only one callback is added per composition. Tying it to
            // viewLifecycleOwner also drops it when the view is destroyed.
            val backCallback = overrideOnBackPressedBehaviour(pagerState, coroutineScope)
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backCallback,
            )
            onDispose { backCallback.remove() }
        }

        // Keyed on the page, so this runs once for page 0 on first composition and again after
        // every page change, sending the screen now shown with the latest view state, its consent not yet given
        // (the contact page's checkbox starts unticked; the answer page does not read it).
        LaunchedEffect(pagerState.currentPage) {
            // Page index i selects the i-th declared screen, so pager pages and enum entries must
            // stay in the same order. A page past the last entry would throw.
            val screen = NicotineFormScreen.values()[pagerState.currentPage]
            viewModel.dispatch(NicotineFormUpdate(screen, viewState.copy(consentGiven = false)))
        }

        NicotineFormContent(
            pagerState = pagerState,
            viewState = viewState,
            dispatcher = { viewModel.dispatch(it) },
            onBackPressed = {
                if (pagerState.currentPage > 0) {
                    // Offset 0f lands exactly on the previous page, so from page 2 back goes to
                    // page 1.
                    coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1, 0f) }
                } else {
                    findNavController().navigateUp()
                }
            },
            onNextPressed = {
                if (pagerState.currentPage == pagerState.pageCount - 1) {
                    // With pageCount 3, pressing Next on page 2 sends this event and does not
                    // scroll.
                    viewModel.dispatch(NicotineFormSimpleEvent.secondary)
                } else {
                    coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1, 0f) }
                }
            }
        )
    }

    // System back goes to the previous form page instead of leaving the form.
    private fun overrideOnBackPressedBehaviour(
        pagerState: PagerState,
        coroutineScope: CoroutineScope,
    ): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Mirrors the on-screen back handler above, so a change to one should be made in both.
            if (pagerState.currentPage > 0) {
                coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1, 0f) }
            } else {
                findNavController().navigateUp()
            }
        }
    }
}
