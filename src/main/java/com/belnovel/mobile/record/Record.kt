package com.belnovel.mobile.record

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

/**
 * A record queued for upload. [identifier] is the activity id the server files it under and
 * [recordType] the collection it goes to.
 */
open class Record(
    @SerializedName("activity_id") val identifier: String = UUID.randomUUID().toString(),
    @Transient val recordType: RecordType = RecordType.None,
    @SerializedName("media") var media: Array<Media>? = null
) : Serializable {

    enum class RecordType(val path: String) {
        None(""),
        THIRD_PARTY("third_party"),
        Measurement("measurements")
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
