/*
 * Pairs a content id with its content type, serialized by a generated Moshi adapter.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ContentReferenceDTO(
    /* Идентификатор контента (uuid) */
    @Json(name = "id")
    val id: UUID,
    /* Тип контента */
    @Json(name = "type")
    val type: ContentTypeDTO
)
