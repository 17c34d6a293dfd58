/*
 * Pairs a point-cap UI selection with the user's reward cap entries.
 */
package app.account

import com.hc360.entities.PointCapUISelect

data class UserPointCapTotalResponse(
    val uiSelection: PointCapUISelect,
    val userRewardCap: List<UserRewardCap>
)
