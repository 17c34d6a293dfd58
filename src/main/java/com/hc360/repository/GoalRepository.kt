package com.hc360.repository

import app.account.GoalCreate
import app.account.ItemsPaginated
import app.api.GoalApi
import app.convert.ColorConverter
import convert.toGoalTypeDto
import mappers.toContentStatusDto
import mappers.toGoalDomain
import com.hc360.core.toTimestamp
import com.hc360.entities.Goal
import com.hc360.openapi.data.GoalCreateDTO
import java.math.BigDecimal

class GoalRepository(private val goalApi: GoalApi) {

    suspend fun createGoal(goalCreate: GoalCreate): Goal {
        val createDto = GoalCreateDTO(
            goal = BigDecimal(goalCreate.goal),
            frequency = ColorConverter.toFrequencyDto(goalCreate.frequency),
            goalType = goalCreate.type.toGoalTypeDto(),
            endDate = goalCreate.endDate.toTimestamp(),
            status = goalCreate.status.toContentStatusDto()
        )

        return goalApi.createGoal(createDto).toGoalDomain()
    }

    /**
     * This sends a new create request built from the existing goal's target, frequency, type, end
     * date and status. It returns the newly created goal, not the one passed in.
     */
    suspend fun repeatGoal(goal: Goal): Goal {
        val createDto = GoalCreateDTO(
            goal = BigDecimal(goal.task.goal),
            frequency = ColorConverter.toFrequencyDto(goal.submissionFrequency),
            goalType = goal.task.type.toGoalTypeDto(),
            endDate = goal.endDate.toTimestamp(),
            status = goal.status.toContentStatusDto()
        )

        return goalApi.createGoal(createDto).toGoalDomain()
    }

    /**
     * The defaults request the first page of 20. Enabled and deleted are sent as null unless the
     * caller sets them.
     */
    suspend fun getGoals(limit: Int = 20, offset: Int = 0, enabled: Boolean? = null, deleted: Boolean? = null): ItemsPaginated<Goal> {
        return goalApi.getGoals(
            limit = limit,
            offset = offset,
            enabled = enabled,
            deleted = deleted
        ).let { response ->
            ItemsPaginated(
                total = response.pagination.total,
                limit = response.pagination.limit,
                items = response.items.map { it.toGoalDomain() }
            )
        }
    }
}
