/*
 * Builds GoalCreateDTO requests from domain goal data and maps GoalApi responses back to Goal
 * entities. createGoal and repeatGoal build the same DTO, one from a GoalCreate and the other from
 * an existing Goal, and both send it through goalApi.createGoal. getGoals wraps a page of goals in
 * ItemsPaginated.
 */
package com.hc360.repository

import app.account.GoalCreate
import app.account.ItemsPaginated
import app.api.GoalApi
import app.convert.ColorConverter
import convert.toGoalTypeDto
import mappers.toContentStatusDto
import mappers.toGoalDomain
import com.hc360.core.DateUtils
import com.hc360.entities.Goal
import com.hc360.openapi.data.GoalCreateDTO
import java.math.BigDecimal

class GoalRepository(private val goalApi: GoalApi) {

    suspend fun createGoal(goalCreate: GoalCreate): Goal {
        val createDto = GoalCreateDTO(
            goal = BigDecimal(goalCreate.goal),
            submissionFrequency = ColorConverter.toFrequencyDto(goalCreate.frequency),
            type = goalCreate.type.toGoalTypeDto(),
            endTimestamp = DateUtils.formatTimestamp(goalCreate.endDate),
            status = goalCreate.status.toContentStatusDto()
        )

        return goalApi.createGoal(createDto).toGoalDomain()
    }

    /**
     * Copies the target, type, frequency, end date and status of goal into a new create request.
     * The repeated goal therefore keeps the original end timestamp.
     */
    suspend fun repeatGoal(goal: Goal): Goal {
        val createDto = GoalCreateDTO(
            goal = BigDecimal(goal.task.goal),
            submissionFrequency = ColorConverter.toFrequencyDto(goal.submissionFrequency),
            type = goal.task.type.toGoalTypeDto(),
            endTimestamp = DateUtils.formatTimestamp(goal.endDate),
            status = goal.status.toContentStatusDto()
        )

        return goalApi.createGoal(createDto).toGoalDomain()
    }

    /**
     * The defaults request the first page of 20. isFinished and isActive are sent as null unless
     * the caller sets them.
     */
    suspend fun getGoals(limit: Int = 20, offset: Int = 0, isFinished: Boolean? = null, isActive: Boolean? = null): ItemsPaginated {
        // Total and offset come from the response's pagination, and each item is mapped with
        // toGoalDomain.
        return goalApi.getGoals(limit, offset, isFinished, isActive).let { response ->
            ItemsPaginated(
                total = response.pagination.total,
                offset = response.pagination.offset,
                items = response.items.map { it.toGoalDomain() }
            )
        }
    }
}
