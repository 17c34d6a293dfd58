/*
 * Turns a TaskType into text by converting it to a tracking-type DTO, then stringifying that DTO.
 */
package com.hc360.repository

import app.convert.ConversionUtils
import com.hc360.entities.TaskType

/**
 * Being a function type, this object can be passed wherever a (TaskType) -> String is expected.
 */
private object TrackingTypeToString : (TaskType) -> String {
    override fun invoke(type: TaskType): String {
        val dto: String = ConversionUtils.toTrackingTypeDto(type).toString()
        return dto
    }
}
