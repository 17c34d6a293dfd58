// Stands in for androidx.health.connect.client.response (ReadRecordsResponse, ChangesResponse; Health
// Connect, not served here).
package androidx.health.connect.client.response

import androidx.health.connect.client.changes.Change
import androidx.health.connect.client.records.Record

class ReadRecordsResponse<T : Record> internal constructor(val records: List<T>, val pageToken: String?)

class ChangesResponse internal constructor(
    val changes: List<Change>,
    val nextChangesToken: String,
    val hasMore: Boolean,
    val changesTokenExpired: Boolean
)
