package app.devices

import java.util.UUID

/**
 * A health tracker connected to the account, known to the server by [uuid]. Entries of
 * ConnectedDevicesViewState.connectedHealthTrackers that have a server id implement it.
 */
interface ConnectedHealthTracker {
    val uuid: UUID
}
