/*
 * Pairs a required status with a validation type, each mapped from its same-named JSON key.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletionValidationDTO(
    @Json(name = "status")
    val status: CompletionStatusDTO,
    @Json(name = "type")
    val type: ValidationTypeDTO,
)
