package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param type Device Diagnostic Type
 * @param unit Device Diagnostic Unit
 * @param value Device Diagnostic Value
 */

data class DiagnosticsSchemaInner (

    /* Device Diagnostic Type */
    @SerializedName("type")
    val type: kotlin.String,

    /* Device Diagnostic Unit */
    @SerializedName("unit")
    val unit: kotlin.String,

    /* Device Diagnostic Value */
    @SerializedName("value")
    val value: kotlin.String
) : Serializable {
    /**
     * Kept fixed because serialized Device instances embed these entries. A changed ID makes their
     * deserialization fail too.
     */
    companion object {
        private val serialVersionUID: Long = 123
    }
}
