package com.hc360.openapi.data

import java.util.UUID
import options2.Json
import options2.JsonClass

/** Request object for a content category. */
@JsonClass(generateAdapter = true)
data class ContentCategoryRequestDTO(
    /** ContentCategory ID */
    @Json(name = "id") val id: UUID,
    /** Category name. */
    @Json(name = "name") val name: String,
)
