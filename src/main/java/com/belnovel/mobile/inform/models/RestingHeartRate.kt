/*
 * Models one resting-heart-rate reading that Gson binds by SerializedName key; value is an Int
 * rather than a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RestingHeartRate (
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: Int
): Serializable {


    enum class Type(val value: String) {
        @SerializedName("resting_heart_rate") RestingHeartRate("resting_heart_rate");
    }

    enum class Unit(val value: String) {
        /**
         * Gson maps the unit string "bpm" to this sole constant.
         */
        @SerializedName("bpm") Bpm("bpm");
    }
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
