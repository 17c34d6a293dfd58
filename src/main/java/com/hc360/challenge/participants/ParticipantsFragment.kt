/*
 * Shows a challenge's participants as a Compose screen. Paged participants and the challenge
 * detail come from ParticipantsViewModel. Row interactions are forwarded to the view model, and
 * back presses go to the navigation controller.
 */
package com.hc360.challenge.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.uicommons.extensions.composeView
import app.di.ParticipantsFragmentFactory
import javax.inject.Inject
import app.participants.ParticipantsFragmentArgs
import app.telterix.ViewModelFactory

class ParticipantsFragment : Hilt_ParticipantsFragment() {

    @Inject
    lateinit var assistedFactory: ParticipantsFragmentFactory
    private val args: ParticipantsFragmentArgs by navArgs()
    /**
     * The factory lambda runs on the first access to viewModel, which happens in onCreateView
     * after onAttach has injected assistedFactory; any earlier access would hit an uninitialized
     * lateinit.
     */
    private val viewModel: ParticipantsViewModel by viewModels {
        ViewModelFactory(11, assistedFactory, args.challengeId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        val participants = viewModel.pagingData.collectAsLazyPagingItems()
        val leaderboard = viewModel.challengeDetail.collectAsState()
        // The second argument is null until challengeDetail holds a non-null value.
        ParticipantsContent(
            participants,
            leaderboard.value?.joinedFriends,
            /** onUserInteract **/{ friend -> viewModel.onUserInteract(friend) },
            /** navigateUp **/{ findNavController().navigateUp() }
        )
    }
}
