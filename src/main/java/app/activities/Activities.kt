/*
 * Holds lists of available and completed activities, each paired with its own total count.
 */
package app.activities

import app.account.Activity2

data class Activities(
    val totalAvailable: Int,
    val available: List<Activity2>,
    val totalCompleted: Int,
    val completed: List<Activity2>
)
