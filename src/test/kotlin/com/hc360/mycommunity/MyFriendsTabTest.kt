package com.hc360.mycommunity

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account.CensusCredentials
import app.api.FriendApi
import app.di.AppSingletonComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.entities.Friend
import com.hc360.entities.Gender
import com.hc360.entities.`CensusCredentials$Sex` as CensusSex
import com.hc360.stubserver.census
import com.hc360.entities.LoginCredentials
import com.hc360.entities.UserDetailsEditable
import com.hc360.mycommunity.myfriends.invitefriends.InviteFriendsFragment
import com.hc360.repository.FriendRepository
import com.hc360.start.AppHost
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** Accounts of other people of the company's census, registered as from their own devices (password "Secret#2026", last name "Ray"). */
fun AppHost.registerOthers(vararg names: String) = runBlocking {
    names.forEach { name ->
        val first = name.replaceFirstChar { it.uppercase() }
        server.state.census += mutableMapOf("companyCode" to "HC360", "uniqueId" to name, "firstName" to first, "lastName" to "Ray",
            "dateOfBirth" to "1990-06-15", "email" to "$name@example.org")
        component.createAuthRepository().checkCensus(CensusCredentials(first, "Ray", "HC360", name, Gender.MALE, CensusSex.M, 645451200000L))
        component.createAuthRepository().registerUser(UserDetailsEditable(name, "Secret#2026", "Secret#2026",
            first, "Ray", null, null, email = "$name@example.org", emailConfirmationStatus = null,
            gender = Gender.MALE, phoneNumber = null, isPhoneNumberVerified = null, address1 = null, address2 = null, city = null,
            state = null, postcode = null, motivation = null, feet = null, inches = null, weight = null, policyAccepted = true,
            interests = null, id = null, companyCode = null, uniqueId = null, location = null, height = null, birthday = 0L,
            status = null, isEnabled = null, role = null))
    }
}

/** The app's friend calls under the session it holds. */
fun AppHost.friends() = FriendRepository(AppSingletonComponent.accessProvideRetrofitProvider(component).get().create(FriendApi::class.java))

/** What [name] does on their own device, through the app's calls under their session; ann's session is back after. */
fun AppHost.asUser(name: String, block: suspend () -> Unit) = runBlocking {
    component.createAuthRepository().login(LoginCredentials(name, "Secret#2026"))
    block()
    component.createAuthRepository().login(LoginCredentials("ann", "Secret#2026"))
}

/** Sends a friend request to the user of that name, picked from the eligible friends. */
suspend fun FriendRepository.invite(name: String) =
    inviteFriends(listOf(getFriendsToInvite(0, 20, name).items.map { it as Friend }.single { it.userName == name }))

/** [name] asks ann to be friends and she accepts, through the server. */
fun AppHost.befriend(name: String) {
    asUser(name) { friends().invite("ann") }
    runBlocking { friends().run { blockFriend((getFriendRequestsReceived(0, 20, "").items.single() as Friend).id) } }
}

/**
 * The My friends tab: a received request is accepted and another rejected, a sent one cancelled and a friend removed, each on
 * both sides (the friend entries carry the other person's user id); left with none, its empty state's Add friends opens invite
 * friends, which sends a request.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.mycommunity.friendstab"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyFriendsTabTest : AppHost() {
    private fun list(name: String) = server.state.list(name)
    private fun id(name: String) = server.state.users.getValue(name).profile["id"]

    /** The controls on the row that shows [name], left to right. */
    private fun controls(name: String): List<SemanticsNodeInteraction> {
        val y = compose.onAllNodesWithText(name)[0].fetchSemanticsNode().boundsInRoot.center.y
        val all = compose.onAllNodes(hasClickAction())
        return (0 until all.fetchSemanticsNodes().size).map { all[it] }
            .filter { abs(it.fetchSemanticsNode().boundsInRoot.center.y - y) < 20f }.sortedBy { it.fetchSemanticsNode().boundsInRoot.left }
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun requestsAreAcceptedRejectedAndCancelledAndAFriendRemovedOnBothSides() {
        registerOthers("bob", "dave", "eve")
        val home = startLoggedIn()
        asUser("bob") { friends().invite("ann") }
        asUser("dave") { friends().invite("ann") }
        runBlocking { friends().invite("eve") }
        home.onActivity { activity ->
            activity.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = com.hc360.dashboard.R.id.nav_my_community
            idle("friends tab") { shown("Friends") }
            compose.onNodeWithText("Friends").performClick()
            idle("requests") { shown("bob") && shown("dave") && shown("eve") }
            // A received request's row: reject, then accept.
            controls("bob").last().performClick()
            idle("accepted") { list("ann/friends").map { it["id"] } == listOf(id("bob")) && list("bob/friends").map { it["id"] } == listOf(id("ann")) }
            assertEquals(0, list("bob/requests-sent").size)
            controls("dave").first().performClick()
            idle("rejected") { list("ann/requests-received").isEmpty() && list("dave/requests-sent").isEmpty() }
            controls("eve").last().performClick()
            idle("cancelled") { list("ann/requests-sent").isEmpty() && list("eve/requests-received").isEmpty() }
            idle("my friends header") { shown("My friends (1)") && !shown("dave") && !shown("eve") }
            activity.screenshot("my-friends-tab")
            controls("bob").last().performClick()
            idle("confirm") { shown("Remove") }
            compose.onNodeWithText("Remove").performClick()
            idle("removed") { list("ann/friends").isEmpty() && list("bob/friends").isEmpty() && shown("No community") }
            activity.screenshot("my-friends-empty")
            compose.onNodeWithText("Add friends").performClick()
            idle("invite friends") { activity.shownFragment() is InviteFriendsFragment && compose.onAllNodesWithText("dave", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText("dave", useUnmergedTree = true)[0].performClick()
            compose.onNodeWithText("Invite").performClick()
            idle("request sent") { list("ann/requests-sent").map { it["userName"] } == listOf("dave") && list("dave/requests-received").size == 1 }
        }
    }
}
