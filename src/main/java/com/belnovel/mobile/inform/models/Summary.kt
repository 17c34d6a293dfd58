package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Defines a Summary object based on Inform API JSON documentation
 * @property createdAt the time the summary was created.
 * @property deletedAt the time the summary was deleted
 * @property endTime	the ending time of the summary period.
 * @property  startTime	the starting time of the summary period.
 * @property id the system id for the summary
 * @property logId the log id for the summary
 * @property offsetOrigin the origin of the offset_original field information
 * @property source the source of the summary
 * @property tags the list of tags for the summary
 * @property user the user attribution for this summary
 * user [UserAttribution]
 * @property userNotes the user notes for the summary
 * @property utcOffset the utc offset for the summary
 * @property version the version for the summary object
 * @property updatedAt the time the summary was updated.
 * @property checksum checksum used for validation of summary data.
 * @property type defines the type of record.
 * @property category category of summary.
 * @property metrics list of metric data for this summary.
 * @property segments list of summary segments for this summary.
 * type [InformRecordType]
 * offsetOrigin [OffsetOrigin]
 * source [Source]
 */
@Suppress("unused")
data class Summary (

	@SerializedName("checksum")  override val checksum: String? = null,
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
	@SerializedName("type")  override val type: InformRecordType? = null,
	@SerializedName("category") val category: Category? = null,
	@SerializedName("metrics") val metrics: List<Metric>? = null,
	@SerializedName("segments") val segments: List<SummarySegment>? = null

) : InformRecord, Serializable {

	/**
	 * Every constructor parameter has a default, so the class gets a no-argument constructor that
	 * Gson uses; a missing "version" then reads as "1.0", but an explicit JSON null stays null.
	 */
	companion object {
		/**
		 * A serialized Summary carries this number and loads only if it matches, so changing it
		 * makes earlier serialized summaries unreadable.
		 */
		private const val serialVersionUID: Long = 123
	}

	enum class Category constructor(val value: String) {
		/**
		 * Gson turns any category string other than "daily" into null.
		 */
		@SerializedName("daily") Daily("daily");
	}

}
