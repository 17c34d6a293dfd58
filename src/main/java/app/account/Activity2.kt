/*
 * Models one activity as an immutable value: its reward and task, status and end date, submission
 * frequency with maximum and submitted counts, proofs already sent, a proof waiting to be sent,
 * which proof fields are required, and its content categories. Changes are made by building a new
 * copy.
 */
package app.account

import com.hc360.entities.ActivityApprovalRequest
import com.hc360.entities.ContentCategory
import com.hc360.entities.Frequency
import com.hc360.entities.Reward
import com.hc360.entities.Status
import com.hc360.entities.Task
import java.util.Date
import java.util.UUID

/**
 * The generated equals and hashCode compare all twenty-one properties. The two lists are compared
 * by content, and sendProof is compared through ActivityProof's own equals.
 */
data class Activity2(
        val id: UUID,
        val name: String,
        val description: String,
        val reward: Reward?,
        val task: Task?,
        val status: Status,
        val endDate: Date?,
        val hasMaxPending: Boolean,
        val submissionFrequency: Frequency,
        val maxSubmissions: Int,
        val totalSubmitted: Int,
        val canDo: Boolean, // if activity can be performed at the moment
        val proof: List<ActivityApprovalRequest>,
        val sendProof: ActivityProof?, // when it's not null, it holds the path for the proof that will be sent
        val isRequired: Boolean,
        val isRecommended: Boolean,
        val isPlatform: Boolean,
        val proofDescriptionRequired: Boolean,
        val proofFileRequired: Boolean,
        val contentCategories: List<ContentCategory>,
        val categoryIcon: String?
) {
    /**
     * Replaces the generated toString so the output starts with "Activity(". Every constructor
     * property is still printed in declaration order, and null ones appear as null.
     */
    override fun toString(): String {
        return "Activity(id=$id, name=$name, description=$description, reward=$reward, task=$task, " +
                "status=$status, endDate=$endDate, hasMaxPending=$hasMaxPending, " +
                "submissionFrequency=$submissionFrequency, maxSubmissions=$maxSubmissions, " +
                "totalSubmitted=$totalSubmitted, canDo=$canDo, proof=$proof, sendProof=$sendProof, " +
                "isRequired=$isRequired, isRecommended=$isRecommended, isPlatform=$isPlatform, " +
                "proofDescriptionRequired=$proofDescriptionRequired, proofFileRequired=$proofFileRequired, " +
                "contentCategories=$contentCategories, categoryIcon=$categoryIcon)"
    }
}
