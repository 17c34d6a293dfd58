/*
 * Describes one workout record as a Gson-mapped data class that implements InformRecord and
 * Serializable. Each property's SerializedName sits on its backing field, so Gson reads and writes
 * the snake_case JSON keys directly. The overridden properties are the fields shared through
 * InformRecord, and the last four are specific to workouts. Every property is nullable and
 * defaults to null, except version, which defaults to "1.0".
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so Workout() builds a record whose only set property is version.
 */
data class Workout(

    @field:SerializedName("checksum")
    override val checksum: String? = null,

    @field:SerializedName("created_at")
    override val createdAt: OffsetDateTime? = null,

    @field:SerializedName("deleted_at")
    override val deletedAt: OffsetDateTime? = null,

    @field:SerializedName("end_time")
    override val endTime: OffsetDateTime? = null,

    @field:SerializedName("id")
    override val id: String? = null,

    @field:SerializedName("log_id")
    override val logId: String? = null,

    @field:SerializedName("offset_origin")
    override val offsetOrigin: OffsetOrigin? = null,

    @field:SerializedName("source")
    override val source: Source? = null,

    @field:SerializedName("start_time")
    override val startTime: OffsetDateTime? = null,

    @field:SerializedName("tags")
    override val tags: List<Tag>? = null,

    @field:SerializedName("user")
    override val user: UserAttribution? = null,

    @field:SerializedName("user_notes")
    override val userNotes: UserNotes? = null,

    @field:SerializedName("utc_offset")
    override val utcOffset: Int? = null,

    @field:SerializedName("version")
    override val version: String? = "1.0",

    @field:SerializedName("updated_at")
    override val updatedAt: OffsetDateTime? = null,

    @field:SerializedName("type")
    override val type: InformRecordType? = null,

    @field:SerializedName("category")
    val category: WorkoutCategory? = null,

    @field:SerializedName("metrics")
    val metrics: List<Metric>? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("segments")
    val segments: List<WorkoutSegment>? = null

) : InformRecord, Serializable {
    companion object {
        /**
         * Java deserialization compares this value with the one stored in the stream, so changing
         * it makes previously serialized Workout objects fail with InvalidClassException.
         */
        private const val serialVersionUID = 123L
    }
}
