/*
 * Describes one intraday record as Gson reads and writes it. Each property is bound to its
 * snake_case JSON key by @SerializedName. The shared record fields override InformRecord, while
 * granularity and metrics carry the intraday data itself. Every parameter defaults to null except
 * version, which starts at "1.0".
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; a
 * record built empty keeps version "1.0" and leaves all other fields null.
 */
data class Intraday (

    @SerializedName("checksum")
    override val checksum: String? = null,

    @SerializedName("created_at")
    override val createdAt: OffsetDateTime? = null,

    @SerializedName("deleted_at")
    override val deletedAt: OffsetDateTime? = null,

    @SerializedName("end_time")
    override val endTime: OffsetDateTime? = null,

    @SerializedName("id")
    override val id: String? = null,

    @SerializedName("log_id")
    override val logId: String? = null,

    @SerializedName("offset_origin")
    override val offsetOrigin: OffsetOrigin? = null,

    @SerializedName("source")
    override val source: Source? = null,

    @SerializedName("start_time")
    override val startTime: OffsetDateTime? = null,

    @SerializedName("tags")
    override val tags: List<Tag>? = null,

    @SerializedName("user")
    override val user: UserAttribution? = null,

    @SerializedName("user_notes")
    override val userNotes: UserNotes? = null,

    @SerializedName("utc_offset")
    override val utcOffset: Int? = null,

    @SerializedName("version")
    override val version: String? = "1.0",

    @SerializedName("updated_at")
    override val updatedAt: OffsetDateTime? = null,

    @SerializedName("type")
    override val type: InformRecordType? = null,

    @SerializedName("granularity")
    val granularity: Granularity? = null,

    @SerializedName("metrics")
    val metrics: List<IntradayMetricsInner>? = null

) : InformRecord, Serializable {
    companion object {
        /**
         * Fixed serialization identity: changing it makes streams written before the change fail
         * to read back.
         */
        private const val serialVersionUID: Long = 123
    }
}
