/*
 * Builds the connect-trackers screen: one Health Connect row and one row per Belnovel device, each
 * with a switch, inside AppScaffold with a Done button and, depending on isOnboarding, either a
 * Skip button or an info action. The enabled flag of each row comes from which trackers are
 * connected, so while any tracker is connected only the connected ones stay usable. Tapping an
 * unconnected tracker calls its connect callback right away. Tapping a connected one sets the
 * shared showDialog state, and the confirmation dialog's onConfirm then works out which tracker to
 * act on from the current state.
 */
package com.hc360.connectedtrackers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.devices.ConnectDevicesBtnState as TrackerAvailability
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import com.hc360.uicommons.foundation.AppTheme
import app.account.HealthConnectState
import app.account.BelnovelDevice

@Composable
internal fun ConnectDeviceContent(
    showProgress: Boolean,
    isDoneEnabled: Boolean,
    isConnecting: Boolean,
    isHealthConnectSyncing: Boolean?,
    isBelnovelSyncing: Boolean?,
    canDisconnect: Boolean,
    belnovelDeviceList: List<BelnovelDevice>,
    healthConnectState: HealthConnectState,
    isOnboarding: Boolean,
    onBelnovelClick: (BelnovelDevice) -> Unit,
    onHealthConnectClick: () -> Unit,
    onDisconnect: () -> Unit,
    onRefresh: () -> Unit,
    onInfoClick: () -> Unit,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onClose: () -> Unit
) {
    // One flag serves every row and the single dialog, so the dialog does not know which row
    // opened it and onConfirm has to infer the target again.
    val showDialog = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // A null sync flag counts as not syncing here and in the Belnovel row's enabled check.
    val isBusy = isConnecting || isHealthConnectSyncing == true || isBelnovelSyncing == true
    val healthConnectConnected = healthConnectState is HealthConnectState.Connected
    // any returns false on an empty list, so with no Belnovel devices Health Connect alone decides
    // anyConnected.
    val belnovelConnected = belnovelDeviceList.any { it.isConnected }
    // Example: Health Connect connected and one unconnected device of type X gives anyConnected =
    // true, so healthConnectEnabled is true and X maps to false. With nothing connected, every
    // entry is true. associate keeps the last device for a repeated type.
    val anyConnected = healthConnectConnected || belnovelConnected
    // A tracker stays selectable only while it is the connected one or while nothing is connected yet
    val availability = TrackerAvailability(
        healthConnectConnected || !anyConnected,
        belnovelDeviceList.associate { it.type to (it.isConnected || !anyConnected) }
    )
    // The scaffold takes showProgress as its loading flag and the remembered scrollState for the
    // content, and calls onBack from its navigation click.
    AppScaffold(
        modifier = Modifier.background(AppTheme.colors.background),
        scrollState = scrollState,
        isLoading = showProgress,
        onNavigationClick = { onBack() },
        bottomBar = {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // Done depends only on isDoneEnabled, not on which trackers are connected, and it
                // calls onClose.
                Button(
                    onClick = onClose,
                    enabled = isDoneEnabled,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = "Done")
                }
                // Skip is shown only during onboarding, and the info action only outside it, so
                // exactly one of the two appears.
                if (isOnboarding) {
                    TextButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) {
                        Text(text = "Skip")
                    }
                }
            }
        },
        actions = {
            if (!isOnboarding) {
                IconButton(onClick = onInfoClick) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        },
        content = {
            HealthConnectRow(
                state = healthConnectState,
                onClick = {
                    if (healthConnectState is HealthConnectState.Connected) {
                        // A connected switch is never turned off directly. It only opens the
                        // confirmation dialog.
                        showDialog.value = true
                    } else {
                        onHealthConnectClick()
                    }
                },
                enabled = availability.healthConnectEnabled
            )
            belnovelDeviceList.forEach { device ->
                BelnovelRow(
                    device = device,
                    onClick = {
                        if (device.isConnected) {
                            // A connected device asks for confirmation just like Health Connect
                            // does.
                            showDialog.value = true
                        } else {
                            // Belnovel rows are also disabled while a Belnovel sync is running.
                            onBelnovelClick(device)
                        }
                    },
                    enabled = availability.belnovelDevicesEnabled[device.type] == true && isBelnovelSyncing != true
                )
            }
        }
    )
    // The dialog is composed next to the scaffold rather than inside it and is visible while
    // showDialog.value is true. Both confirm and dismiss reset the flag.
    AppAlertDialog(
        showDialog = showDialog,
        titleRes = R.string.disconnect_tracker_title,
        confirmTextRes = R.string.action_disconnect,
        onConfirm = {
            if (healthConnectState is HealthConnectState.Connected) {
                // Health Connect is checked first, so while it is connected this dialog never acts
                // on a Belnovel device. If canDisconnect is false, confirming only closes the
                // dialog. Disconnecting a Belnovel device reuses the same onBelnovelClick that
                // connects one.
                if (canDisconnect) {
                    onDisconnect()
                }
            } else {
                // Passes the first connected Belnovel device to onBelnovelClick. If none is
                // connected, nothing is called.
                belnovelDeviceList.firstOrNull { it.isConnected }?.let(onBelnovelClick)
            }
            showDialog.value = false
        },
        dismissTextRes = R.string.cancel,
        onDismiss = { showDialog.value = false }
    )
}

