package com.hc360.mycommunity

import androidx.lifecycle.viewModelScope
import com.hc360.entities.Friend
import com.hc360.entities.LoginCredentials
import com.hc360.mycommunity.myfriends.MyFriendsViewModel
import com.hc360.repository.FriendRepository
import com.hc360.testing.StubBackend
import friends.AcceptFriend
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

    @Test
    fun acceptingAFriendRequestMovesItToFriends() {
        backend.register("ann", "secret1")
        backend.signIn("bob")
        runBlocking {
            val ann = friends.getFriendsToInvite(0, 20, "").items.map { it as Friend }.single { it.userName == "ann" }
            friends.inviteFriends(listOf(ann))
            backend.auth.login(LoginCredentials("ann", "secret1"))
        }
        val vm = MyFriendsViewModel(friends, backend.logger)
        val requests = backend.present(vm.viewState.value.requestsReceivedPagingData, vm.viewModelScope)
        val myFriends = backend.present(vm.viewState.value.myFriendsPagingData, vm.viewModelScope)
        backend.await { requests().isNotEmpty() }
        vm.handleUserInteract(AcceptFriend(requests().single()))
        backend.await { requests().isEmpty() && myFriends().isNotEmpty() }
        assertEquals(listOf("bob"), myFriends().map { it.friend.userName })
        assertEquals(1, runBlocking { friends.getMyFriends(0).total })
    }
}
