/*
 * Loads the user's program, its gatekeeper items and its point-cap data from two APIs and maps the
 * DTOs into app models. getProgram keeps the program in cachedProgram and asks the server only
 * until one is found, but it fetches gatekeeper items again on every call. Point-cap totals map
 * each DTO enum to its entity counterpart through exhaustive when expressions. getPointCapContent
 * gathers the content linked to one cap into four lists.
 */
package com.hc360.repository

import app.account.Program
import app.account.UserPointCapTotalResponse as UserPointCapTotal
import app.account.UserRewardCap
import app.account.UserRewardCapContent
import app.api.PointCapApi
import app.api.ProgramApi
import com.hc360.entities.PointCapRuleContentType
import com.hc360.entities.PointCapRuleType
import com.hc360.entities.PointCapUISelect
import com.hc360.openapi.data.PointCapUISelectDTO
import com.hc360.openapi.data.RuleContentTypeDTO
import com.hc360.openapi.data.RuleTypeDTO
import com.hc360.repository.extensions.tryOrNull
import mapping.toGatekeeperItem
import mapping.toProgram
import mapping.toUserActivity
import pathways.PathwayMapper
import rewards.RewardMapper
import rewards.RewardMapper.toRewardType
import java.util.UUID
import app.account.GatekeeperActivity as GatekeeperItem

