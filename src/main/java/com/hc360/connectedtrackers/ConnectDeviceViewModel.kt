/*
 * Holds the connect-device screen's state in one StateFlow and its one-off events in a buffered
 * channel. The constructor starts the initial load. onAction either updates the state directly or
 * launches a coroutine in viewModelScope, and the public Health Connect methods launch the
 * package's suspend extensions. Members are internal so those extensions can read and update the
 * shared state. Load failures are logged and become error flags, while coroutine cancellation is
 * rethrown.
 */
package com.hc360.connectedtrackers

import android.app.Application
import android.content.Context
import androidx.health.connect.client.records.Record
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.HealthConnectState
import app.devices.ConnectDeviceArgs
import app.devices.ConnectDeviceSimpleIntent
import app.devices.ConnectedDevicesViewState
import app.devices.OnConnectBelnovel
import app.devices.OnDisconnectBelnovel
import app.events.AppEventBus
import app.events.TrackerProvider
import app.navigation.actions2.ScheduleEvent
import com.belnovel.mobile.Session
import com.belnovel.mobile.User
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import com.hc360.connectedtrackers.checkHealthConnectAvailabilityAndSetupSession as checkAvailabilityAndSetupSession
import com.hc360.connectedtrackers.disconnectHealthConnect as disconnectFromHealthConnect
import com.hc360.connectedtrackers.fetchHistoricalData as fetchHistory
import com.hc360.connectedtrackers.handlePermissionResults as handlePermissions
import com.hc360.core.belnovel.HealthConnectHistoryFetcher
import com.hc360.repository.BelnovelRepository
import com.hc360.repository.TrackerRepository
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Connects and disconnects the user's trackers: Health Connect, through the Belnovel SDK, and the
 * Belnovel services listed by the backend. The screen's steps are the extension functions of this
 * package.
 */
