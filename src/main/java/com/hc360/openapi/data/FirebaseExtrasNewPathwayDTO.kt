/*
 * Two required fields, a UUID id and a String name, whose JSON keys match the property names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class FirebaseExtrasNewPathwayDTO(

        @Json(name = "id")
        val id: UUID,

        @Json(name = "name")
        val name : String
)
