package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param id Unique device identifier.
 * @param model Device model
 * @param manufacturer Device manufacturer
 * @param diagnostics Diagnostic Telemetry
 */

data class Device (

    /* Unique device identifier. */
    @SerializedName("id")
    val id: String? = null,

    /* Device model */
    @SerializedName("model")
    val model: String? = null,

    /* Device manufacturer */
    @SerializedName("manufacturer")
    val manufacturer: String? = null,

    /* Diagnostic Telemetry */
    @SerializedName("diagnostics")
    val diagnostics: List<DiagnosticsSchemaInner>? = null
) : Serializable {
    /**
     * Pinned serialVersionUID. Java deserialization rejects a stream whose ID differs, so changing
     * this breaks reading previously serialized devices.
     */
    companion object {
        private val serialVersionUID: Long = 123
    }
}
