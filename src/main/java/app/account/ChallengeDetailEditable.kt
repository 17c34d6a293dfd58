/*
 * Holds the editable state of a challenge as an immutable data class, so a change is made through
 * copy rather than by mutating fields.
 */
package app.account

import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeType
import com.hc360.entities.ContentCategoryEditable
import com.hc360.entities.Friend
import com.hc360.entities.TaskType
import java.util.Date

/**
 * Type, name, description, durationDays and taskType may be null, but status, startDate and the
 * lists are required; nothing here ties selectedTeamIndex to the size of teamNames.
 */
data class ChallengeDetailEditable(
    val id: Int,
    val type: ChallengeType?,
    val status: ChallengeStatus,
    val name: String?,
    val description: String?,
    val categories: List<ContentCategoryEditable>,
    val startDate: Date,
    val durationDays: Int?,
    val isPublic: Boolean,
    val coverPath: String?,
    val taskType: TaskType?,
    val teamNames: List<String>,
    val selectedTeamIndex: Int,
    val teamSize: Int,
    val friends: List<Friend>,
    val relayRaceGoal: Int?,
    val mapRaceCheckpoints: List<CheckpointEditable>
)
