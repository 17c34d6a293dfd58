package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Neither property has a default, so both keys must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class UserPointCapTotalResponseDTO(
    @Json(name = "uiSelection")
    val uiSelection: PointCapUISelectDTO,
    @Json(name = "userPointCapTotal")
    val userPointCapTotal: List<UserPointCapTotalDTO>,
)
