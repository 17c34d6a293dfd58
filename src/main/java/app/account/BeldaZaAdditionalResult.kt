/*
 * Holds one extra biometric result as display strings, together with a risk color.
 */
package app.account

import com.hc360.entities.BiometricRiskColor

data class BeldaZaAdditionalResult(
    val id: Int,
    val name: String,
    val value: String,
    val unitOfMeasure: String?,
    val riskColor: BiometricRiskColor,
    val riskLevel: String
) {
    companion object {
        /**
         * The random risk color is drawn once, when the companion initializes, and then stays
         * fixed.
         */
        val mock = BeldaZaAdditionalResult(
            id = 1,
            riskColor = BiometricRiskColor.values().random(),
            name = "Blood Urea Nitrogen (BUN)",
            value = "11",
            unitOfMeasure = "mg/dL",
            riskLevel = "Risk Level"
        )
    }
}
