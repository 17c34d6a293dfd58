/*
 * Runs a multi-page create-challenge form as a Compose screen inside a Fragment. The view model's
 * state drives CreateChallengeContent, and every user action goes back through onUserInteract.
 * Each page change hides the keyboard past the first page and sends a validation action for that
 * page. When the screen returns from the categories screen, it merges the categories it gets back
 * into that action. Fragment fields carry state across navigation: whether a categories result is
 * pending, and which checkpoint an image pick is for.
 */
package com.hc360.challenge.create

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.hc360.entities.bundles.CategoriesBundle
import com.hc360.entities.ContentCategoryEditable
import com.hc360.uicommons.components.GeneralDialog
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.getResult as getNavigationResult
import com.hc360.uicommons.extensions.setupViewEvents
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel
import app.challenge.view.ChallengeButtons.Submit
import app.challenge.view.ActionCategoriesArgs as ToCategoriesDirections
import app.challenge.view.UpdateCheckpointCover
import app.challenge.view.UpdateCover
import app.challenge.view.UpdateSelectedFriends
import dagger.hilt.android.AndroidEntryPoint
import app.di.CreateChallengeFragmentFactory
import fileutils.toFile
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import selectfriends.SelectFriendsViewModelFactory

@ExperimentalCoroutinesApi
@AndroidEntryPoint
class CreateChallengeFragment : Hilt_CreateChallengeFragment() {

    private val viewModel by viewModels<CreateChallengeViewModel>()

    @Inject
    lateinit var assistedFactory: CreateChallengeFragmentFactory

    /**
     * Created lazily on first use. The factory sends friend paging and search to the main view
     * model and reports selection changes as UpdateSelectedFriends actions.
     */
    private val friendsViewModel by viewModels<SelectFriendsViewModel> {
        SelectFriendsViewModelFactory(
            assistedFactory,
            { page, query -> viewModel.fetchFriends(page, query) },
            { friends ->
                viewModel.onUserInteract(UpdateSelectedFriends(friends))
            }
        )
    }

    /**
     * Set by the checkpoint image callback just before the picker opens. The picker result reads
     * it: a non-null value updates that checkpoint's cover, and null updates the challenge cover.
     */
    private var checkpointIndex: Int? = null
    /**
     * True from the moment the categories screen is opened until its result is observed. While it
     * is true, the page-change effect waits for that result instead of validating the current
     * challenge.
     */
    private var collectInterestsResult = false
    /**
     * Handed to CreateChallengeContent so the content can tell whether categories have ever been
     * opened.
     */
    private var isCategoriesLaunchedAtLeastOnce = false
    /** The composition's scope: the pager's animated scroll needs its frame clock (the lifecycle scope has none). */
    private lateinit var pagerScope: kotlinx.coroutines.CoroutineScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {

            val state by viewModel.viewState.collectAsState()
            val pagerState = rememberPagerState()
            // rememberCoroutineScope returns the same scope on every recomposition, so reassigning
            // the field here keeps it pointing at one scope.
            pagerScope = androidx.compose.runtime.rememberCoroutineScope()
            val showExitFormDialog = remember { mutableStateOf(false) }

            // A cancelled pick gives a null Uri, and a failed file conversion gives a null file.
            // In both cases no action is sent.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { newUri ->
                newUri?.let {
                    requireContext().toFile(it)?.let { file ->
                        if (checkpointIndex != null) {
                            viewModel.onUserInteract(
                                UpdateCheckpointCover(
                                    checkpointIndex!!,
                                    file,
                                    Size(0, 0)
                                )
                            )
                        } else {
                            viewModel.onUserInteract(
                                UpdateCover(
                                    file,
                                    Size(0, 0)
                                )
                            )
                        }
                    }
                }
            }
            val keyboard = LocalSoftwareKeyboardController.current

            // Keyed on the current page, so it runs on the first composition and again after each
            // page change.
            LaunchedEffect(pagerState.currentPage) {
                if (pagerState.currentPage > 0) {
                    keyboard?.hide()
                }
                // Fragment fields outlive the composition, so a flag set before navigating away is
                // still true when this effect runs again on return. Clearing it inside the
                // observer makes later page changes validate the challenge as it is.
                if (collectInterestsResult) {
                    // Categories picked on the categories screen come back as a navigation result
                    getNavigationResult()?.observe(viewLifecycleOwner) { categories ->
                        collectInterestsResult = false
                        viewModel.onUserInteract(
                            validatePageAction(
                                pagerState.currentPage,
                                state.challenge.copy(categories = categories as List<ContentCategoryEditable>)
                            )
                        )
                    }
                } else {
                    // With no pending categories result, the current page is checked against the
                    // challenge as the state holds it.
                    viewModel.onUserInteract(validatePageAction(pagerState.currentPage, state.challenge))
                }
            }

            setupViewEvents(viewModel.eventFlow)
            // Keyed on pagerState, so the back callback is registered once for this pager state
            // rather than on every recomposition.
            LaunchedEffect(pagerState) {
                overrideOnBackPressedBehaviour(pagerState)
            }
            CreateChallengeContent(
                state,
                friendsViewModel,
                pagerState,
                {
                    viewModel.onUserInteract(it)
                },
                {
                    showExitFormDialog.value = true
                },
                {
                    // Handles the on-screen back button. On the first page it asks before leaving;
                    // on any other page it scrolls one page back.
                    if (pagerState.currentPage == 0) {
                        showExitFormDialog.value = true
                    } else {
                        pagerScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }
                },
                {
                    // The page count depends on the challenge type and the number of map race
                    // checkpoints. For example, if pageCount gives 5, pressing next on page 4
                    // submits, and on pages 0–3 it scrolls forward.
                    val pageCount = CreateChallengeScreen.pageCount(
                        state.challenge.type,
                        state.challenge.mapRaceCheckpoints.size
                    )
                    if (pagerState.currentPage == pageCount - 1) {
                        viewModel.onUserInteract(Submit)
                    } else {
                        pagerScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                },
                {
                    findNavController().navigate(it)
                },
                {
                    // Both flags are set before navigating so the returning composition knows to
                    // collect the categories result.
                    collectInterestsResult = true
                    isCategoriesLaunchedAtLeastOnce = true
                    findNavController().navigate(
                        ToCategoriesDirections(CategoriesBundle(state.challenge.categories), null, 0)
                    )
                },
                isCategoriesLaunchedAtLeastOnce,
                { index ->
                    checkpointIndex = index
                    launcher.launch(PickVisualMediaRequest())
                }
            )

            // Leaving pops this screen; staying closes the dialog and keeps the form as entered.
            GeneralDialog(state = showExitFormDialog,
                title = R.string.leaveForm,
                subtitle = R.string.leaveFormHint,
                confirmButtonText = R.string.leave,
                confirmCallback = {
                    findNavController().popBackStack()
                },
                dismissButtonText = R.string.stay)
        }

    /**
     * System back is bound to the view lifecycle, so the callback goes away with the view. Unlike
     * the on-screen button, back on the first page pops straight away, without the leave dialog.
     */
    private fun overrideOnBackPressedBehaviour(pagerState: PagerState) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (pagerState.currentPage == 0) {
                    findNavController().popBackStack()
                } else {
                    pagerScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                }
            }
        })
    }

}
