/*
 * Shows the quiz screen as a Compose view inside a Hilt-injected fragment. The view model is built
 * from the injected assisted factory and the pathway details in the navigation arguments. Its view
 * state and a pager state go to ScreenContent. Both the system back press and the screen's own
 * back action move the pager back one page, or leave the screen from the first page. Navigate
 * events from the view model become NavController navigations.
 */
package com.hc360.pathway.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.hc360.uicommons.extensions.composeView
import dagger.hilt.android.AndroidEntryPoint
import app.di.QuizFragmentFactory
import app.telterix.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import quiz.navigation.Navigate
import quiz.navigation.QuizFragmentArgs

@AndroidEntryPoint
class QuizFragment : Hilt_QuizFragment() {
    @Inject
    lateinit var assistedFactory: QuizFragmentFactory

    private val args: QuizFragmentArgs by navArgs()

    /**
     * The factory producer only runs when viewModel is first read, after the arguments and the
     * injected factory are available.
     */
    private val viewModel: QuizViewModel by viewModels(factoryProducer = {
        ViewModelFactory(3, assistedFactory, args.pathwayDetails)
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = composeView {
        val viewState by viewModel.viewState.collectAsState()
        // The quiz always opens on the first page.
        val pagerState = rememberPagerState(initialPage = 0)

        val scope = rememberCoroutineScope()
        // Back press steps back through the quiz pages before leaving the screen
        LaunchedEffect(Unit) {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Because it is created enabled, it handles every back press until then.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On page 2, back animates to page 1. On page 0, it navigates up instead.
                    if (pagerState.currentPage > 0) {
                        scope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    } else {
                        findNavController().navigateUp()
                    }
                }
            })
        }

        // The last lambda repeats the back-press logic, so the on-screen back action behaves the
        // same way.
        ScreenContent(viewState, pagerState, { viewModel.handleInteraction(it) }, {
            if (pagerState.currentPage > 0) {
                scope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            } else {
                findNavController().navigateUp()
            }
        })

        SetupViewEvents(pagerState)
    }

    @Composable
    private fun SetupViewEvents(pagerState: PagerState) {
        LaunchedEffect(Unit) {
            // collectLatest cancels the handling of an earlier event when a newer one arrives.
            viewModel.eventFlow.collectLatest { event ->
                when (event) {
                    is Navigate -> findNavController().navigate(event.navDirections)
                }
            }
        }
    }
}
