/*
 * Holds one biometric result for display: a reading with its unit, a risk color and level, an
 * optional ideal range, optional points and optional HTML advice. Being Parcelable lets it travel
 * in a Bundle or Intent.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeldaZaResultDetail(
    val id: Int,
    val name: String,
    val description: String,
    val value: String,
    val unitOfMeasure: String?,
    val riskColor: BiometricRiskColor,
    val riskLevel: String,
    val idealRangeValue: String?,
    val pointsPossible: Int?,
    val pointsReceived: Int?,
    val takeActionHtml: String?
): Parcelable {
    /**
     * Because mock is a val in the companion object, its color is drawn once, when the companion
     * is first loaded, and then reused for the rest of the process.
     */
    companion object {
        // Sample instance with a randomly chosen risk color
        val mock: BeldaZaResultDetail = BeldaZaResultDetail(
            id = 1,
            name = "BMI",
            description = "Body mass index (BMI) is a measurement of body fat based on height and weight.",
            value = "41.3",
            unitOfMeasure = "U/L",
            riskColor = BiometricRiskColor.values().random(),
            riskLevel = "Risk Level",
            idealRangeValue = "20-30",
            pointsPossible = 10,
            pointsReceived = 5,
            takeActionHtml = "<ul><li>Reduce consumption of fried foods and eat more vegetables.</li><li>Choose leaner cuts of meat and cut off any visible fat.</li></ul>"
        )
    }
}
