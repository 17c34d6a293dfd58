package com.hc360.repository

import app.account.HonourProofInput
import app.account.ItemsPaginated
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

    suspend fun getActivities(
        limit: Int = 20,
        offset: Int = 0,
        builtin: Boolean? = false,
        category: String? = null,
    ) =
        api.getUnifiedUserActivities(
            limit = limit,
            offset = offset,
            builtin = builtin,
            categoryName = category
        ).let {
            // Offset and total come from the server response, not from the requested limit and
            // offset.
            ItemsPaginated(
                it.pagination.offset,
                it.pagination.total,
                it.items.map { item -> item.toActivity() }
            )
        }

    suspend fun getActivity(id: UUID) = api.getUserActivity(id.toString()).toActivity()

    suspend fun removeActivityFromTodoList(activityId: UUID) =
        api.deleteActivityTodo(activityId.toString()).bodyOrThrow()

    /**
     * Proof is optional: with a null filePath no file part is built and only the description is
     * sent.
     */
    suspend fun uploadActivityProof(activityId: UUID, filePath: String?, isPrivate: Boolean?, description: String?) {
        val file = filePath?.let { path ->
            val file = File(path)
            // A null isPrivate is treated as false when choosing the file name.
            val fileName = path.fileNameFor(isPrivate ?: false)
            MultipartBody.Part.createFormData("proof", fileName, file.asRequestBody("image/*".toMediaType()))
        }
        api.uploadCompletionProof(
            id = activityId.toString(),
            file = file,
            description = description
        )
    }

    suspend fun uploadActivityCompletionHonor(activityId: UUID, honor: HonourProofInput) {
        api.submitHonourCompletion(
            id = activityId.toString(),
            submitHonourCompletionProofInputDTO = SubmitHonourCompletionProofInputDTO(honor.value)
        ).bodyOrThrow()
    }
}
