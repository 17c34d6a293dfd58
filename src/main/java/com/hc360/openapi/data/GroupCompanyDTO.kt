/*
 * Company record with a required id and name; logoPath is optional and defaults to null when the
 * JSON omits it.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class GroupCompanyDTO(

    @Json(name = "id")
    val id: UUID,

    @Json(name = "name")
    val name: String,

    @Json(name = "logoPath")
    val logoPath: String? = null

)
