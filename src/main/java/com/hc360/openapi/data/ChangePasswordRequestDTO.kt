package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequestDTO(
    @Json(name = "current")
    val current: String,
    @Json(name = "new")
    val new: String,
    @Json(name = "newConfirmation")
    val newConfirmation: String
)
