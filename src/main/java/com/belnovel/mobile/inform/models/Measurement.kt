package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.time.OffsetDateTime

/** Measurement data. */
data class Measurement (

    /** Checksum used to determine if record has changed. */
    @SerializedName("checksum")
    override val checksum: String? = null,

    /** Date-time this record was created. */
    @SerializedName("created_at")
    override val createdAt: OffsetDateTime? = null,

    /** Date-time this record was deleted. (See created_at for format details.) */
    @SerializedName("deleted_at")
    override val deletedAt: OffsetDateTime? = null,

    /** End date-time for this record.
     * (See created_at for format details.) */
    @SerializedName("end_time")
    override val endTime: OffsetDateTime? = null,

    /** Unique identifier used to identify this record in the system. */
    @SerializedName("id")
    override val id: String? = null,

    /** The identifier the source system uses to identify this record. */
    @SerializedName("log_id")
    override val logId: String? = null,

    @SerializedName("offset_origin")
    override val offsetOrigin: OffsetOrigin? = null,

    @SerializedName("source")
    override val source: Source? = null,

    /** Start date-time for this record.
     * (See created_at for format details.) */
    @SerializedName("start_time")
    override val startTime: OffsetDateTime? = null,

    /** A list of custom Tag objects used to store key-value data associated with this record. */
    @SerializedName("tags")
    override val tags: List<Tag>? = null,

    @SerializedName("user")
    override val user: UserAttribution? = null,

    /** Notes the user attached to this record. */
    @SerializedName("user_notes")
    override val userNotes: UserNotes? = null,

    /** Numeric offset from UTC. */
    @SerializedName("utc_offset")
    override val utcOffset: Int? = null,

    /** Version of the API being used.  Default is '1.0' */
    @SerializedName("version")
    override val version: String? = "1.0",

    /** Date-time this record was updated.
     * (See created_at for format details.) */
    @SerializedName("updated_at")
    override val updatedAt: OffsetDateTime? = null,

    /** Record type. */
    @SerializedName("type")
    override val type: InformRecordType? = null,

    /** All metrics for this measurement. */
    @SerializedName("metrics")
    val metrics: List<Metric>? = null

): InformRecord, Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps earlier serialized records readable after compatible
         * field changes. Changing it rejects them. Java serialization of a record also walks every
         * non-null field, so types such as Metric, Tag, Source and UserNotes must stay
         * serializable too. Every constructor parameter has a default, so a record can be built
         * with only the fields at hand.
         */
        private const val serialVersionUID = 123L
    }
}
