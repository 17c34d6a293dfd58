package com.belnovel.mobile

import com.belnovel.mobile.record.Record
import com.google.gson.annotations.SerializedName

/**
 * The body of a record upload.
 */
class SingleRecordRequest(@SerializedName("record") val record: Record)
