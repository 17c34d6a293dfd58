package app.telterix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthCallbackDone
import app.account.RequiresRegistration
import androidx.navigation.ActionOnlyNavDirections
import com.hc360.repository.AuthRepository
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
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

    init {
        authCallback()
    }

    /**
     * Exchanges the code and state of the SSO callback. A known user goes on to the SSO login
     * screen, a new one to registration with the census data; a failure enables retry.
     */
    fun authCallback() {
        val code = args.code
        val state = args.state
        if (code == null || state == null) {
            // Opened before the browser, this screen waits for the callback link to replace it; a
            // callback link without code or state can only be retried.
            if (args.comingFromDeepLink) {
                _viewState.value = _viewState.value.withRetryEnabled()
            }
            return
        }
        _viewState.value = _viewState.value.copy(isRetryEnabled = false)
        viewModelScope.launch {
            try {
                when (val result = authRepository.authCallback(code, state)) {
                    AuthCallbackDone -> sendNavigateEvent()
                    is RequiresRegistration -> _eventFlow.send(
                        NavigateAction(ActionTelteRixFragmentToRegisterFragment(result.censusData))
                    )
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.report(e)
                _viewState.value = _viewState.value.withRetryEnabled()
            }
        }
    }

    /**
     * Suspends while the buffer is full.
     */
    private suspend fun sendNavigateEvent() =
        _eventFlow.send(NavigateAction(ActionOnlyNavDirections(R.id.startSsoLoginFragment), true))
}
