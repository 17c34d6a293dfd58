/*
 * Models one readiness-score reading that Gson binds by SerializedName keys; each nested enum
 * accepts a single wire string, so type and unit each have one possible value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class ReadinessScore (
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
): Serializable {


    enum class Type(val value: String) {
        @SerializedName("readiness_score") ReadinessScore("readiness_score");
    }

    enum class Unit(val value: String) {
        @SerializedName("scale") Scale("scale");
    }
    companion object {
        /**
         * Fixes the Java serialization version rather than letting the JVM derive it.
         */
        private const val serialVersionUID: Long = 123
    }
}
