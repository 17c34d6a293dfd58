/*
 * Wraps the user-activity API for one user's activities: activity ids go to the API as UUID
 * strings, and replies are either mapped into app models with toActivity or checked with
 * bodyOrThrow. markAsDone and uploadProof sit on top of the two completion calls and reduce a task
 * or a picked proof to the arguments those calls take. The class keeps no state beyond the API, so
 * its methods can be called in any order.
 */
package com.hc360.repository

import app.account.HonourProofInput
import app.account.ItemsPaginated
import app.account.Activity2
import app.account.ActivityProof
import com.hc360.entities.Reward
import com.hc360.entities.Task
import app.api.UserActivityApi
import com.hc360.openapi.data.SubmitHonourCompletionProofInputDTO
import com.hc360.repository.extensions.bodyOrThrow
import com.hc360.repository.extensions.fileNameFor
import mapper.toActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.UUID

class ActivityRepository(
    private val api: UserActivityApi,
) {
    suspend fun addActivityToTodoList(activityId: UUID) =
        api.addActivityTodo(activityId.toString())
            .let { it.toActivity() }

    /**
     * Defaults ask for page 0 of 20 items with completed set to false. The reply's pagination
     * offset and total are kept, and each item is mapped with toActivity.
     */
    suspend fun getActivities(
        limit: Int = 20,
        page: Int = 0,
        completed: Boolean? = false,
        categoryIds: String? = null,
    ) =
        api.getUnifiedUserActivities(
            limit,
            page,
            completed,
            categoryIds
        ).let {
            ItemsPaginated(
                offset = it.pagination.offset,
                total = it.pagination.total,
                items = it.items.map { item -> item.toActivity() }
            )
        }

    suspend fun getActivity(id: UUID) = api.getUserActivity(id.toString()).toActivity()

    suspend fun removeActivityFromTodoList(activityId: UUID) =
        api.deleteActivityTodo(activityId.toString()).bodyOrThrow()

    suspend fun uploadActivityProof(activityId: UUID, filePath: String?, isPrivate: Boolean?, description: String?) {
        // With no filePath, no part is built and null goes to the upload, so only the description
        // is sent. A null isPrivate counts as false when the file name is derived.
        val file = filePath?.let { path ->
            val file = File(path)
            val fileName = path.fileNameFor(isPrivate ?: false)
            MultipartBody.Part.createFormData("proof", fileName, file.asRequestBody("image/*".toMediaType()))
        }
        api.uploadCompletionProof(
            activityId.toString(),
            file,
            description
        )
    }

    suspend fun uploadActivityCompletionHonor(activityId: UUID, honor: HonourProofInput) {
        api.submitHonourCompletion(
            activityId.toString(),
            SubmitHonourCompletionProofInputDTO(honor.value)
        ).bodyOrThrow()
    }

    /**
     * Completes an activity on the honor system: the whole remaining progress of its task (one
     * step when it tracks none) is reported as done.
     */
    suspend fun markAsDone(activity: Activity2, task: Task?, reward: Reward?) {
        // Remaining steps, at least 1: goal 10 with progress 7 gives 3, progress 12 gives -2
        // raised to 1, and no task gives 1.
        val delta = task?.let { (it.goal - it.progress).coerceAtLeast(1) } ?: 1
        uploadActivityCompletionHonor(activity.id, HonourProofInput(delta))
    }

    /**
     * Sends the proof the user picked, with its description; without a picked file only the
     * description goes out.
     */
    suspend fun uploadProof(activity: Activity2, sendProof: ActivityProof?, proofDescription: String) {
        uploadActivityProof(activity.id, sendProof?.path, sendProof?.isPDF, proofDescription)
    }
}
