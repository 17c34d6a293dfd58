package app.account

/**
 * Whether the app syncs Health Connect data: connected once at least one record type is
 * subscribed.
 */
sealed interface HealthConnectState {
    data object Connected : HealthConnectState

    data object Disconnected : HealthConnectState
}
