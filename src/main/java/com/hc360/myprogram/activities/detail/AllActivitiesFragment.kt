/*
 * Shows a Compose screen of activities for the status passed in as a navigation argument. The same
 * status goes both to the view model factory and to the composable. Paged items and view state are
 * collected from the view model, and user interactions are sent back to it. Back and tracking
 * clicks are handled through the navigation controller. Hiding the bottom sheet also hides the
 * software keyboard.
 */
package com.hc360.myprogram.activities.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.collectAsLazyPagingItems
import app.activities2.AllActivitiesFragmentArgs
import app.activities2.ActivityToggleAction
import app.di.MyProgramActivitiesProvider
import app.telterix.ViewModelFactory
import com.hc360.myprogram.activities.detail.content.AllActivities
import com.hc360.uicommons.extensions.composeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllActivitiesFragment : Hilt_AllActivitiesFragment() {
    /**
     * Read lazily from the fragment arguments.
     */
    private val args: AllActivitiesFragmentArgs by navArgs()

    @Inject
    lateinit var assistedFactory: MyProgramActivitiesProvider

    /**
     * The factory lambda runs only on the first access to viewModel, which happens inside the
     * composed content, so the injected provider is already set by then.
     */
    private val viewModel: AllActivitiesViewModel by viewModels {
        ViewModelFactory(16, assistedFactory, args.status)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        val activities = viewModel.pagingData.collectAsLazyPagingItems()
        val viewState by viewModel.viewState.collectAsState()
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        // Hide the keyboard whenever the bottom sheet gets hidden
        val sheetConfirmValueChange = remember(softwareKeyboardController) {
            { sheetState: ModalBottomSheetValue ->
                if (sheetState == ModalBottomSheetValue.Hidden)
                    softwareKeyboardController?.hide()
                // Always returns true, so no sheet state change is ever vetoed; the lambda only
                // adds the keyboard side effect.
                true
            }
        }
        // The sheet starts hidden, and skipHalfExpanded makes it move directly between hidden and
        // fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = sheetConfirmValueChange,
            skipHalfExpanded = true,
        )
        // A tracking click navigates to ActivityToggleAction with the activity id and its current
        // tracking flag; back pops the navigation stack.
        AllActivities(
            status = args.status,
            activities = activities,
            viewState = viewState,
            sheetState = sheetState,
            onUserInteract = viewModel::onUserInteract,
            onBtnBackClicked = { findNavController().navigateUp() },
            onBtnTrackingClicked = { id, isTracking ->
                findNavController().navigate(
                    ActivityToggleAction(
                        activityId = id,
                        isTracking = isTracking,
                    )
                )
            },
        )
    }
}
