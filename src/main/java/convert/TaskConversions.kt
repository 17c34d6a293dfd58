package convert

import com.hc360.entities.ContentCategory
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.TaskType
import com.hc360.openapi.data.ContentCategoryRequestDTO
import com.hc360.openapi.data.ContentTypeDTO
import com.hc360.openapi.data.EnumChallengeTypeDTO
import com.hc360.openapi.data.EnumEventTypeDTO
import com.hc360.openapi.data.EnumTrackingTypeDTO
import events.toContentReferenceType
import events.toEventTaskType
import mapper.taskTypeOf

/**
 * The tracking type the backend takes for a task type: the one with the same wire name as the
 * event type of that task, e.g. "steps" for STEPS.
 */
fun TaskType.asTrackingTypeDTO(): EnumTrackingTypeDTO {
    val wireName = EnumEventTypeDTO.values().first { it.toEventTaskType() == this }.toString()
    return EnumTrackingTypeDTO.values().first { it.toString() == wireName }
}

fun EnumTrackingTypeDTO.toTaskType(): TaskType = taskTypeOf(toString())

fun EnumChallengeTypeDTO.toTaskType(): TaskType = taskTypeOf(toString())

fun ContentTypeDTO.asContentReferenceType(): ContentReferenceType = toContentReferenceType()

fun ContentCategory.toRequestDto(): ContentCategoryRequestDTO = ContentCategoryRequestDTO(id, name)
