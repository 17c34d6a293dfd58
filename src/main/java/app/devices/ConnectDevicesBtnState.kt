package app.devices

/**
 * One enabled flag for Health Connect, plus one per Belnovel device key.
 */
data class ConnectDevicesBtnState(
    val healthConnectEnabled: Boolean,
    val belnovelDevicesEnabled: Map<String, Boolean>
)
