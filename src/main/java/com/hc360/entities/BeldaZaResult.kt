/*
 * Holds one scored screening result as a parcelable value. The companion supplies a fixed sample
 * instance.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One scored screening result with its risk color. */
@Parcelize
data class BeldaZaResult(
    val id: Int,
    val riskColor: BiometricRiskColor,
    val name: String?,
    val unitOfMeasure: String?,
    val value: String?,
    val riskLevel: String?,
): Parcelable {
    companion object {
        /**
         * The sample's riskColor is picked at random once, when the companion is first
         * initialized. It can differ between runs but stays the same for every read within one
         * run.
         */
        val mock = BeldaZaResult(
            id = 1,
            riskColor = BiometricRiskColor.values().random(),
            name = "Glucose",
            unitOfMeasure = "mg/dL",
            value = "90",
            riskLevel = "Risk Level",
        )
    }
}
