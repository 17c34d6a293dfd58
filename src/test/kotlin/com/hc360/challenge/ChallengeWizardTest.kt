/*
 * Drives the create-challenge flow end to end through Compose semantics on a Robolectric host,
 * then checks what the server stored. The single test registers two users, walks from the
 * challenges page through categories, the details form, the type and tracking pickers and the
 * invitee list, and saves. It then compares the invite ids stored for the new challenge with those
 * users' profile ids, in the order they were picked.
 */
package com.hc360.challenge

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.hc360.challenge.create.CreateChallengeFragment
import com.hc360.challenge.create.categories.CategoriesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The create-challenge wizard from My Program's challenges page through its pages to a stored leaderboard and its invites. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.challenge.wizard"], qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChallengeWizardTest : ChallengesHost() {
    /**
     * Types into the index-th node that accepts text input, counted in semantics-tree order; the
     * test uses 0 for the name that challenge("Step up") later looks up, 1 for the description and
     * 2 for the number of days.
     */
    private fun field(index: Int, text: String) = compose.onAllNodes(hasSetTextAction())[index].performTextInput(text)

    @Test
    fun aLeaderboardMadeInTheWizardIsStoredWithThePickedFriendsInvitesAndAnEmptyNameKeepsNextOff() {
        // Both users must exist so that they show up in the invitee list further on.
        register("bob", "cid")
        openChallenges()
        tap("Challenge invitation")
        waitForScreen<CreateChallengeFragment>()
        tap("Select categories")
        waitForScreen<CategoriesFragment>()
        tap("Fitness")
        // The top bar's save icon.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")).and(hasClickAction()))
            .onLast().performClick()
        waitForScreen<CreateChallengeFragment>()
        field(1, "Walk more")
        // A decimal number of days is not taken; the field stays empty.
        field(2, "1.5")
        // Because the decimal entry was refused, the field holds only 7 and not text appended to
        // it.
        field(2, "7")
        // Next stays off while the name field is empty, even with the description and days filled
        // in.
        compose.onNodeWithText("Next").assertIsNotEnabled()
        field(0, "Step up")
        compose.onNodeWithText("Next").assertIsEnabled()
        tap("Next")
        tap("Choose a challenge type")
        tap("LEADERBOARD")
        tap("Select what to track")
        tap("Steps")
        tap("Next")
        // The users are tapped in the order bob, then cid, which is the order the stored invites
        // are compared in at the end.
        listOf("bob", "cid").forEach {
            waitFor(it)
            compose.onAllNodesWithText(it, useUnmergedTree = true).onFirst().performClick()
        }
        tap("Next")
        waitFor("LEADERBOARD CHALLENGE")
        assertEquals(true, shows("Step up") && shows("Walk more") && shows("Fitness") && shows("Steps"))
        screenshot("challenge-wizard-overview")
        tap("Save")
        // Save leaves the wizard, so the wait ends once the shown screen is no longer the create
        // fragment.
        idle("back on My Program") { screen() !is CreateChallengeFragment }
        val invites = server.state.list("challenge/${challenge("Step up")["id"]}/invites").map { it["id"] }
        // Both sides are turned into strings so that the comparison does not depend on the types
        // the ids are stored as.
        assertEquals(listOf("bob", "cid").map { server.state.users.getValue(it).profile["id"].toString() }, invites.map { it.toString() })
    }
}
