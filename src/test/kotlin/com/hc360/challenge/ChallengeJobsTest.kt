package com.hc360.challenge

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.challenge.create.CreateChallengeFragment
import com.hc360.challenge.detail.leaderboard.ChallengeLeaderboardFragment
import com.hc360.challenge.detail.map.ChallengeMapFragment
import com.hc360.challenge.detail.target.ChallengeTargetFragment
import com.hc360.challenge.friends.InviteFriendsFragment
import com.hc360.challenge.participants.ParticipantsFragment
import com.hc360.challenge.ranking.LeaderboardRankingFragment
import com.hc360.dashboard.DashboardActivity
import com.hc360.myprogram.MyProgramFragment
import com.hc360.myprogram.challenges.detail.AllChallengesFragment
import com.hc360.start.AppHost
import com.hc360.mycommunity.registerOthers
import com.hc360.stubserver.Samples
import app.account.TrackingEvent
import app.api.ChallengeApi
import app.api.FriendApi
import app.di.AppSingletonComponent
import com.hc360.entities.LoginCredentials
import com.hc360.openapi.data.ChallengeTypeDTO
import com.hc360.openapi.data.ContentCategoryRequestDTO
import com.hc360.openapi.data.CreateProgramLeaderboardChallengeRequestDTO
import com.hc360.openapi.data.EnumChallengeTypeDTO
import com.hc360.openapi.data.MeFriendInvitePostRequestInnerDTO
import com.hc360.uicommons.users.UsersFragment
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The started app on My Program's challenges page, and what a user taps there. */
abstract class ChallengesHost : AppHost() {
    lateinit var scenario: ActivityScenario<DashboardActivity>

    /** Other users of the program (the friends a user can invite), known to the company's census by their names. */
    fun register(vararg names: String) = registerOthers(*names)

    fun openChallenges() {
        scenario = startLoggedIn()
        scenario.onActivity { it.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = com.hc360.dashboard.R.id.nav_my_program }
        tap("Challenges")
        waitFor("Available", substring = true)
    }

    fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring = substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    fun waitFor(text: String, substring: Boolean = false) = runCatching { idle("for $text") { shows(text, substring) } }.getOrElse {
        throw AssertionError("$text is not among " + compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
            .fetchSemanticsNodes().map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() })
    }

    /** The avatars' own button under a challenge's invite section (it holds an icon, no text). */
    fun tapAvatars() = compose.onAllNodes(SemanticsMatcher("avatars button") {
        it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text) &&
            !it.config.contains(SemanticsProperties.ContentDescription) && it.size.width == it.size.height
    }).onLast().performClick()

    fun tap(text: String, substring: Boolean = false) {
        waitFor(text, substring)
        compose.onAllNodesWithText(text, substring = substring).onFirst().apply { runCatching { performScrollTo() } }.performClick()
        compose.mainClock.advanceTimeBy(500)
    }

    fun screen(): Any? {
        var shown: Any? = null
        scenario.onActivity { shown = it.shownFragment() }
        return shown
    }

    inline fun <reified F> waitForScreen() = idle("for ${F::class.java.simpleName}") { screen() is F }

    fun back() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    fun screenshot(name: String) = scenario.onActivity { it.screenshot(name) }

    fun challenge(name: String) = server.state.list("challenges").first { it["name"] == name }

    fun participants(name: String) = server.state.list("challenge/${challenge(name)["id"]}/participants").map { it["id"] }

    fun me() = server.state.users.getValue("ann").profile["id"]

    /** Bob, registered and logged in, runs [action] on the challenge API after the challenges are listed. */
    fun asBob(action: suspend ChallengeApi.() -> Unit) = runBlocking {
        register("bob")
        component.createAuthRepository().login(LoginCredentials("bob", "Secret#2026"))
        AppSingletonComponent.accessProvideRetrofitProvider(component).get().create(ChallengeApi::class.java).apply {
            getChallenges(false, false, false, false, false)
            action()
        }
    }

    /** The top bar's back arrow (an icon button without a text). */
    fun tapBackArrow() = compose.onAllNodes(hasContentDescription("") and hasClickAction()).onFirst().performClick()

    /** Ann (logged in) asks [names] to be her friends; each accepts and joins the challenge [name]; Ann is logged in again. */
    fun friendsJoin(name: String, vararg names: String) = runBlocking {
        val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(component).get()
        val friends = retrofit.create(FriendApi::class.java)
        friends.inviteFriends(names.map { MeFriendInvitePostRequestInnerDTO(UUID.fromString(server.state.users.getValue(it).profile["id"].toString())) })
        names.forEach { friend ->
            component.createAuthRepository().login(LoginCredentials(friend, "Secret#2026"))
            friends.getReceivedFriendRequests(20, 0, null).items.forEach { friends.acceptFriendRequest(it.id.toString()) }
            retrofit.create(ChallengeApi::class.java).joinChallenge(challenge(name)["id"].toString())
        }
        component.createAuthRepository().login(LoginCredentials("ann", "Secret#2026"))
    }
}

