/*
 * Wraps a single Goal in a value type with structural equality.
 */
package app.goal.args

import com.hc360.entities.Goal

data class RepeatGoal(val goal: Goal)
