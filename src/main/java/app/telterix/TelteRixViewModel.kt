package app.telterix

import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import com.hc360.repository.AuthRepository
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import logging.Logger

class TelteRixViewModel(
    private val authRepository: AuthRepository,
    private val logger: Logger,
    private val args: TelteRixFragmentArgs,
) : ViewModel() {

    /**
     * The buffered channel holds events sent while nothing collects. receiveAsFlow hands each
     * event to one collector only.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Starts with retry disabled, no MFA required or valid, and nulls elsewhere.
     */
    private val _viewState = MutableStateFlow(TelteRixViewState(false, null, false, null, false))
    val viewState: StateFlow<TelteRixViewState> = _viewState

    /**
     * Suspends while the buffer is full.
     */
    private suspend fun sendNavigateEvent() =
        _eventFlow.send(NavigateAction(destination = ActionOnlyNavDirections(R.id.startSsoLoginFragment), force = true))
}
