/*
 * Bundles one screening result: its date, id, total score against the maximum possible, a risk
 * level text and color, and lists of BeldaZa results and additional results.
 */
package app.account

import com.hc360.entities.BiometricRiskColor
import com.hc360.entities.BeldaZaResult
import java.util.Date

data class BeldaZaWrapperResult(
    val date: Date,
    val screeningResultId: Int,
    val totalScore: Int,
    val maxScorePossible: Int,
    val riskLevel: String,
    val riskColor: BiometricRiskColor,
    val beldaZaResults: List<BeldaZaResult>,
    val beldaZaAdditionalResults:List<BeldaZaAdditionalResult>,
) {
    companion object {
        /**
         * Built once, with the current time and one randomly picked BiometricRiskColor, so its
         * date and color can differ between runs.
         */
        val mock = BeldaZaWrapperResult(
            date = Date(),
            screeningResultId = 0,
            totalScore = 50,
            maxScorePossible = 100,
            riskLevel = "Risk Level",
            riskColor = BiometricRiskColor.values().random(),
            beldaZaResults = List(5) { BeldaZaResult.mock },
            beldaZaAdditionalResults = List(5) { BeldaZaAdditionalResult.mock }
        )
    }
}
