/*
 * Shows one date for a goal in body2 style, choosing which date by the goal's task type.
 */
package com.hc360.mypath.goals.detail

import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.hc360.core.dateFormatter
import com.hc360.core.formatDate
import com.hc360.entities.Goal
import com.hc360.entities.TaskType

internal class GoalTypeTextLambda(
  private val goal: Goal
) {
  val content: @Composable () -> Unit = {
    val endDate = if (goal.task.type == TaskType.NICOTINE_USE) {
      formatDate(goal.createDate, dateFormatter())
    } else formatDate(goal.endDate, dateFormatter())
    Text(
      text = endDate,
      style = LocalExtendedTypographies.current.body2
    )
  }
}
