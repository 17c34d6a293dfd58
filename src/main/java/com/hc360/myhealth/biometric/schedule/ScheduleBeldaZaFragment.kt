/*
 * Hosts the schedule flow in a Compose view that collects the view model's state and creates the
 * pager state. System back, through a registered callback, and the top bar arrow both step back
 * one page or leave. Content events go to the view model, and navigation requests go to the nav
 * controller.
 */
package com.hc360.myhealth.biometric.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import com.google.accompanist.pager.rememberPagerState
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScheduleBeldaZaFragment : Hilt_ScheduleBeldaZaFragment() {

    /**
     * Scoped to this fragment, so the flow's state outlives configuration changes while the
     * fragment exists.
     */
    private val viewModel: ScheduleBeldaZaViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return composeView {
            setupViewEvents(viewModel.viewEvents)
            val scope = rememberCoroutineScope()
            val viewState by viewModel.viewState.collectAsState()

            val pagerState = rememberPagerState()
            // Keyed on pagerState: one callback is registered per pager state and removed when the
            // composition leaves, so no callback keeps a stale pager.
            DisposableEffect(pagerState) {
                val callback = PagerBackPressedCallback(pagerState, scope, this@ScheduleBeldaZaFragment)
                // Tied to viewLifecycleOwner, so the dispatcher also drops the callback when the
                // fragment's view is destroyed.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
                onDispose { callback.remove() }
            }

            ScheduleBeldaZaContent(
                    pagerState = pagerState,
                    viewState = viewState,
                    onEvent = viewModel::onEvent,
                    onClick = {
                        // Go back one page, or leave the screen from the first page
                        if (pagerState.currentPage > 0) {
                            scope.launch {
                                pagerState.animateScrollToPage(
                                    page = pagerState.currentPage - 1,
                                    pageOffset = 0f
                                )
                            }
                        } else findNavController().navigateUp()
                    },
                    onNavigate = { findNavController().navigate(it) }
            )
        }
    }
}
