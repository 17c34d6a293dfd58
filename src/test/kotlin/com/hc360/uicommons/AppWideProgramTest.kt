package com.hc360.uicommons

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.activity.ActivityFragment
import com.hc360.activity.proof.LorvaViaFragment
import com.hc360.challenge.create.CreateChallengeFragment
import com.hc360.challenge.create.categories.CategoriesFragment
import com.hc360.entities.ActivityApprovalRequest
import com.hc360.myprogram.MyProgramFragment
import com.hc360.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app-wide faults as a user meets them on My Program: the pathways' headers on their background, the overview's
 * remote image (the image entry point of the app's component), its rewards card and pending gatekeeper readable, an
 * activity's proof history (its fragment's injector), the challenge wizard's multi-line description field and its
 * category chips' icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.uicommons.program"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppWideProgramTest : AppHost() {
    private fun shows(text: String) = idle("for $text") { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theOverviewPathwaysProofHistoryAndWizardShowAndOpen() {
        val dashboard = startLoggedIn()
        dashboard.onActivity { activity ->
            activity.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = com.hc360.dashboard.R.id.nav_my_program
            idle { activity.shownFragment() is MyProgramFragment }
        }
        shows("Activity 1")
        compose.onNode(hasText("Pathways") and hasClickAction()).performClick()
        shows("Available (3)")
        dashboard.onActivity { activity ->
            activity.screenshot("program-pathways")
            assertTrue("the pathways' header", contrastOf(activity, "Available (3)") > 0.2f)
        }
        compose.onNode(hasText("Overview") and hasClickAction()).performClick()
        shows("Rewards expire")
        // The rewards card's points, then the pending gatekeeper rows below (the program's first activities).
        dashboard.onActivity { activity -> assertTrue("the earned points", contrastOf(activity, "0", useUnmergedTree = true) > 0.2f) }
        compose.onNode(hasContentDescription("Activity 1")).performScrollTo()
        dashboard.onActivity { activity ->
            activity.screenshot("program-overview")
            assertTrue("a pending gatekeeper", contrastOf(activity, "Activity 1", useUnmergedTree = true) > 0.2f)
        }

        // An activity, then its proof history: the activity screen's "Proof history" shows only for an activity whose
        // reward asks for proof, which the stand-in's activities don't, so the app's own action opens it.
        compose.onNode(hasText("Activities") and hasClickAction()).performClick()
        compose.onNode(hasText("Activity 1") and hasClickAction()).performClick()
        dashboard.onActivity { activity ->
            idle { activity.shownFragment() is ActivityFragment }
            activity.shownFragment()!!.findNavController().navigate(com.hc360.dashboard.R.id.action_proofs,
                bundleOf("proofs" to arrayOf<ActivityApprovalRequest>()))
            idle { activity.shownFragment() is LorvaViaFragment }
            activity.onBackPressedDispatcher.onBackPressed()
            idle { activity.shownFragment() is ActivityFragment }
            activity.onBackPressedDispatcher.onBackPressed()
            idle { activity.shownFragment() is MyProgramFragment }
            // The challenges tab has no control for the wizard yet: the app's own action opens it.
            activity.shownFragment()!!.findNavController().navigate(com.hc360.dashboard.R.id.action_create_challenge)
            idle { activity.shownFragment() is CreateChallengeFragment }
        }
        // The wizard's second field, the description, takes two lines.
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Walk every day\nwith your team")
        shows("Walk every day\nwith your team")
        // Its categories: a picked chip shows the tick (its icon's id in CategoriesFragmentKt), an unpicked one the ring.
        compose.onNodeWithText("Select categories").performClick()
        dashboard.onActivity { activity -> idle { activity.shownFragment() is CategoriesFragment } }
        compose.onNode(hasText("Fitness") and hasClickAction()).performClick()
        dashboard.onActivity { activity ->
            activity.screenshot("challenge-categories")
            assertEquals("ic_check", activity.resources.getResourceEntryName(2131231118))
            assertEquals("ic_chip_unselected", activity.resources.getResourceEntryName(2131231021))
        }
    }
}
