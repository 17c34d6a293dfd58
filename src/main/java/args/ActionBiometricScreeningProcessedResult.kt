package args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hc360.myhealth.R

/**
 * From a processed screening on the my-health tab to the fax results screen, which reads
 * "screeningResultId" (see faxform.FaxFormArgs).
 */
data class ActionBiometricScreeningProcessedResult(
    val screeningResultId: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_biometricScreeningProcessedResult

    override val arguments: Bundle
        get() = Bundle().apply { putInt("screeningResultId", screeningResultId) }
}
