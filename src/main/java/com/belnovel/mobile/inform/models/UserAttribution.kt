/*
 * Ties a record to an organization, a user and a uid, each read by Gson from its snake_case JSON
 * key through field-level names.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserAttribution(
    @field:SerializedName("organization_id")
    val organizationId: String,
    @field:SerializedName("user_id")
    val userId: String,
    @field:SerializedName("uid")
    val uid: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
