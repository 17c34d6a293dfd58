package com.hc360.repository

import app.account.Activity2
import app.api.PlatformActivityApi
import app.api.ProfileApi
import app.api.UserActivityApi
import com.hc360.entities.ContentReferenceType
import com.hc360.repository.extensions.bodyOrThrow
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
    private val activityApi: UserActivityApi,
    private val platformActivityApi: PlatformActivityApi,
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

    /** Puts the activity (a platform activity when [isPlatform]) on the user's to-do list. */
    suspend fun addToTodo(id: UUID, isPlatform: Boolean) {
        if (isPlatform) platformActivityApi.addPlatformActivityTodo(id.toString())
        else activityApi.addActivityTodo(id.toString())
    }

    /** Takes the to-do's activity off the user's to-do list. */
    suspend fun removeFromTodo(todo: Todo) {
        val id = todo.contentReference.id.toString()
        if (todo.contentReference.type == ContentReferenceType.PLATFORM_ACTIVITY) {
            platformActivityApi.deletePlatformActivityTodo(id).bodyOrThrow()
        } else {
            activityApi.deleteActivityTodo(id).bodyOrThrow()
        }
    }

    /** Hides the activity's to-do (the to-do the screen was opened from, if any) for a day. */
    suspend fun skipTodo(activity: Activity2, todo: Todo?) {
        markTodoAsSkipped(todo?.id ?: activity.id)
    }

    companion object {
        private const val DAYS_TO_SKIP = 1
    }
}
