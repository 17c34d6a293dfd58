/*
 * Hosts the all-goals Compose screen inside a fragment, feeding it paged goals from the view model
 * and forwarding user events back to it.
 */
package com.hc360.mypath.goals.viewall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.uicommons.extensions.composeView
import androidx.navigation.fragment.findNavController

class AllGoalsFragment : Hilt_AllGoalsFragment() {

    /**
     * Obtained through the fragment-scoped viewModels delegate, which uses the factory overridden
     * in Hilt_AllGoalsFragment so the injected constructor can be satisfied.
     */
    private val viewModel: AllGoalsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // Paging data is collected during composition, and the navigation callback pops the back
        // stack with navigateUp.
        AllGoalsContent(
            items = viewModel.pagingData.collectAsLazyPagingItems(),
            onEvent = { viewModel.onUserInteract(it) },
            onNavigateToDetails = { findNavController().navigateUp() }
        )
    }
}
