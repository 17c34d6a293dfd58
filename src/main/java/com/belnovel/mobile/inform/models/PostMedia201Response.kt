/*
 * Wraps the id returned after posting media; id stays null when the response carries none.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostMedia201Response(
        @SerializedName("id")
        val id: String? = null

) : Serializable {
        companion object {
                private const val serialVersionUID = 123L;
        }
}
