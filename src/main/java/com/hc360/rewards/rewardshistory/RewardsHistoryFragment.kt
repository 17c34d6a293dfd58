/*
 * Hosts the rewards history screen in a fragment. It builds the view model lazily through
 * ViewModelFactory, using the injected assistedFactory and the programStartDate nav argument. It
 * then collects the view model's paging flow inside composition and passes the result to
 * RewardsHistoryContent. User actions go to the view model, and back presses navigate up.
 */
package com.hc360.rewards.rewardshistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.uicommons.extensions.composeView
import dagger.hilt.android.AndroidEntryPoint
import app.di.RewardsHistoryFragmentFactory
import app.telterix.ViewModelFactory
import history.RewardsHistoryArgs
import javax.inject.Inject

/**
 * A fragment showing rewards history.
 */
@AndroidEntryPoint
class RewardsHistoryFragment : Hilt_RewardsHistoryFragment() {

    /**
     * Hilt sets this field during injection, before the lazy viewModel below first reads it.
     */
    @Inject
    lateinit var assistedFactory: RewardsHistoryFragmentFactory
    private val args: RewardsHistoryArgs by navArgs()
    /**
     * The factory lambda runs on first access, which happens in onCreateView. By then the injected
     * factory and the nav args are available.
     */
    private val viewModel: RewardsHistoryViewModel by viewModels {
        ViewModelFactory(
            20,
            assistedFactory,
            args.programStartDate
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // Collecting inside composition ties paging collection to this view's composition.
        val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()
        RewardsHistoryContent(
            programStartDate = args.programStartDate,
            items = pagingItems,
            onAction = { userInteract ->
                viewModel.onUserInteraction(userInteract)
            },
            onNavigateBack = {
                findNavController().navigateUp()
            }
        )
    }
}
