package com.belnovel.mobile.record

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An image attached to a [Record] on the server.
 */
data class Media(
    @SerializedName("id") val id: String? = null,
    @SerializedName("url") val url: String? = null
) : Serializable
