/*
 * Shows every challenge of one status as a paged Compose list and routes taps through Navigation.
 * The status read from the arguments goes to the ViewModelFactory, which builds the view model
 * from the injected provider. The composable then collects the paging data and passes a picked
 * challenge to directionsOf.
 */
package com.hc360.myprogram.challenges.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.di.MyProgramChallengesProvider
import app.navigation.actions.ActionChallengeMapFragment
import app.navigation.actions.ActionChallengeRelayFragment
import app.navigation3.ActionChallengeLeaderboardFragment
import app.telterix.ViewModelFactory
import app.todos.ActionChallengeTargetFragment
import com.hc360.entities.Challenge
import com.hc360.entities.ChallengeModalDialog
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeType
import com.hc360.myprogram.challenges.detail.content.AllChallenges
import com.hc360.uicommons.extensions.composeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * All challenges of one status (the "challengeStatus" argument that ActionChallengeStatusFragment puts in the bundle),
 * as a paged list; a challenge opens the screen of its type.
 */
@AndroidEntryPoint
class AllChallengesFragment : Hilt_AllChallengesFragment() {

    @Inject
    lateinit var assistedFactory: MyProgramChallengesProvider

    /**
     * Read lazily, so the arguments are touched only on first use. A missing bundle, or a key that
     * holds no ChallengeStatus, throws.
     */
    private val status: ChallengeStatus by lazy {
        requireArguments().getSerializable("challengeStatus") as ChallengeStatus
    }

    private val viewModel: AllChallengesViewModel by viewModels {
        ViewModelFactory(17, assistedFactory, status)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        @Suppress("UNCHECKED_CAST")
        val challenges = viewModel.pagingData.collectAsLazyPagingItems() as LazyPagingItems<Challenge>
        // Both key and handleBackClick navigate up, so either one leaves this screen.
        AllChallenges(
            status = status,
            items = challenges,
            key = { findNavController().navigateUp() },
            handleBackClick = { findNavController().navigateUp() },
            onItemClick = { challenge -> findNavController().navigate(directionsOf(challenge)) },
        )
    }

    /**
     * The when has no else, so each ChallengeType needs a branch here; a new type must add one. A
     * leaderboard opens with ChallengeModalDialog.NONE.
     */
    private fun directionsOf(challenge: Challenge): NavDirections = when (challenge.type) {
        ChallengeType.MAP_RACE -> ActionChallengeMapFragment(challenge.id)
        ChallengeType.LEADERBOARD -> ActionChallengeLeaderboardFragment(challenge.id, ChallengeModalDialog.NONE)
        ChallengeType.RELAY_RACE -> ActionChallengeRelayFragment(challenge.id)
        ChallengeType.TARGET -> ActionChallengeTargetFragment(challenge.id)
    }
}
