/*
 * Groups active, available and completed challenge lists with their totals and an invitation
 * count.
 */
package app.challenge3

import com.hc360.entities.Challenge

data class Challenges(
    val totalActive:Int,
    val active: List<Challenge>,
    val totalAvailable :Int,
    val available: List<Challenge>,
    val totalCompleted: Int,
    val completed: List<Challenge>,
    val numberOfChallengesInvitation: Int,
)
