/*
 * One named part of a nutrition record, holding its own metrics and optionally the food items it
 * covers.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NutritionSegment(

        @SerializedName("name")
        val name: String,

        @SerializedName("metrics")
        val metrics: List<Metric>,

        @SerializedName("food")
        val food: List<FoodItemsSchema>? = null

) : Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }
}
