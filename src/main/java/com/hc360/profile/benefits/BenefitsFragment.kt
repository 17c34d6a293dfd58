/*
 * Hosts the benefits list as a Compose screen: the view model's paged benefit flow goes to
 * BenefitsScreen with its callbacks. A benefit click navigates with OpenBenefit, back pops the
 * stack, and other interactions go to the view model, which can refresh paging.
 */
package com.hc360.profile.benefits

import actions.OpenBenefit
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.profile.benefits.content.BenefitsScreen
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BenefitsFragment : Hilt_BenefitsFragment() {
    private val viewModel: BenefitsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        setupViewEvents(viewModel.eventFlow)

        // Turns the paged flow into LazyPagingItems, which the screen reads as pages load.
        val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()

        BenefitsScreen(
            onBenefitClick = {
                findNavController().navigate(OpenBenefit(it))
            },
            items = pagingItems,
            onBackClick = {
                findNavController().popBackStack()
            },
            onEvent = viewModel::onUserInteraction
        )
    }
}
