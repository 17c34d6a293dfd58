/*
 * Hosts the connected-trackers screen as a Compose view inside a fragment, with its dependencies
 * injected by the generated base class. A view model built from the injected provider and the
 * navigation arguments exposes a state flow and an event flow. The state is collected and spread
 * into ConnectDeviceContent, and each user callback becomes either a view-model action or a
 * navigate-up. The Health Connect button runs in two steps: the view model first checks
 * availability and sets up a session, and only if that succeeds is the permission contract
 * launched, with its result going to HealthConnectPermissionCallback.
 */
package com.hc360.connectedtrackers

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.NavHostFragment as ConversionUtils
import app.devices.ConnectDeviceArgs
import app.devices.ConnectDeviceSimpleIntent
import app.devices.OnConnectBelnovel
import app.devices.OnDisconnectBelnovel
import app.di.ConnectedTrackersProvider
import app.health.records.HealthRecordTypes
import app.telterix.ViewModelFactory
import app.account.BelnovelDevice
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import javax.inject.Inject

class ConnectDeviceFragment : Hilt_ConnectDeviceFragment() {
    private val args: ConnectDeviceArgs by navArgs()

    @Inject
    lateinit var assistedFactory: ConnectedTrackersProvider

    /**
     * Lazy, so the factory is first built in onCreateView, after onAttach in the base class has
     * injected assistedFactory.
     */
    val viewModel: ConnectDeviceViewModel by viewModels {
        ViewModelFactory(14, assistedFactory, args)
    }

    /**
     * Declared as a property initializer because activity-result launchers must be registered
     * before the fragment is created, not later from a click.
     */
    private val healthPermissionLauncher =
        registerForActivityResult(
            BelnovelHealthConnect.createPermissionContract(),
            HealthConnectPermissionCallback(this),
        )

    /**
     * The current connection status picks the action: a device whose isConnected is true gets
     * OnDisconnectBelnovel, and any other device gets OnConnectBelnovel.
     */
    private fun onBelnovelClick(belnovelDevice: BelnovelDevice) {
        viewModel.onAction(
            when {
                belnovelDevice.isConnected -> OnDisconnectBelnovel(belnovelDevice)
                else -> OnConnectBelnovel(belnovelDevice)
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        composeView {
            // Collects the view model's one-off events inside the composition.
            setupViewEvents(viewModel.eventFlow)
            // Each new value from the state flow recomposes ConnectDeviceContent, so while
            // isSyncing is true both the second argument and canDisconnect become false.
            val state by viewModel.connectedDevicesViewState.collectAsState()
            // The first arguments are positional, so their order must match ConnectDeviceContent;
            // the rest are named.
            ConnectDeviceContent(
                state.isLoading,
                !state.isSyncing,
                state.areMultipleProvidersConnected,
                state.trackerError,
                state.belnovelServiceError,
                canDisconnect = !state.isSyncing,
                belnovelDeviceList = state.connectedBelnovelTrackers,
                healthConnectState = state.healthConnectState,
                isOnboarding = state.showAsStandaloneScreen,
                onBelnovelClick = ::onBelnovelClick,
                onHealthConnectClick = {
                    Log.i(
                        "HealthConnect",
                        "Health Connect button clicked. Checking availability and setting up session...",
                    )

                    viewModel.checkHealthConnectAvailabilityAndSetupSession(
                        context = requireContext(), // Get the context from the Fragment
                        onResult = { isSessionCreated ->

                            // The permission dialog is only launched once a session exists
                            if (isSessionCreated) {
                                Log.i("HealthConnect", "Session created. Launching permission dialog...")

                                // The record types are the contract's input, and the user's choice
                                // is delivered to the HealthConnectPermissionCallback registered
                                // in the property above.
                                healthPermissionLauncher.launch(
                                    HealthRecordTypes.recordTypes,
                                )
                            } else {
                                Log.i("HealthConnect", "Failed to create session or Health Connect is unavailable.")
                                // No permission request is made in this branch; the view model is
                                // told so it can update the screen state.
                                viewModel.reportHealthConnectUnavailable()
                            }
                        },
                    )
                },
                onDisconnect = { viewModel.disconnectHealthConnect() },
                onRefresh = {
                    viewModel.onAction(ConnectDeviceSimpleIntent.SyncTrackers)
                },
                onInfoClick = {
                    viewModel.onAction(ConnectDeviceSimpleIntent.RetryLoading)
                },
                onBack = {
                    ConversionUtils.findNavController(this@ConnectDeviceFragment).navigateUp()
                },
                onSkip = {
                    ConversionUtils.findNavController(this@ConnectDeviceFragment).navigateUp()
                },
                onClose = {
                    ConversionUtils.findNavController(this@ConnectDeviceFragment).navigateUp()
                },
            )
        }
}
