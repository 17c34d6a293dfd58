package com.belnovel.mobile

import com.belnovel.mobile.record.Record

/**
 * The calls a [Session] posts to its listeners on the callback executor.
 */
internal object SessionImpl {
    @JvmStatic
    fun dispatchRecord(listener: SessionListener, record: Record) = listener.onRecordProcessed(record)

    @JvmStatic
    fun dispatchError(listener: SessionListener, record: Record, error: Throwable) = listener.onError(record, error)
}