class ProgramRepository(
    private val programApi: ProgramApi,
    private val pointCapApi: PointCapApi
) {

    /**
     * Written only by getProgram, after a program was found. getProgramInfo reads it but never
     * writes it, so until getProgram succeeds each getProgramInfo call asks the server again.
     */
    private var cachedProgram: Program? = null

    /**
     * Loads the gatekeeper items of a program.
     *
     * @param programId The ID of the program.
     * @param optionId Optional option ID passed along with the request; may be null.
     * @return A list of [GatekeeperItem] objects.
     */
    suspend fun getGateKeeperActivities(programId: UUID, optionId: Int?): List<GatekeeperItem> {
        // The UUID goes out as a string and the option id as it is. Each returned DTO maps to one
        // GatekeeperItem, in the same order.
        return programApi.getProgramGatekeeperItems(programId.toString(), optionId).map { it.toGatekeeperItem() }
    }

    /**
     * @return the content linked to the given point cap
     */
    suspend fun getPointCapContent(pointCapId: String): UserRewardCapContent = pointCapApi.getPointCapItems(pointCapId).let { dto ->

        val gateKeeperItems = dto.healthContent.map {
            it.toGatekeeperItem()
        }

        // Unified activities, challenges and pathways arrive wrapped in an object whose items list
        // is mapped, while health content is a plain list.
        val unifiedActivities = dto.unifiedActivities.items.map {
            it.toUserActivity()
        }

        val challenges = dto.challenges.items.map {
            RewardMapper.toChallenge(it, id = it.id)
        }

        val pathways = dto.pathways.items.map {
            PathwayMapper.toPathway(it)
        }

        // Passed positionally in this order: gatekeeper items, unified activities, challenges,
        // pathways.
        UserRewardCapContent(
            gateKeeperItems,
            unifiedActivities,
            challenges,
            pathways
        )
    }

    /**
     * Returns the user's point cap totals for the given program, each with its point cap rule.
     */
    suspend fun getPointCaps(programId: UUID): UserPointCapTotal = pointCapApi.getUserPointCapTotal(programId.toString())
        .let { dto ->
            val uiSelection = when (dto.uiSelection) {
                // This when has no else branch, so it must cover every value of the DTO type. A
                // value added on the DTO side stops compilation until it is mapped here, and the
                // same holds for the two whens below.
                PointCapUISelectDTO.RewardsPage -> PointCapUISelect.REWARDS_PAGE
                PointCapUISelectDTO.ContentPage -> PointCapUISelect.CONTENT_PAGE
                PointCapUISelectDTO.None -> PointCapUISelect.NONE
            }
            // One UserRewardCap for each total the server returns, pairing the user's total with
            // the amount set by the cap's rule.
            val pointCaps = dto.userPointCapTotal.map { data ->
                val rule = data.pointCapRule

                val userRewardCapRule = UserRewardCap(
                    data.pointCapRuleId,
                    rule.name,
                    data.total,
                    rule.amount,
                    ruleType = when (rule.ruleType) {
                        RuleTypeDTO.RuleContent -> PointCapRuleType.CONTENT
                        RuleTypeDTO.RuleCategory -> PointCapRuleType.CATEGORY
                        RuleTypeDTO.RuleCustom -> PointCapRuleType.CUSTOM
                    },
                    contentType = when (rule.contentType) {
                        // Content types mix single-content kinds (activity, pathway) with
                        // wellbeing categories and a custom kind.
                        RuleContentTypeDTO.ActivityContent -> PointCapRuleContentType.ACTIVITY
                        RuleContentTypeDTO.PlatformActivityContent -> PointCapRuleContentType.PLATFORM_ACTIVITY
                        RuleContentTypeDTO.LeaderboardChallengeContent -> PointCapRuleContentType.LEADERBOARD_CHALLENGE
                        RuleContentTypeDTO.PathwayContent -> PointCapRuleContentType.PATHWAY
                        RuleContentTypeDTO.FinancialCategory -> PointCapRuleContentType.FINANCIAL
                        RuleContentTypeDTO.EnvironmentalCategory -> PointCapRuleContentType.ENVIRONMENTAL
                        RuleContentTypeDTO.SpiritualWellbeingCategory -> PointCapRuleContentType.SPIRITUAL_WELLBEING
                        RuleContentTypeDTO.SocialCommunityEngagementCategory -> PointCapRuleContentType.SOCIAL_COMMUNITY_ENGAGEMENT
                        RuleContentTypeDTO.PhysicalActivityCategory -> PointCapRuleContentType.PHYSICAL_ACTIVITY
                        RuleContentTypeDTO.NutritionCategory -> PointCapRuleContentType.NUTRITION
                        RuleContentTypeDTO.AnxietyDepressionCategory -> PointCapRuleContentType.ANXIETY_DEPRESSION
                        RuleContentTypeDTO.OccupationalWellnessCategory -> PointCapRuleContentType.OCCUPATIONAL_WELLNESS
                        RuleContentTypeDTO.Custom -> PointCapRuleContentType.CUSTOM
                    },
                    rewardType = rule.rewardType.toRewardType()
                )

                userRewardCapRule
            }

            // Pairs the page choice with the caps, in the order the server sent them.
            UserPointCapTotal(
                uiSelection,
                pointCaps
            )
        }

    /**
     * Takes the program from the cache, or failing that from the server; when neither has one, the
     * answer is null and nothing is cached. Its gatekeeper items are fetched again with programId
     * passed as the option id, and the program carrying them replaces the cached one.
     */
    suspend fun getProgram(programId: Int?): Program? {

        val program = cachedProgram ?: remoteProgram() ?: return null

        val items = getGateKeeperActivities(program.id, programId)
        val updatedProgram = program.copy(
            gateKeeperItems = items
        )
        cachedProgram = updatedProgram
        return updatedProgram
    }

    /**
     * tryOrNull(404) wraps the call; when it yields null, the ?. skips toProgram and the answer is
     * null.
     */
    suspend fun remoteProgram(): Program? = tryOrNull(404) {
        programApi.getMyProgram()
    }?.toProgram()

    /** The user's program (null when the user has none), the cached one when loaded already. */
    suspend fun getProgramInfo(): ProgramInfo = ProgramInfo(cachedProgram ?: remoteProgram())
}

/** What getProgramInfo answers: the user's program, if any. */
data class ProgramInfo(val program: Program?)
