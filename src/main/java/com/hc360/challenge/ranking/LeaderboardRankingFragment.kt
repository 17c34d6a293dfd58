/*
 * Fragment that shows a challenge's leaderboard as a paged Compose list. The base class injects
 * assistedFactory on attach. The view model is then built on first access, through
 * ViewModelFactory with the challengeId from the navigation arguments. Its paging flow is
 * collected into LazyPagingItems and passed to Content with the task type. User events go to the
 * view model, and the retry callback navigates up.
 */
package com.hc360.challenge.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.collectAsLazyPagingItems
import app.leaderboard.LeaderboardRankingFragmentArgs
import app.telterix.ViewModelFactory
import app.di.ChallengeRankingProvider
import com.hc360.uicommons.extensions.composeView
import javax.inject.Inject

class LeaderboardRankingFragment : Hilt_LeaderboardRankingFragment() {

    private val args: LeaderboardRankingFragmentArgs by navArgs()

    @Inject
    lateinit var assistedFactory: ChallengeRankingProvider

    /**
     * The factory lambda runs only on first access, so assistedFactory must already be injected by
     * then.
     */
    private val viewModel: LeaderboardRankingViewModel by viewModels {
        ViewModelFactory(
            12, assistedFactory,
            args.challengeId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()
        Content(
            taskType = args.taskType,
            pagingItems = pagingItems,
            onEvent = { viewModel.handleUserInteract(it) },
            onRetry = { findNavController().navigateUp() }
            )
    }
}
