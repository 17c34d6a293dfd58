/*
 * Describes where a reading came from; Gson fills it from JSON, and device is nullable, so JSON
 * without it still fits.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Source (
        @SerializedName("type")
        val type: String,
        @SerializedName("device")
        val device: Device?
) : Serializable {
    companion object
    {
        private val serialVersionUID = 123L
    }
}
