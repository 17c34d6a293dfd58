/*
 * Shows a progress history screen built with Compose: the navigation arguments give the task type
 * and range both to the view model factory and to the displayed content. The view model's state is
 * collected and redrawn on each change, user input goes back to the view model, and a click pops
 * the back stack.
 */
package com.hc360.mypath.myprogress.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.progresshistory.ProgressHistoryArgs
import app.progresshistory.ProgressHistoryViewState
import com.hc360.uicommons.extensions.composeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import selectfriends.SelectFriendsViewModelFactory
import app.di.ProgressHistoryFragmentFactory

@AndroidEntryPoint
class ProgressHistoryFragment : Hilt_ProgressHistoryFragment() {

    private val args: ProgressHistoryArgs by navArgs<ProgressHistoryArgs>()

    /**
     * The view model is created lazily on first access inside the composition, after Hilt has set
     * the injected assistedFactory field; reading it earlier would throw an uninitialized lateinit
     * error.
     */
    private val viewModel: ProgressHistoryViewModel by viewModels {
        SelectFriendsViewModelFactory(
            assistedFactory,
            args.progressTaskType,
            args.progressHistoryRange, 4
        )
    }

    @Inject
    lateinit var assistedFactory: ProgressHistoryFragmentFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            // collectAsState starts from the flow's current value, and each new state recomposes
            // the content.
            val viewState: ProgressHistoryViewState by viewModel.viewState.collectAsState()
            ProgressHistoryContent(
                progressHistoryRange = args.progressHistoryRange,
                progressDetailType = args.progressTaskType,
                viewState = viewState,
                onChange = viewModel::onUserInteract,
                onClick = { this.findNavController().navigateUp() }
            )
        }
    }
}
