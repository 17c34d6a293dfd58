package com.belnovel.mobile

import com.belnovel.mobile.record.Record

/**
 * Told when a queued record has been uploaded or has failed.
 */
interface QueueListener {
    fun onRecordProcessed(record: Record)

    fun onError(record: Record, error: Throwable)
}
