/*
 * Describes a task with its content reference, optional type and dates, and pending, completed and
 * required flags. The helper methods sort it by the reference's content type. Each type belongs to
 * at most one of the four groups, so at most one helper returns true.
 */
package app.account

import com.hc360.entities.ContentReference
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.TaskType
import java.util.Date
import java.util.UUID

data class GatekeeperActivity(
        val id:UUID,
        val name:String,
        val contentReference: ContentReference,
        val type: TaskType?,
        val endDate: Date?,
        val completedDate:Date?,
        val isPending:Boolean,
        val isCompleted: Boolean,
        val isRequired: Boolean
) {
    fun getIsActivity():Boolean {
        // Both plain and platform activity references count; any other type gives false.
        return when (contentReference.type) {
            ContentReferenceType.ACTIVITY,
            ContentReferenceType.PLATFORM_ACTIVITY -> true
            else -> false
        }
    }

    fun getIsScreening():Boolean {
        // BIOSCREENING, NICOTINE and HRA references all count as screenings.
        return when (contentReference.type) {
            ContentReferenceType.BIOSCREENING,
            ContentReferenceType.NICOTINE,
            ContentReferenceType.HRA -> true
            else -> false
        }
    }

    fun getIsCoaching():Boolean {
        return when (contentReference.type) {
            ContentReferenceType.COACHING -> true
            else -> false
        }
    }

    fun getIsChallengeLeaderboard():Boolean {
        return when (contentReference.type) {
            ContentReferenceType.CHALLENGE_LEADERBOARD -> true
            else -> false
        }
    }
}
