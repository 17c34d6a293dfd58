/*
 * Shows a Compose screen listing pathways for the status passed in navigation arguments. The view
 * model is built lazily from the injected provider and that status, and then supplies paged
 * pathway items and a view state that the screen collects. User interactions go back to the view
 * model, and back navigation and opening a single pathway go through the navigation controller.
 */
package com.hc360.myprogram.pathways.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.myprogram.pathways.detail.content.showAllPathways
import com.hc360.uicommons.extensions.composeView
import app.di.MyProgramPathwaysProvider
import app.telterix.ViewModelFactory
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import app.pathways.ActionPathwayFragment as ActionPathwayDirections
import app.pathways.AllPathwaysFragmentArgs

@Suppress("unused")
class AllPathwaysFragment : Hilt_AllPathwaysFragment() {

    private val args: AllPathwaysFragmentArgs by navArgs()

    @Inject
    lateinit var assistedFactory: MyProgramPathwaysProvider

    /**
     * The factory runs only when no view model exists yet in the fragment's store, so the status
     * from the first creation is the one it keeps.
     */
    private val viewModel: AllPathwaysViewModel by viewModels {
        ViewModelFactory(
            18,
            assistedFactory,
            args.status,
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @ExperimentalFoundationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        val allPathways = viewModel.pagingData.collectAsLazyPagingItems()
        val viewState by viewModel.viewState.collectAsState()
        val localKeyboard = LocalSoftwareKeyboardController.current
        val state = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = remember(localKeyboard) {
                {
                    if (it == ModalBottomSheetValue.Hidden) {
                        localKeyboard?.hide()
                    }
                    true
                }
            },
            skipHalfExpanded = true,
        )

        // The same status drives both the view model's data and this screen.
        showAllPathways(
            status = args.status,
            allPathways = allPathways,
            viewState = viewState,
            state = state,
            handleInteractions = { viewModel.handleInteraction(it) },
            userNavigateBack = { findNavController().navigateUp() },
            navigateToActionPathway = { pathway ->
                findNavController().navigate(
                    ActionPathwayDirections(pathway.id)
                )
            }
        )
    }
}
