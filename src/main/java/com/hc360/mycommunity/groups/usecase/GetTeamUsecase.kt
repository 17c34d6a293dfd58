/*
 * Loads a team and the logged-in user, then returns a copy of the team detail that marks whether
 * the user is a member and lists which members are also the user's friends.
 */
package com.hc360.mycommunity.groups.usecase

import app.account.TeamDetail
import app.account.TeamMember
import com.hc360.repository.FriendRepository
import com.hc360.repository.ProfileRepository
import com.hc360.repository.TeamsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.UUID

class GetTeamUsecase(
    private val groupsRepository: TeamsRepository,
    private val userRepository: ProfileRepository,
    private val friendsRepository: FriendRepository
) {
    private suspend fun filterFriendMembers(members: List<TeamMember>): List<TeamMember> {
        // The friend list is fetched once per call, before any member is checked.
        val friendsOfUser = friendsRepository.getAllFriends("")
        val friendsInTeam = mutableListOf<TeamMember>()

        members.forEach { member ->
            if (friendsOfUser.any { friend -> friend.id == member.id }) {
                friendsInTeam.add(member)
            }
        }
        return friendsInTeam
    }

    suspend operator fun invoke(teamId: UUID): TeamDetail {
        // get team detail
        return coroutineScope {
            // Each async is awaited at once, so the two fetches run one after the other.
            val teamDetail = async { groupsRepository.getTeamDetail(teamId) }.await()

            // get logged in user
            val loggedInUser = async { userRepository.getUserDetails(false) }.await()

            // check user membership
            val teamDetailOwnerInfo = teamDetail.members.find { it.id == loggedInUser.id } != null
            return@coroutineScope teamDetail.copy(
                isLoggedUserJoined = teamDetailOwnerInfo,
                friends = filterFriendMembers(teamDetail.members)
            )
        }
    }
}
