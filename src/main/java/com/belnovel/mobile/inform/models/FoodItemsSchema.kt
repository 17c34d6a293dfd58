/*
 * Describes one food item for Gson and Java serialization: name is required, while Kotlin
 * constructor calls may omit brand, serving and metrics to get their defaults.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FoodItemsSchema(
    @SerializedName("name") val name: String,
    @SerializedName("brand") val brand: String = "",
    @SerializedName("serving") val serving: ServingSchema? = null,
    @SerializedName("metrics") val metrics: List<Metric>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