/**
 * The cards of My Program's challenges page: each type, nothing finished, no place before joining; relay and target name their own type.
 * The full list has its title, and a pull on it shows a challenge added meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.challenge.cards"], qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChallengeCardsTest : ChallengesHost() {
    @Test
    fun availableCardsShowTheirTypeAndNoPlaceAndTheFullListHasItsTitle() {
        register("bob")
        // Bob's own challenge makes six that Ann can join.
        runBlocking {
            component.createAuthRepository().login(LoginCredentials("bob", "Secret#2026"))
            AppSingletonComponent.accessProvideRetrofitProvider(component).get().create(ChallengeApi::class.java).createChallengeLeaderboard(
                CreateProgramLeaderboardChallengeRequestDTO(emptyList(), "Walk with Bob", 7, true, "Bob's steps",
                    ContentCategoryRequestDTO(UUID.randomUUID(), "Steps"), 0, 0, 0, Samples.now(), EnumChallengeTypeDTO.ChallengeTypeSteps))
        }
        openChallenges()
        waitFor("Available (6)")
        assertTrue(shows("Leaderboard") && shows("Map race") && shows("Bob's steps"))
        assertFalse(shows("finished", substring = true) || shows("#0"))
        screenshot("challenge-cards")
        tap("View all")
        waitForScreen<AllChallengesFragment>()
        waitFor("Available Challenges")
        waitFor("Bob's steps")
        // A challenge added meanwhile shows after a pull on the list.
        server.state.list("challenges").add(0, LinkedHashMap(challenge("Step challenge 1")).apply {
            putAll(mapOf("id" to UUID.randomUUID().toString(), "name" to "Evening walk"))
        })
        compose.waitForIdle()
        assertFalse(shows("Evening walk"))
        compose.onAllNodes(hasScrollAction()).onFirst().performTouchInput { swipeDown() }
        waitFor("Evening walk")
        screenshot("all-challenges-pulled")
    }
}

/**
 * A leaderboard's detail: Quit only once joined; joined, its ranking's "View all" opens the whole ranking and Invite friends
 * its screen, where a friend picked is invited by user id; after a quit the server and the screen lose the user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The default screen: a compose dialog on a screen set by qualifiers never gets idle under Robolectric.
@Config(instrumentedPackages = ["com.hc360.challenge.leaderboard"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChallengeLeaderboardTest : ChallengesHost() {
    @Test
    fun aJoinedUserSeesTheRankingAndQuitAndAfterQuittingTheServerAndTheScreenLoseThem() {
        register("bob", "cy")
        openChallenges()
        friendsJoin("Step challenge 1", "bob", "cy")
        tap("Step challenge 1")
        waitForScreen<ChallengeLeaderboardFragment>()
        waitFor("Join")
        assertFalse(shows("Quit challenge"))
        tap("Join")
        waitFor("Quit challenge")
        // Joined, the invite section counts the user's friends among the participants.
        waitFor("2 friends are taking part")
        assertEquals(3, participants("Step challenge 1").size)
        assertTrue(me() in participants("Step challenge 1"))
        screenshot("challenge-leaderboard")
        tap("View all (", substring = true)
        waitForScreen<LeaderboardRankingFragment>()
        back()
        waitForScreen<ChallengeLeaderboardFragment>()
        tap("Invite friends")
        waitForScreen<InviteFriendsFragment>()
        waitFor("bob")
        compose.onAllNodesWithText("bob", useUnmergedTree = true).onFirst().performClick()
        // The top bar's send icon.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")).and(hasClickAction())).onLast().performClick()
        idle("invited") { server.state.list("challenge/${challenge("Step challenge 1")["id"]}/invites").map { it["id"] } == listOf(server.state.users.getValue("bob").profile["id"]) }
        waitForScreen<ChallengeLeaderboardFragment>()
        tap("Quit challenge")
        tap("I understand that my progress will be lost")
        tap("Confirm")
        idle("quit on the server and the screen") { me() !in participants("Step challenge 1") && !shows("Quit challenge") }
        waitFor("Join")
    }
}

/** A challenge still to start shows who joined it; its participants open their list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.challenge.participants"], qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChallengeParticipantsTest : ChallengesHost() {
    @Test
    fun theParticipantsOfAChallengeOpenTheirList() {
        register("bob")
        runBlocking {
            component.createAuthRepository().login(LoginCredentials("bob", "Secret#2026"))
            val api = AppSingletonComponent.accessProvideRetrofitProvider(component).get().create(ChallengeApi::class.java)
            api.getChallenges(false, false, false, false, false)
            api.joinChallenge(challenge("Step challenge 2")["id"].toString())
        }
        openChallenges()
        tap("Step challenge 2")
        waitForScreen<ChallengeLeaderboardFragment>()
        waitFor("1 participants")
        tapAvatars()
        waitForScreen<ParticipantsFragment>()
        // Each row shows the participant's name once, beside the avatar (its initials without a picture).
        waitFor("Bob Ray")
        assertEquals(1, compose.onAllNodesWithText("Bob Ray", useUnmergedTree = true).fetchSemanticsNodes().size)
        waitFor("B R")
        screenshot("challenge-participants")
    }
}

/** A map race shows its teams and checkpoints over the stand-in map, and a team is joined from the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.challenge.map"], qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChallengeMapTest : ChallengesHost() {
    @Test
    fun theRaceShowsItsTeamsAndCheckpointsAndATeamIsJoined() {
        openChallenges()
        tap("City race 1")
        waitForScreen<ChallengeMapFragment>()
        waitFor("City race 1")
        waitFor("Team 3")
        waitFor("3 ")
        // Goal and checkpoints in km; a 2.5 km run counts 2 km of the 10 to the first checkpoint.
        waitFor("Goal: 30 km")
        runBlocking { AppSingletonComponent.accessTrackerRepositoryProvider(component).get().track(listOf(
            TrackingEvent(java.util.Date(), com.hc360.entities.TaskType.JOGGING_DISTANCE, 250_000))) }
        screenshot("challenge-map")
        tap("Join team")
        val id = challenge("City race 1")["id"]
        val team = server.state.list("challenge-map/$id/teams").first()
        idle("Ann in the first team") { server.state.list("challenge-map/team/${team["id"]}/members").isNotEmpty() }
        // Joined, the race shows the user's progress along its checkpoints instead of the join buttons.
        idle("the joined race") { shows("Checkpoint 1") && !shows("Join team") }
        waitFor("8 km to the next checkpoint")
        screenshot("challenge-map-joined")
    }
}

/** A running race with no checkpoints (so all of them count as done) shows its teams to a user who joined it but no team. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.challenge.mapnoteam"], qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChallengeMapNoTeamTest : ChallengesHost() {
    @Test
    fun aJoinedRaceWithoutCheckpointsShowsItsTeamsToAUserWithNoTeam() {
        openChallenges()
        // Ann joins the race but no team; with no checkpoints every checkpoint counts as done.
        val id = challenge("City race 1")["id"].toString()
        server.state.list("challenge-map/$id/checkpoints").clear()
        runBlocking { AppSingletonComponent.accessProvideRetrofitProvider(component).get().create(ChallengeApi::class.java).joinChallenge(id) }
        tap("City race 1")
        waitForScreen<ChallengeMapFragment>()
        waitFor("Team 3")
        screenshot("challenge-map-no-team")
    }
}

/** A target challenge and a map race go back with their top bar's arrow. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.challenge.back"], qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChallengeBackArrowTest : ChallengesHost() {
    @Test
    fun theBackArrowLeavesATargetChallengeAndAMapRace() {
        // The company's target challenge, as the program puts it on the server.
        asBob {}
        server.state.list("challenges").add(0, LinkedHashMap(challenge("Step challenge 1")).apply {
            putAll(mapOf("id" to UUID.randomUUID().toString(), "name" to "Walk as a team", "type" to Samples.enumValue(ChallengeTypeDTO.ChallengeTypeTarget)))
        })
        openChallenges()
        tap("Walk as a team")
        waitForScreen<ChallengeTargetFragment>()
        waitFor("Team 3")
        screenshot("challenge-target")
        tapBackArrow()
        waitForScreen<MyProgramFragment>()
        tap("City race 1")
        waitForScreen<ChallengeMapFragment>()
        waitFor("Team 3")
        tapBackArrow()
        waitForScreen<MyProgramFragment>()
    }
}

/** A map race's team row lists the team's members. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.challenge.teams"], qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChallengeTeamMembersTest : ChallengesHost() {
    @Test
    fun aRaceTeamRowListsItsMembers() {
        asBob {
            val race = challenge("City race 1")["id"].toString()
            joinChallengeTeam(race, server.state.list("challenge-map/$race/teams")[1]["id"].toString())
        }
        openChallenges()
        tap("City race 1")
        waitForScreen<ChallengeMapFragment>()
        tap("Team 2")
        waitForScreen<UsersFragment>()
        waitFor("Team 2 (1)")
        waitFor("Bob Ray")
        screenshot("challenge-map-team")
    }
}
