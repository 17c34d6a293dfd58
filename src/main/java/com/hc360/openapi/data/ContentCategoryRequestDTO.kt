package com.hc360.openapi.data

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Request object for a content category. */
@JsonClass(generateAdapter = true)
data class ContentCategoryRequestDTO(
    /** ContentCategory ID */
    @Json(name = "id") val id: UUID,
    /** Category name. */
    @Json(name = "name") val name: String,
)
