/*
 * Shows the invite-friends screen in Compose, taking its state and one-off events from
 * InviteFriendsViewModel. Friend selection runs in a SelectFriendsViewModel whose factory gets
 * callbacks into that model: page and query requests go to loadFriends, and chosen friends come
 * back as UpdateSelectedFriends actions. assistedFactorySelectFriends must be injected before
 * friendsViewModel is first read, and the parent's onAttach does this.
 */
package com.hc360.mycommunity.myfriends.invitefriends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.hc360.uicommons.ShowLoadingDialog as LoadingDialog
import com.hc360.uicommons.extensions.setupViewEvents as ObserveEvents
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel
import androidx.navigation.fragment.NavHostFragment as NavigationUtils
import app.di.CreateChallengeFragmentFactory as SelectFriendsAssistedFactory
import app.friends.UpdateSelectedFriends
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import selectfriends.SelectFriendsViewModelFactory
import com.hc360.uicommons.R

@ExperimentalCoroutinesApi
class InviteFriendsFragment : Hilt_InviteFriendsFragment() {

    @Inject
    lateinit var assistedFactorySelectFriends: SelectFriendsAssistedFactory

    private val viewModel: InviteFriendsViewModel by viewModels()

    /**
     * The factory lambda runs only on first access, during composition after attach, so the
     * lateinit factory is already set by then.
     */
    private val friendsViewModel: SelectFriendsViewModel by viewModels {
        SelectFriendsViewModelFactory(
            assistedFactorySelectFriends,
            { page, query -> viewModel.loadFriends(page, query) },
            { friends -> viewModel.onAction(UpdateSelectedFriends(friends)) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return composeView {
            ObserveEvents(viewModel.events)
            // collectAsState recomposes this content each time uiState emits a new value.
            val uiState = viewModel.uiState.collectAsState()
            InviteFriendsContent(
                uiState.value,
                { viewModel.onAction(it) },
                friendsViewModel,
                { NavigationUtils.findNavController(this@InviteFriendsFragment).navigateUp() }
            )
            // While isLoading is true, a dialog with the sending text is drawn over the content.
            if (uiState.value.isLoading) {
                LoadingDialog(R.string.invite_friends_sending)
            }
        }
    }
}
