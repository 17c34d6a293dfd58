package com.belnovel.mobile.inform.models

import java.io.Serializable
import java.time.OffsetDateTime

/**
 * The fields shared by every record sent to Inform; "type" names the subtype
 * (measurement, summary, sleep, workout, nutrition, intraday).
 */
interface InformRecord : Serializable {
    val checksum: String?
    val createdAt: OffsetDateTime?
    val deletedAt: OffsetDateTime?
    val endTime: OffsetDateTime?
    val id: String?
    val logId: String?
    val offsetOrigin: OffsetOrigin?
    val source: Source?
    val startTime: OffsetDateTime?
    val tags: List<Tag>?
    val user: UserAttribution?
    val userNotes: UserNotes?
    val utcOffset: Int?
    val version: String?
    val updatedAt: OffsetDateTime?
    val type: InformRecordType?
}