class ConnectDeviceViewModel(
    internal val trackerRepository: TrackerRepository,
    internal val belnovelRepository: BelnovelRepository,
    internal val logger: Logger,
    internal val belnovelHealthConnect: BelnovelHealthConnect,
    internal val fetchHistoricalHealthConnectData: HealthConnectHistoryFetcher,
    internal val application: Application,
    args: ConnectDeviceArgs,
) : ViewModel() {

    /**
     * BUFFERED lets events be sent before the screen collects them. receiveAsFlow hands each event
     * to a single collector, so each event is consumed once.
     */
    internal val eventChannel = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = eventChannel.receiveAsFlow()

    /**
     * Starts with loading on and Health Connect disconnected. showAsStandaloneScreen is fixed from
     * the navigation args.
     */
    internal val mutableConnectedDevicesViewState = MutableStateFlow(
        ConnectedDevicesViewState(
            isLoading = true,
            isSyncing = false,
            trackerError = null,
            belnovelServiceError = null,
            connectedHealthTrackers = emptyList(),
            connectedBelnovelTrackers = emptyList(),
            showAsStandaloneScreen = args.showAsStandaloneScreen,
            belnovelProfile = null,
            belnovelProfileError = null,
            healthConnectState = HealthConnectState.Disconnected,
        )
    )
    /**
     * The UI gets a read-only view of the same flow. All writes go through
     * mutableConnectedDevicesViewState.
     */
    val connectedDevicesViewState: StateFlow<ConnectedDevicesViewState> = mutableConnectedDevicesViewState

    init {
        // Launched on creation, so loading starts before the screen subscribes. It is cancelled
        // with viewModelScope when the view model is cleared.
        viewModelScope.launch { initialLoad() }
    }

    fun onAction(action: TrackerProvider) {
        when (action) {
            is OnConnectBelnovel -> viewModelScope.launch {
                // The device row is marked as loading before the service call, in the same
                // coroutine, so the flag is set before the call starts.
                updateBelnovelDeviceLoadingState(action.belnovelDevice, true)
                connectBelnovelService(action.belnovelDevice.connectUrl)
            }
            is OnDisconnectBelnovel -> viewModelScope.launch {
                updateBelnovelDeviceLoadingState(action.belnovelDevice, true)
                disconnectBelnovelService(action.belnovelDevice)
            }
            // Each dismissal clears only its own error flag, synchronously and without a
            // coroutine.
            ConnectDeviceSimpleIntent.DismissTrackerError ->
                mutableConnectedDevicesViewState.update { it.copy(trackerError = null) }
            ConnectDeviceSimpleIntent.DismissBelnovelServiceError ->
                mutableConnectedDevicesViewState.update { it.copy(belnovelServiceError = null) }
            // Retry and sync each launch a new coroutine, so a second tap while one is running
            // starts another.
            ConnectDeviceSimpleIntent.RetryLoading -> viewModelScope.launch { onUserInteract() }
            ConnectDeviceSimpleIntent.SyncTrackers -> viewModelScope.launch { fetchHistory() }
        }
    }

    fun checkHealthConnectAvailabilityAndSetupSession(context: Context, onResult: (Boolean) -> Unit) {
        // Returns at once. onResult is handed to the launched step along with the context.
        viewModelScope.launch { checkAvailabilityAndSetupSession(context, onResult) }
    }

    fun handlePermissionResults(grantedPermissions: Map<KClass<out Record>, Boolean>) {
        // The map is keyed by Health Connect record class, with whether each permission was
        // granted.
        viewModelScope.launch { handlePermissions(grantedPermissions) }
    }

    fun fetchHistoricalData() {
        viewModelScope.launch { fetchHistory() }
    }

    fun disconnectHealthConnect() {
        viewModelScope.launch { disconnectFromHealthConnect() }
    }

    /** Health Connect cannot be used, or no session could be set up for it. */
    fun reportHealthConnectUnavailable() {
        mutableConnectedDevicesViewState.update {
            // Loading ends, the tracker error is set, and Health Connect is marked disconnected,
            // all in one atomic update.
            it.copy(isLoading = false, trackerError = true, healthConnectState = HealthConnectState.Disconnected)
        }
    }

    /** Loads the Belnovel services and whether each one is connected. */
    internal suspend fun loadBelnovelServices() {
        // The call is wrapped in a Result by hand rather than runCatching so that
        // CancellationException is rethrown and a cancelled coroutine still stops.
        val result = try {
            Result.success(belnovelRepository.getBelnovelServices())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
        // On failure the previous tracker list is kept and the service error is set. On success
        // that flag is left as it was, not cleared. Loading ends either way.
        mutableConnectedDevicesViewState.update { viewState ->
            viewState.copy(
                isLoading = false,
                connectedBelnovelTrackers = result.getOrDefault(viewState.connectedBelnovelTrackers),
                belnovelServiceError = if (result.isFailure) true else viewState.belnovelServiceError,
            )
        }
        // Only a failure is reported; success logs nothing.
        result.exceptionOrNull()?.let { logger.report(it) }
    }

    /**
     * Makes sure the Belnovel session exists, starting it from the user's Belnovel profile when
     * there is none. Returns whether a session exists afterwards.
     */
    internal suspend fun createBelnovelSessionIfNeeded(): Boolean {
        val session = Session.getInstance(application)
        // An existing session user short-circuits, so the profile is fetched only when no session
        // user exists.
        if (session.user != null) return true
        return try {
            val profile = belnovelRepository.getBelnovelProfile()
            // The User is built from the profile's id, uid, mobile token and uid again, in that
            // argument order.
            session.startSession(User(profile.id, profile.uid, profile.mobile.token, profile.uid))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Any failure other than cancellation is logged and returned as false instead of being
            // thrown.
            logger.report(t)
            false
        }
    }

    internal suspend fun onDeviceConnected() {
        // Connect and disconnect emit the same Unit event, so a listener cannot tell which change
        // happened or which device it was.
        AppEventBus.connectedTrackersUpdated.emit(Unit)
    }

    internal suspend fun onDeviceDisconnected() {
        AppEventBus.connectedTrackersUpdated.emit(Unit)
    }
}
