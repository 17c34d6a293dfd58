package app.convert

import com.hc360.entities.TaskType
import com.hc360.openapi.data.EnumTrackingTypeDTO
import convert.asTrackingTypeDTO

/** The task conversions that callers reach through the ConversionUtils name. */
object ConversionUtils {
    fun toTrackingTypeDto(type: TaskType): EnumTrackingTypeDTO = type.asTrackingTypeDTO()
}
