package com.hc360.myhealth

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsOff
import com.hc360.myhealth.biometric.mibevel.MibeVelFragment
import com.hc360.myhealth.hra.initial.intro.EldaRioAssessmentIntroFragment
import com.hc360.myhealth.hra.initial.review.EldaRioAssessmentReviewFragment
import com.hc360.myhealth.nicotine.NicotineFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The nicotine attestation's tile opens its form, which takes an answer and the contact details with the consent, and submits them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.myhealth.nicotine"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class NicotineAttestationTest : MyHealthHost() {
    @Test
    fun theAttestationTakesAnAnswerAndContactAndIsSubmitted() {
        openMyHealth().onActivity { a ->
            tap("Nicotine attestation")
            idle { a.shownFragment() is NicotineFormFragment }
            val next = compose.onNode(hasText(text(R.string.next)) and hasClickAction())
            idle { shown("No") }
            next.assertIsNotEnabled()
            tap("No")
            next.assertIsEnabled().performClick()
            idle { shown(text(R.string.contact_phone_label)) }
            compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("2125550100")
            compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("ann@example.com")
            compose.onNode(hasText(text(R.string.common_submit)) and hasClickAction()).assertIsNotEnabled()
            compose.onNode(isToggleable()).assertIsOff().performClick().assertIsOn()
            a.screenshot("myhealth-nicotine-contact")
            clickWhenEnabled(text(R.string.common_submit))
            idle { server.state.singles["ann/nicotine-sent"] != null }
            val sent = server.state.singles["ann/nicotine-sent"]!!
            assertTrue(sent.values.any { (it as? Number)?.toInt() == 2 } && "2125550100" in sent.toString())
        }
    }
}

/** Taps the button of that text once it is enabled (its page may still be recomposing). */
private fun MyHealthHost.clickWhenEnabled(label: String) {
    val button = compose.onNode(hasText(label) and hasClickAction())
    idle("for $label") { runCatching { button.assertIsEnabled() }.isSuccess }
    button.performClick()
}

/** The assessment's tile opens its intro and questions; Next sends each answer and moves to the next question, the last to the review,
 *  whose submission ends on the thanks page; its "Got it" goes back to the tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.myhealth.hra"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HealthAssessmentTest : MyHealthHost() {
    @Test
    fun eachAnswerIsSentAndNextMovesOnToTheReviewWhoseSubmissionEndsOnTheTab() {
        openMyHealth().onActivity { a ->
            idle { shown(text(R.string.survey_intro_title)) }
            tap(text(R.string.button_get_started))
            idle { a.shownFragment() is EldaRioAssessmentIntroFragment }
            tap(text(R.string.button_get_started))
            val next = compose.onNode(hasText(text(R.string.str_roles_next)) and hasClickAction())
            idle { shown("How many days a week do you exercise?") }
            next.assertIsNotEnabled()
            tap("One to three")
            next.assertIsEnabled().performClick()
            idle { shown("Do you have high blood pressure?") }
            a.screenshot("myhealth-hra-question")
            tap("No")
            clickWhenEnabled(text(R.string.str_roles_next))
            idle { shown("Anything else your coach should know?") }
            // The free-text answer is found by its placeholder; the last question's button leaves for the review.
            compose.onNode(hasText(text(R.string.hra_text_answer_placeholder)) and hasSetTextAction()).performTextInput("Knee pain")
            a.screenshot("myhealth-hra-text-answer")
            clickWhenEnabled("Review answers")
            idle { a.shownFragment() is EldaRioAssessmentReviewFragment }
            val survey = server.state.singles.entries.single { it.key.startsWith("ann/hra/") }.value
            assertEquals(listOf(listOf("1"), listOf("no")), (survey["questions"] as List<*>).take(2).map { (it as Map<*, *>)["answers"] })
            assertEquals("Knee pain", ((survey["questions"] as List<*>)[2] as Map<*, *>)["textValue"])
            // Submit waits for the answers to be scrolled to their end.
            compose.onNode(hasScrollAction()).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 10_000f) }
            clickWhenEnabled(text(R.string.hra_review_submit))
            tap(text(R.string.got_it))
            idle { a.shownFragment() is MyHealthTabsFragment }
            a.onBackPressedDispatcher.onBackPressed()
            idle { a.shownFragment() is com.hc360.home.TodosFragment }
        }
    }
}

/**
 * The physician form's tile opens the form, not submitted yet: its download opens the blank form's PDF, and Continue moves
 * from the download page to the upload page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.myhealth.physician"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhysicianFormTest : MyHealthHost() {
    @Test
    fun theFormMovesFromItsDownloadPageToItsUploadPage() {
        openMyHealth().onActivity { a ->
            tap(text(R.string.uploads_physician_upload_form))
            idle { a.shownFragment() is MibeVelFragment }
            idle { shown(text(R.string.physician_form_download_info)) }
            clickWhenEnabled(text(R.string.physician_form_download_button_title))
            var pdf: android.content.Intent? = null
            idle("the PDF viewer") { org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.also { pdf = it } != null }
            assertEquals("application/pdf", pdf!!.type)
            tap(text(R.string.sso_continue))
            idle { !shown(text(R.string.physician_form_download_info)) }
            a.screenshot("myhealth-physician-upload")
        }
    }
}
