/*
 * Converts program payloads into entities: activities, content references, gatekeeper items and
 * the program itself. A gatekeeper item's task type is resolved by wire name through taskTypeOf,
 * which throws when no event type matches. Its pending and completed flags are both false for any
 * other status. toProgram maps the levels first so it can pick the current level from the mapped
 * list.
 */
package mapping

import app.account.Activity2
import app.account.GatekeeperActivity
import app.account.Program
import app.account.ProgramLevel
import com.hc360.core.DateUtils
import com.hc360.entities.ContentReference
import com.hc360.openapi.data.ContentReferenceDTO
import com.hc360.openapi.data.GatekeeperItemDTO
import com.hc360.openapi.data.GatekeeperItemStatusDTO
import com.hc360.openapi.data.MyProgramDTO
import com.hc360.openapi.data.UnifiedUserActivitiesResponseDTO
import converter.toContentCategory
import events.toContentReferenceType
import mapper.taskTypeOf
import mapper.toActivity
import rewards.RewardMapper

/**
 * Same mapping as toActivity; a platform activity is one whose isActivity is false.
 */
fun UnifiedUserActivitiesResponseDTO.toUserActivity(): Activity2 = toActivity()

/**
 * Keeps the id and converts only the type.
 */
fun ContentReferenceDTO.toContentReference(): ContentReference = ContentReference(id, type.toContentReferenceType())

/**
 * A program content item that may gate the rewards: pending until the backend marks it completed.
 */
fun GatekeeperItemDTO.toGatekeeperItem(): GatekeeperActivity = GatekeeperActivity(
    id = id,
    name = name,
    contentReference = contentReference.toContentReference(),
    type = taskType?.let { taskTypeOf(it.toString()) },
    endDate = DateUtils.parseOrNull(endDate),
    completedDate = DateUtils.parseOrNull(completedDate),
    isPending = status == GatekeeperItemStatusDTO.GatekeeperItemStatusPending,
    isCompleted = status == GatekeeperItemStatusDTO.GatekeeperItemStatusCompleted,
    isRequired = isRequired,
)

/**
 * The user's program; its gatekeeper items come from their own call, so they start out null.
 * The level the user is at now is the active one.
 */
fun MyProgramDTO.toProgram(): Program {
    // A level is active when its id equals currentLevel's id. Example: with levels 1, 2 and 3 and
    // currentLevel 2, only level 2 is active and becomes currentLevel below. If two levels shared
    // that id, both would be active and the first would be picked.
    val levels = levels.map { level ->
        ProgramLevel(
            level.id, level.name, level.description, level.rewardAmountThreshold,
            level.id == currentLevel?.id, level.isCapped, level.levelInfo,
        )
    }
    // Missing gatekeeper flags default to false and missing reward amounts to 0, while missing
    // reward types stay null. Program start and end dates use parse, while the HRA and screening
    // dates use parseOrNull.
    return Program(
        id = id,
        name = name,
        description = description,
        imagePath = coverPath,
        maxRewardAmount = maxRewardAmount,
        maxRewardAmountCash = maxRewardAmountCash,
        startDate = DateUtils.parse(startDate),
        endDate = DateUtils.parse(endDate),
        categories = categories.map { it.toContentCategory() },
        levels = levels,
        currentLevel = levels.firstOrNull { it.isActive },
        includeHra = includeHra,
        hraIsGatekeeper = hraIsGatekeeper ?: false,
        hraStartDate = DateUtils.parseOrNull(hraStartDate),
        hraEndDate = DateUtils.parseOrNull(hraEndDate),
        hraRewardType = hraRewardType?.let(RewardMapper::toRewardType),
        hraRewardAmount = hraRewardAmount ?: 0,
        includeBeldaZa = includeBeldaZa,
        beldaZaIsGatekeeper = beldaZaIsGatekeeper ?: false,
        beldaZaStartDate = DateUtils.parseOrNull(beldaZaStartDate),
        beldaZaEndDate = DateUtils.parseOrNull(beldaZaEndDate),
        beldaZaRewardType = beldaZaRewardType?.let(RewardMapper::toRewardType),
        beldaZaRewardAmount = beldaZaRewardAmount ?: 0,
        includeCoachingSessions = includeCoachingSessions,
        coachingIsGatekeeper = coachingIsGatekeeper ?: false,
        coachingRewardAmount = coachingRewardAmount ?: 0,
        coachingRewardType = coachingRewardType?.let(RewardMapper::toRewardType),
        nicotineAttestationTitle = nicotineAttestationTitle,
        nicotineAttestationDesc = nicotineAttestationDesc,
        gateKeeperItems = null,
    )
}
