package activitystate

import app.account.ActivityProof
import com.hc360.entities.ActivityApprovalRequest

/**
 * Where the activity screen asks to go: a proof's image full screen, or the proof history.
 */
sealed class ActivityNavigation {
    data class ProofImage(val proof: ActivityProof) : ActivityNavigation()
    data class LorvaVia(val proofs: List<ActivityApprovalRequest>) : ActivityNavigation()
}
