package com.belnovel.mobile

import java.io.Serializable

/**
 * The credentials of a user of the Belnovel platform: the organization, the user within it and
 * the mobile access token.
 */
data class User(
    val belnovelUserID: String,
    val organizationID: String,
    val accessToken: String,
    val partnerUserID: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
