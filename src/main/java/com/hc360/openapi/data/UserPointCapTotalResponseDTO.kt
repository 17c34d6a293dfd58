/*
 * Pairs a UI selection with a list of per-rule point cap totals, both required, and has its JSON
 * adapter generated by Moshi.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPointCapTotalResponseDTO(
    @Json(name = "uiSelection")
    val uiSelection: PointCapUISelectDTO,
    @Json(name = "userPointCapTotal")
    val userPointCapTotal: List<UserPointCapTotalDTO>,
)
