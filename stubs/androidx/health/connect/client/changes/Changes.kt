// Stands in for androidx.health.connect.client.changes (Change, UpsertionChange, DeletionChange; Health
// Connect, not served here).
package androidx.health.connect.client.changes

import androidx.health.connect.client.records.Record

interface Change

class UpsertionChange internal constructor(val record: Record) : Change

class DeletionChange internal constructor(val recordId: String) : Change