@Composable
fun RowScope.ConnectedTrackerIconFromUrl(
    iconUrl: String,
    placeholderRes: Int = R.drawable.ic_tracker_placeholder,
    contentDescription: String?
) {
    // The painter's state is observable, so when loading fails this function recomposes and the
    // error branch below becomes true.
    val painter = rememberAsyncImagePainter(model = iconUrl)
    Box(modifier = Modifier.size(24.dp)) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize()
        )
        // Fall back to the bundled icon when the remote one can't be loaded
        if (painter.state is AsyncImagePainter.State.Error) {
            Image(
                painter = painterResource(placeholderRes),
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
fun RowScope.ConnectedTrackerIcon(
    resId: Int
) {
    // The icon is fixed at 24dp and centred vertically in the calling row. It has no content
    // description.
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = Modifier.size(24.dp).align(Alignment.CenterVertically)
    )
}

@Composable
fun HealthConnectRow(
    state: HealthConnectState,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // The subtitle appears only when connected. The switch's new checked value is ignored and
    // onClick is called instead, so the caller decides whether to connect or to ask for
    // confirmation.
    val modifier = Modifier.background(AppTheme.colors.surface)
    val title = stringResource(R.string.health_connect)
    val subtitleRes = if (state == HealthConnectState.Connected) R.string.tracker_connected else null
    val subtitle = subtitleRes?.let { stringResource(it) }
    AppListItem(
        modifier = modifier,
        showDivider = false,
        leadingContent = { ConnectedTrackerIcon(resId = R.drawable.ic_health_connect) },
        title = title,
        subtitle = subtitle,
        trailingContent = {
            Switch(
                checked = state is HealthConnectState.Connected,
                onCheckedChange = { onClick() },
                enabled = enabled
            )
        }
    )
}

@Composable
fun BelnovelRow(
    device: BelnovelDevice,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // This row works like HealthConnectRow but loads its logo from the device's logoUrl and uses
    // displayName as both title and icon description.
    val iconUrl = device.logoUrl
    val modifier = Modifier.background(AppTheme.colors.surface)
    val title = device.displayName
    val subtitleRes = if (device.isConnected) R.string.tracker_connected else null
    val subtitle = subtitleRes?.let { stringResource(it) }
    AppListItem(
        modifier = modifier,
        showDivider = false,
        leadingContent = {
            ConnectedTrackerIconFromUrl(
                iconUrl = iconUrl,
                contentDescription = device.displayName
            )
        },
        title = title,
        subtitle = subtitle,
        trailingContent = {
            Switch(
                checked = device.isConnected,
                onCheckedChange = { onClick() },
                enabled = enabled
            )
        }
    )
}
