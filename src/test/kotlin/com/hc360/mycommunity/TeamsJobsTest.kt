package com.hc360.mycommunity

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.api.GroupApi
import app.di.AppSingletonComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.entities.Team
import com.hc360.mycommunity.groups.all.AllTeamsFragment
import com.hc360.mycommunity.groups.detail.GroupDetailFragment
import com.hc360.mycommunity.groups.feed.TeamFeedFragment
import com.hc360.mycommunity.groups.post.CreatePostFragment
import com.hc360.repository.TeamsRepository
import com.hc360.start.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The started app's Teams tab of My community, with the stand-in server's groups ("Group 1".."Group 3"). */
abstract class TeamsHost : AppHost() {
    val teams by lazy { TeamsRepository(AppSingletonComponent.accessProvideGroupApiProvider(component).get() as GroupApi) }

    fun shown(text: String, substring: Boolean = false) = compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /** The group of that name on the server, and its members there. */
    fun group(name: String) = runBlocking { teams.getTeams(false).items.map { it as Team }.single { it.name == name } }
    fun members(name: String) = server.state.list("group/${group(name).id}/members")

    fun openTeams(activity: AppCompatActivity) {
        activity.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = com.hc360.dashboard.R.id.nav_my_community
        idle("teams tab") { shown("Teams") }
        compose.onNodeWithText("Teams").performClick()
        idle("teams") { shown(" teams", substring = true) }
    }
}

/**
 * Group detail: a group the user is not in opens its detail, which shows her friend among its members; its button joins
 * it and then leaves it on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.mycommunity.groupdetail"], qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class GroupDetailTest : TeamsHost() {
    @Test
    fun joinAndLeaveFromGroupDetailReachTheServerAndShow() {
        registerOthers("bob")
        val home = startLoggedIn()
        befriend("bob")
        asUser("bob") { teams.joinTeam(group("Group 1").id) }
        home.onActivity { activity ->
            openTeams(activity)
            idle("groups") { shown("Group 1") }
            compose.onAllNodesWithText("Group 1").onFirst().performClick()
            idle("group detail") { activity.shownFragment() is GroupDetailFragment && shown("Join team") }
            idle("the friend in the team") { shown("1 friend") }
            activity.screenshot("group-detail")
            compose.onNodeWithText("Join team").performClick()
            idle("joined") { shown("Leave team") }
            assertEquals(2, members("Group 1").size)
            compose.onNodeWithText("Leave team").performClick()
            idle("left") { shown("Join team") }
            assertEquals(1, members("Group 1").size)
        }
    }
}

/**
 * Teams tab: after a failed load, Retry shows the teams; the header counts the joined teams; a joined team opens its feed,
 * also from View all (the user's teams).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.mycommunity.teamstab"], qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TeamsTabTest : TeamsHost() {
    @Test
    fun theHeaderCountsJoinedTeamsAndAJoinedTeamOpensItsFeed() {
        startLoggedIn().onActivity { activity ->
            runBlocking { teams.joinTeam(group("Group 3").id) }
            server.state.failing += "GET me/group"
            openTeams(activity)
            idle("retry") { shown("Retry") }
            activity.screenshot("teams-retry")
            server.state.failing.clear()
            compose.onNodeWithText("Retry").performClick()
            idle("count") { shown("1 teams") && shown("Group 1") }
            assertFalse(shown("3 teams") || shown("No members found"))
            activity.screenshot("teams-tab")
            compose.onNodeWithText("View all").performClick()
            idle("all teams") { activity.shownFragment() is AllTeamsFragment && shown("Group 3") }
            assertFalse(shown("Group 1"))
            compose.onNodeWithText("Group 3").performClick()
            idle("team feed") { activity.shownFragment() is TeamFeedFragment }
        }
    }
}

/**
 * Team feed: a post is deleted after its confirmation; a comment is written in the comments sheet, shows there and is deleted;
 * a post is created with its typed spaces; a pull shows a post made elsewhere.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.mycommunity.teamfeed"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TeamFeedCommentsTest : TeamsHost() {
    @Test
    fun aPostIsDeletedAndACommentIsWrittenShownAndDeleted() {
        startLoggedIn().onActivity { activity ->
            val team = group("Group 1")
            runBlocking {
                teams.joinTeam(team.id)
                teams.createPost(team.id, "First run done", null)
                teams.createPost(team.id, "Second walk", null)
            }
            val posts = server.state.list("group/${team.id}/posts")
            openTeams(activity)
            compose.onAllNodesWithText("Group 1").onFirst().performClick()
            idle("team feed") { activity.shownFragment() is TeamFeedFragment && shown("Second walk") }
            compose.onAllNodesWithText("Delete").onFirst().performClick()
            idle("confirm") { shown("Delete post") }
            compose.onNode(hasText("Delete") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
            idle("post deleted") { posts.size == 1 && !shown("Second walk") }

            compose.onNodeWithText("Comment").performClick()
            idle("comments") { shown("Comments") }
            compose.onNode(hasSetTextAction()).performTextInput("Well done")
            compose.onNode(hasClickAction() and hasAnySibling(hasSetTextAction())).performClick()
            idle("comment") { (posts.single()["comments"] as List<*>).isNotEmpty() }
            assertEquals(listOf("Well done"), (posts.single()["comments"] as List<*>).map { (it as Map<*, *>)["message"] })
            // The sheet closes on the comment sent; the post's comment count opens it again, with the comment.
            idle("count") { shown("1 comments") }
            compose.onNodeWithText("1 comments").performClick()
            // A comment's row reads as its author; its delete icon shows with it.
            idle("comment shown") { compose.onAllNodesWithContentDescription("Delete").fetchSemanticsNodes().isNotEmpty() }
            activity.screenshot("team-feed-comments")
            compose.onNodeWithContentDescription("Delete").performClick()
            idle("delete comment") { shown("Delete this comment?") }
            compose.onNode(hasText("Delete") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
            idle("comment deleted") { (posts.single()["comments"] as List<*>).isEmpty() && !shown("1 comments") }

            // A post typed key by key keeps its spaces, on the form and on the server.
            compose.onNodeWithText("Create post").performClick()
            idle("create post") { activity.shownFragment() is CreatePostFragment }
            "Ann ran 5k today".forEach { compose.onNode(hasSetTextAction()).performTextInput("$it") }
            idle("typed") { shown("Ann ran 5k today") }
            activity.screenshot("create-post")
            compose.onNodeWithText("Post").performClick()
            idle("posted") { activity.shownFragment() is TeamFeedFragment && posts.size == 2 }
            assertEquals(setOf("First run done", "Ann ran 5k today"), posts.map { it["message"] }.toSet())
            // A post made elsewhere shows after a pull on the feed.
            runBlocking { teams.createPost(team.id, "Evening swim", null) }
            compose.waitForIdle()
            assertFalse(shown("Evening swim"))
            compose.onAllNodes(hasScrollAction()).onFirst().performTouchInput { swipeDown() }
            idle("pulled") { shown("Evening swim") && shown("Ann ran 5k today") }
        }
    }
}
