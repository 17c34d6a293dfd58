/*
 * Holds a loading flag plus an optional error and an optional TeamDetail.
 */
package app.teamdetail

import app.account.TeamDetail

data class TeamDetailViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val teamDetail: TeamDetail?,
)
