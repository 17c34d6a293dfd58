/*
 * Carries one biometric reading for display, with its value, optional unit and risk grading.
 */
package app.biometric

import com.hc360.entities.BiometricRiskColor

data class BeldaZaResultViewItem(
	val isScored: Boolean,
	val id: Int,
	val name: String,
	val value: String,
	val unitOfMeasure: String?,
	val riskColor: BiometricRiskColor,
	val riskLevel: String
)
