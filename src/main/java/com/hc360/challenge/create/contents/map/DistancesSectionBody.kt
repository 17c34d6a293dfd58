/*
 * Holds a task type and distance bounds and renders DistancesSection with them when invoked as a
 * composable lambda.
 */
package com.hc360.challenge.create.contents.map

import androidx.compose.runtime.Composable
import com.hc360.entities.TaskType

private class DistancesSectionBody(private val type:TaskType, private val minDistance: Int, private val maxDistance: Int,):@Composable ()->Unit {
    @Composable()
    override fun invoke() {
        DistancesSection(type = type, minDistance = minDistance, maxDistance = maxDistance)
    }

}
