/*
 * Shows a paged quiz in a Compose view, backed by a view model built from the survey id in the
 * navigation arguments. Three sources move between pages: events from the view model, the title
 * bar icon and the system back button. The title bar icon and the back button follow the same
 * rule: go back one page, or leave the screen from the first page. View state and events are
 * collected for as long as the composition lives.
 */
package com.hc360.myhealth.hra.initial.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.hc360.myhealth.hra.initial.quiz.content.EldaRioAssessmentQuizContent
import com.hc360.uicommons.extensions.composeView
import dagger.hilt.android.AndroidEntryPoint
import app.di.HraInitialQuizProvider
import app.telterix.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import hra.quiz.BackPressedEvent
import hra.quiz.EldaRioAssessmentQuizFragmentArgs
import hra.quiz.NavigateAction

@AndroidEntryPoint
class EldaRioAssessmentQuizFragment : Hilt_EldaRioAssessmentQuizFragment() {
    @Inject
    lateinit var assistedFactory: HraInitialQuizProvider

    private val args: EldaRioAssessmentQuizFragmentArgs by navArgs()

    /**
     * The delegate is lazy, so the factory runs on first access inside the Compose content, after
     * Hilt has injected assistedFactory.
     */
    private val viewModel: EldaRioAssessmentQuizViewModel by viewModels {
        ViewModelFactory(4, assistedFactory, args.surveyId)
    }

    @OptIn(ExperimentalPagerApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            val pagerState = rememberPagerState()
            val scope = rememberCoroutineScope()
            // Each new view state emitted by the view model recomposes the quiz content.
            val viewState by viewModel.viewState.collectAsState()

            SetupViewEvents(pagerState)

            // Keyed on pagerState and scope, so if either changes the old callback is removed and
            // a new one is registered that uses the current pager.
            DisposableEffect(pagerState, scope) {
                val callback = overrideOnBackPressedBehaviour(pagerState, scope)
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    callback
                )
                // Removing the callback here keeps a disposed composition from handling back
                // presses.
                onDispose { callback.remove() }
            }

            EldaRioAssessmentQuizContent(
                viewState = viewState,
                pagerState = pagerState,
                onUserInteract = { viewModel.onUserInteract(it) },
                onTitleBarIconClick = {
                    if (pagerState.currentPage > 0) {
                        // animateScrollToPage suspends, so it runs in the composition's remembered
                        // scope rather than blocking the click handler.
                        scope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }else{
                        findNavController().navigateUp()
                    }
                }
            )
        }
    }

    @ExperimentalPagerApi
    @Composable
    private fun SetupViewEvents(pagerState: PagerState) {
        // The Unit key starts the collection once, and recomposition does not restart it.
        LaunchedEffect(Unit) {
            viewModel.eventFlow.collectLatest { event ->
                when (event) {
                    is NavigateAction -> findNavController().navigate(event.navDirections)
                    BackPressedEvent.Forward -> {
                        // The scroll runs in the effect's scope (it has the composition's frame
                        // clock), so when collectLatest moves on to the next event it does not
                        // cancel an animation that has already started.
                        launch {
                            // The target is read when the launched block runs, so Forward on page
                            // 2 scrolls to page 3.
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                    BackPressedEvent.Backward -> {
                        launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }
                }
            }
        }
    }

    // Back press moves to the previous quiz page, or leaves the quiz from the first page
    @ExperimentalPagerApi
    private fun overrideOnBackPressedBehaviour(pagerState: PagerState, scope: CoroutineScope) =
        object : OnBackPressedCallback(true) {
            // Created enabled, so while it is registered it takes every back press, and the
            // activity's default back handling does not run.
            override fun handleOnBackPressed() {
                if (pagerState.currentPage > 0) {
                    scope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                } else {
                    findNavController().navigateUp()
                }
            }
        }
}
