/*
 * Wraps the platform-activity API for a single activity picked by UUID. It fetches the activity,
 * adds it to the to-do list or removes it, sending each UUID in its string form and mapping
 * results to the user-activity model.
 */
package com.hc360.repository

import app.api.PlatformActivityApi
import com.hc360.repository.extensions.bodyOrThrow
import mapping.toUserActivity
import app.account.Activity2 as UserActivity
import java.util.UUID

class PlatformActivityRepository(
    private val api: PlatformActivityApi,
) {
    suspend fun addPlatformActivityToTodoList(id: UUID): UserActivity {
        return api.addPlatformActivityTodo(id.toString()).toUserActivity()
    }

    suspend fun getPlatformActivity(id: UUID): UserActivity {
        return api.getPlatformActivity(id.toString()).toUserActivity()
    }

    suspend fun removePlatformActivityToTodoList(id: UUID) {
        api.deletePlatformActivityTodo(id.toString()).bodyOrThrow()
    }

    suspend fun getActivity(id: UUID): UserActivity = getPlatformActivity(id)
}
