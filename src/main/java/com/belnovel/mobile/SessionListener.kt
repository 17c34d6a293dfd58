package com.belnovel.mobile

import com.belnovel.mobile.record.Record

/**
 * Told about the records of a [Session]: uploaded, failed, or left behind when its user changed.
 */
interface SessionListener {
    fun onRecordProcessed(record: Record)

    fun onError(record: Record, error: Throwable)

    fun onUserSessionEnded(forUser: User?, outstandingRecords: List<Record>)
}
