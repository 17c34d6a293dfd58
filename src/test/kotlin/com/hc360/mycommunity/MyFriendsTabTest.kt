package com.hc360.mycommunity

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.mycommunity.myfriends.invitefriends.InviteFriendsFragment
import com.hc360.openapi.data.FriendResponseDTO
import com.hc360.start.AppHost
import com.hc360.stubserver.Samples
import java.util.UUID
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The My friends tab heads the user's friends with their number and opens invite friends from its Add friends button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.mycommunity.friendstab"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyFriendsTabTest : AppHost() {
    @Test
    fun myFriendsShowsItsCountAndAddFriendsOpensInviteFriends() {
        startLoggedIn().onActivity { activity ->
            for ((user, first) in listOf("bob" to "Bob", "cy" to "Cy")) {
                server.state.list("ann/friends").add(Samples.create(FriendResponseDTO::class.java,
                    mapOf("id" to UUID.randomUUID().toString(), "firstName" to first, "lastName" to "Ray"), "userName" to user))
            }
            activity.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = com.hc360.dashboard.R.id.nav_my_community
            idle("friends tab") { compose.onAllNodesWithText("Friends").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Friends").performClick()
            idle("my friends header") { compose.onAllNodesWithText("My friends (2)").fetchSemanticsNodes().isNotEmpty() }
            idle("friends") { compose.onAllNodesWithText("cy").fetchSemanticsNodes().isNotEmpty() }
            activity.screenshot("my-friends-tab")
            compose.onNodeWithText("Add friends").performClick()
            idle("invite friends") { activity.shownFragment() is InviteFriendsFragment }
        }
    }
}
