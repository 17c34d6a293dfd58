package com.belnovel.mobile

import com.belnovel.mobile.record.Record
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a record upload: the record as stored.
 */
class SingleRecordResponse(@SerializedName("record") val record: Record?)
