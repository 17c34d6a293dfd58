/*
 * Drives the community view models directly, with no screens, against a StubBackend whose API
 * backs both repositories. One test writes a group post through CreatePostViewModel and likes it
 * through TeamFeedViewModel. The other accepts a friend request through MyFriendsViewModel. Each
 * test signs a user in on the backend first. It then uses await to poll until the view models'
 * asynchronous work shows on the server or in the presented paging lists.
 */
package com.hc360.mycommunity

import androidx.lifecycle.viewModelScope
import com.hc360.entities.Friend
import com.hc360.entities.LoginCredentials
import com.hc360.mycommunity.myfriends.MyFriendsViewModel
import com.hc360.repository.FriendRepository
import com.hc360.testing.StubBackend
import androidx.lifecycle.SavedStateHandle
import app.account.TeamFeedPost
import app.feed2.Like
import com.hc360.entities.Team
import com.hc360.entities.TeamPreview
import com.hc360.mycommunity.groups.feed.TeamFeedViewModel
import com.hc360.mycommunity.groups.post.CreatePostViewModel
import com.hc360.repository.TeamsRepository
import createpost.CreatePostEvent
import createpost.CreatePostViewEvent
import createpost.OnDescriptionAdded
import friends.AcceptFriend
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Friends, the community feed and group posts, through their view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MyCommunityJobsTest {
    private val backend = StubBackend()
    private val friends = FriendRepository(backend.api())

    @After
    fun stop() = backend.close()

    private val teams = TeamsRepository(backend.api())

    /** A group of the signed-in user with one post written through the create-post screen. */
    private fun groupWithAPost(): Pair<TeamPreview, TeamFeedPost> {
        // Signs in as cy before reading teams, so the first of that user's groups is cut down to a
        // TeamPreview for the view models.
        backend.signIn("cy")
        val team = runBlocking { teams.getTeams(false).items.first() as Team }.let { TeamPreview(it.id, it.name, it.imageUrl) }
        val vm = CreatePostViewModel(SavedStateHandle(mapOf("groupId" to team.id)), teams, backend.logger)
        val events = mutableListOf<CreatePostViewEvent>()
        // Events are collected before Submit is sent so the PostCreated event is caught; single
        // then checks that no other event came.
        vm.viewModelScope.launch { vm.events.collect { events += it } }
        vm.onUserInteract(OnDescriptionAdded("First run done"))
        vm.onUserInteract(CreatePostEvent.Submit)
        backend.await { events.isNotEmpty() }
        assertEquals(CreatePostViewEvent.PostCreated, events.single())
        // The new post must be the group's only one, so single fails if the group already held
        // posts.
        val post = runBlocking { teams.getTeamPosts(team.id, null, 0) }.items.single() as TeamFeedPost
        assertEquals("First run done", post.description)
        return team to post
    }

    private fun postOf(team: TeamPreview) = runBlocking { teams.getTeamPosts(team.id, null, 0) }.items.single() as TeamFeedPost

    @Test
    fun aPostCreatedInAGroupIsLikedInItsTeamFeed() {
        val (team, post) = groupWithAPost()
        val vm = TeamFeedViewModel(backend.logger, teams, backend.profiles, team)
        // The like is checked on the server: isLiked becomes true and the count is one more than
        // at creation.
        vm.onUserInteract(Like(post.id, true))
        backend.await { postOf(team).isLiked }
        assertEquals(post.numberOfLikes + 1, postOf(team).numberOfLikes)
    }

    @Test
    fun acceptingAFriendRequestMovesItToFriends() {
        // bob invites ann, then ann logs in, so the view model reads the request as one ann
        // received.
        backend.register("ann", "secret1")
        backend.signIn("bob")
        runBlocking {
            val ann = friends.getFriendsToInvite(0, 20, "").items.map { it as Friend }.single { it.userName == "ann" }
            friends.inviteFriends(listOf(ann))
            backend.auth.login(LoginCredentials("ann", "secret1"))
        }
        val vm = MyFriendsViewModel(friends, backend.logger)
        // Each paging flow is presented in the view model's scope as a callable snapshot of its
        // current items.
        val requests = backend.present(vm.viewState.value.requestsReceivedPagingData, vm.viewModelScope)
        val myFriends = backend.present(vm.viewState.value.myFriendsPagingData, vm.viewModelScope)
        backend.await { requests().isNotEmpty() }
        vm.handleUserInteract(AcceptFriend(requests().single()))
        // Accepting must take the request off the received list and put bob into ann's friends, on
        // screen and in the server's total of 1.
        backend.await { requests().isEmpty() && myFriends().isNotEmpty() }
        assertEquals(listOf("bob"), myFriends().map { it.friend.userName })
        assertEquals(1, runBlocking { friends.getMyFriends(0).total })
    }
}
