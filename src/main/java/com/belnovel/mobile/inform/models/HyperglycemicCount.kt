/*
 * Gson model for a hyperglycemic_count figure whose unit is the string count. Every field is
 * nullable and defaults to null, so a JSON object lacking any key still yields an instance with
 * that property null.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The number of times the user has hyperglycemia
 *
 */
data class HyperglycemicCount(
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("origin")
    val origin: Origin? = null,
    @SerializedName("unit")
    val unit: Unit? = null,
    @SerializedName("value")
    val value: BigDecimal? = null
) : java.io.Serializable {

    companion object {
        /**
         * Java serialization compares this against stored copies when reading them back.
         */
        private const val serialVersionUID = 123L
    }

    /**
     *
     * Values: HyperglycemicCount
     */

    enum class Type(val value: String) {

        @SerializedName("hyperglycemic_count")
        HyperglycemicCount("hyperglycemic_count");

    }


    /**
     *
     * Values: Count
     */

    enum class Unit(val value: String) {

        @SerializedName("count")
        Count("count");
    }
}
