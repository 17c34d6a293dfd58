/*
 * A single nutrition log record, read from and written to JSON by Gson through the snake_case
 * @SerializedName keys. It fills every InformRecord property and adds its own metrics, segments
 * and category. Segments nest the per-part metrics and food items, and the category maps to a
 * NutritionCategory constant by its lowercase string. Every property is nullable, so callers must
 * null-check what they read.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so an
 * object built that way starts with version "1.0" and everything else null.
 */
data class Nutrition(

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

        @SerializedName("metrics")
        val metrics: List<Metric>? = null,

        @SerializedName("segments")
        val segments: List<NutritionSegment>? = null,

        @SerializedName("category")
        val category: NutritionCategory? = null

) : InformRecord, Serializable {

    companion object {
        /**
         * Kept constant so serialized copies still load after changes that leave the serialized
         * fields alike.
         */
        private const val serialVersionUID = 123L
    }
}
