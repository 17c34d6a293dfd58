/*
 * Describes one sleep record: the shared InformRecord fields plus a list of metrics. Each property
 * maps to a snake_case JSON key for Gson, and every one is nullable with a default, so partial
 * JSON still yields a record.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Since every constructor parameter has a default, Kotlin also emits a no-arg constructor, so Gson
 * keeps defaults such as version "1.0" for keys the JSON omits; metrics is the only property not
 * taken from InformRecord.
 */
data class Sleep (
		@SerializedName("checksum") override val checksum: String? = null,
		@SerializedName("created_at") override val createdAt: OffsetDateTime? = null,
		@SerializedName("deleted_at") override val deletedAt: OffsetDateTime? = null,
		@SerializedName("end_time") override val endTime: OffsetDateTime? = null,
		@SerializedName("id") override val id: String? = null,
		@SerializedName("log_id") override val logId: String? = null,
		@SerializedName("offset_origin") override val offsetOrigin: OffsetOrigin? = null,
		@SerializedName("source") override val source: Source? = null,
		@SerializedName("start_time") override val startTime: OffsetDateTime? = null,
		@SerializedName("tags") override val tags: List<Tag>? = null,
		@SerializedName("user") override val user: UserAttribution? = null,
		@SerializedName("user_notes") override val userNotes: UserNotes? = null,
		@SerializedName("utc_offset") override val utcOffset: Int? = null,
		@SerializedName("version") override val version: String? = "1.0",
		@SerializedName("updated_at") override val updatedAt: OffsetDateTime? = null,
		@SerializedName("type") override val type: InformRecordType? = null,
		@SerializedName("metrics") val metrics: List<Metric>? = null
) : InformRecord, Serializable
{

		companion object {
				private const val serialVersionUID = 123L
		}
}
