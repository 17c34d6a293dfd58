package com.hc360.uicommons

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.activity.ActivityFragment
import com.hc360.activity.proof.LorvaViaFragment
import com.hc360.challenge.create.CreateChallengeFragment
import com.hc360.entities.ActivityApprovalRequest
import com.hc360.myprogram.MyProgramFragment
import com.hc360.start.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app-wide faults as a user meets them on My Program: the overview's remote image (the image entry point of the
 * app's component), an activity's proof history (its fragment's injector) and the challenge wizard's multi-line
 * description field.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.uicommons.program"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppWideProgramTest : AppHost() {
    private fun shows(text: String) = idle("for $text") { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theOverviewImageTheProofHistoryAndTheWizardDescriptionOpen() {
        val dashboard = startLoggedIn()
        dashboard.onActivity { activity ->
            activity.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = com.hc360.dashboard.R.id.nav_my_program
            idle { activity.shownFragment() is MyProgramFragment }
        }
        shows("Activity 1")
        compose.onNode(hasText("Overview") and hasClickAction()).performClick()
        shows("Rewards expire")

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
    }
}
