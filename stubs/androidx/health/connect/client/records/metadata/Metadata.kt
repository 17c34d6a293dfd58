// Stands in for androidx.health.connect.client.records.metadata (Metadata, DataOrigin, Device; Health
// Connect, not served here): where and how a record was written.
package androidx.health.connect.client.records.metadata

import java.time.Instant

data class DataOrigin(val packageName: String)

data class Device(val manufacturer: String? = null, val model: String? = null, val type: Int = 0)

class Metadata(
    val id: String = "",
    val dataOrigin: DataOrigin = DataOrigin(""),
    val lastModifiedTime: Instant = Instant.EPOCH,
    val clientRecordId: String? = null,
    val clientRecordVersion: Long = 0,
    val device: Device? = null,
    val recordingMethod: Int = RECORDING_METHOD_UNKNOWN
) {
    companion object {
        const val RECORDING_METHOD_UNKNOWN = 0
        const val RECORDING_METHOD_ACTIVELY_RECORDED = 1
        const val RECORDING_METHOD_AUTOMATICALLY_RECORDED = 2
        const val RECORDING_METHOD_MANUAL_ENTRY = 3
    }
}
