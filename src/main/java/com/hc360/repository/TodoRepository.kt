package com.hc360.repository

import app.api.ProfileApi
import com.hc360.core.DateUtils
import com.hc360.entities.ContentReference
import com.hc360.entities.Todo
import com.hc360.entities.TodoCategory
import com.hc360.entities.TodoStatus
import com.hc360.openapi.data.TodoStatusDTO
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import events.toContentReferenceType
import mappers.toTask
import app.todo.persistence.SkippedTodoDao
import app.todo.persistence.TodoSkipped
import rewards.RewardMapper

class TodoRepository(
    private val api: ProfileApi,
    private val skippedDao: SkippedTodoDao
) {

    suspend fun getTodos(startDate: Date, endDate: Date): List<Todo> {
        // Skip records are read on the IO dispatcher before the network call.
        val skippedTODOs = withContext(Dispatchers.IO) {
            skippedDao.getSkippedTodos()
        }
        val todos = api
            .getTodos(DateUtils.format(startDate), DateUtils.format(endDate))
            .map { dto ->
                Todo(
                    id = dto.id,
                    name = dto.name,
                    contentReference = ContentReference(
                        id = dto.contentReference.id,
                        type = dto.contentReference.type.toContentReferenceType(),
                    ),
                    iconPath = dto.path,
                    category = TodoCategory(
                        id = dto.id,
                        name = dto.name,
                        iconPath = "",
                    ),
                    reward = dto.reward?.let(RewardMapper::toReward),
                    task = dto.task?.toTask(),
                    date = dto.date.let(DateUtils::parse),
                    endDate = dto.endDate?.let(DateUtils::parse),
                    isRecommended = dto.isRecommended,
                    isGateKeeper = dto.isGateKeeper,
                    status = when(dto.status ){
                        TodoStatusDTO.TodoStatusCompleted -> TodoStatus.COMPLETED
                        TodoStatusDTO.TodoStatusCompletedForTheWeek -> TodoStatus.COMPLETED_FOR_THE_WEEK
                        TodoStatusDTO.TodoStatusRewardLimitReached -> TodoStatus.REWARD_LIMIT_REACHED
                        TodoStatusDTO.TodoStatusActive -> TodoStatus.ACTIVE
                    },
                    description = dto.description
                )
            }
        // FilterOutSkipped Todos
        return todos.filter { todo ->
            val skippedTodo = skippedTODOs.find { it.todoId == todo.id }
            skippedTodo == null ||
                    Date().let { now ->
                        now == skippedTodo.skipUntilDate ||
                                now.after(skippedTodo.skipUntilDate)
                    }
        }
    }

    suspend fun markTodoAsSkipped(todoId: UUID) {
        withContext(Dispatchers.IO) {
            skippedDao.insertSkippedTodo(TodoSkipped(
                todoId = todoId,
                skipUntilDate = Date(Date().time + DAYS_TO_SKIP * 24 * 60 * 60 * 1000)
            ))
        }
    }

    companion object {
        private const val DAYS_TO_SKIP = 1
    }
}
