/*
 * Describes one gatekeeper item as JSON data. Seven properties, contentReference through status,
 * have no default and must be supplied. completedDate, endDate and taskType default to null when
 * they are absent. Both dates stay plain strings and are never parsed. The @JsonClass annotation
 * asks Moshi's code generator to build an adapter for this class.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@Suppress("PropertyName", "KDocMissingDocumentation", "VALUE_FROM_JAVA_ANNOTATION")
@JsonClass(generateAdapter = true)
public data class GatekeeperItemDTO(
    @Json(name = "contentReference")
    public val contentReference: ContentReferenceDTO,
    @Json(name = "id")
    public val id: UUID,
    @Json(name = "isRequired")
    public val isRequired: Boolean,
    @Json(name = "name")
    public val name: String,
    @Json(name = "rewardAmount")
    public val rewardAmount: Int,
    @Json(name = "rewardType")
    public val rewardType: RewardTypeDTO,
    @Json(name = "status")
    public val status: GatekeeperItemStatusDTO,
    @Json(name = "completedDate")
    public val completedDate: String? = null,
    @Json(name = "endDate")
    public val endDate: String? = null,
    @Json(name = "taskType")
    public val taskType: EnumActivityTypeDTO? = null
)
