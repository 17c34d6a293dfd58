/*
 * Exercises the health-program forms reached from the My Health tab: the nicotine attestation, the
 * assessment and its review, the physician form's download and upload pages, and its examination
 * results. Each test starts through `openMyHealth`, moves by tapping texts, and waits with `idle`
 * for a fragment or a text. It then checks what the stub server stored under the user's keys in
 * `server.state.singles`. `clickWhenEnabled` polls a button until it is enabled before clicking,
 * because a page may still be recomposing after an answer.
 */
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
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelectable
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.hc360.openapi.data.MibeVelDTO
import com.hc360.stubserver.Samples
import java.io.File
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
            // Next stays disabled until an answer is chosen.
            next.assertIsNotEnabled()
            tap("No")
            next.assertIsEnabled().performClick()
            idle { shown(text(R.string.contact_phone_label)) }
            // Replacement overwrites any prefilled value. By order on the page, field 0 is the
            // phone and field 1 is the e-mail.
            compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("2125550100")
            compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("ann@example.com")
            // With both contact fields filled, Submit is still disabled until the consent toggle
            // is on.
            compose.onNode(hasText(text(R.string.common_submit)) and hasClickAction()).assertIsNotEnabled()
            compose.onNode(isToggleable()).assertIsOff().performClick().assertIsOn()
            a.screenshot("myhealth-nicotine-contact")
            clickWhenEnabled(text(R.string.common_submit))
            idle { server.state.singles["ann/nicotine-sent"] != null }
            val sent = server.state.singles["ann/nicotine-sent"]!!
            // The check does not depend on key names. The answer must appear as the number 2 among
            // the record's values, and the phone must appear anywhere in the record's text.
            assertTrue(sent.values.any { (it as? Number)?.toInt() == 2 } && "2125550100" in sent.toString())
        }
    }
}

/** Taps the button of that text once it is enabled (its page may still be recomposing). */
private fun MyHealthHost.clickWhenEnabled(label: String) {
    // The interaction is resolved again on each assertion, so it follows the button through
    // recompositions.
    val button = compose.onNode(hasText(label) and hasClickAction())
    // `runCatching` turns a failed enabled-assertion into false, so `idle` keeps polling instead
    // of failing the test.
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
        // The tab's assessment tile is waited for first. Its button opens the intro, and the
        // intro's button of the same text starts the questions.
        openMyHealth().onActivity { a ->
            idle { shown(text(R.string.survey_intro_title)) }
            tap(text(R.string.button_get_started))
            idle { a.shownFragment() is EldaRioAssessmentIntroFragment }
            tap(text(R.string.button_get_started))
            val next = compose.onNode(hasText(text(R.string.str_roles_next)) and hasClickAction())
            idle { shown("How many days a week do you exercise?") }
            // Next is disabled until the first question has an answer.
            next.assertIsNotEnabled()
            tap("One to three")
            next.assertIsEnabled().performClick()
            idle { shown("Do you have high blood pressure?") }
            a.screenshot("myhealth-hra-question")
            tap("No")
            // After the second answer, Next is clicked only once it is enabled, since enabling can
            // lag behind the tap.
            clickWhenEnabled(text(R.string.str_roles_next))
            idle { shown("Anything else your coach should know?") }
            // The free-text answer is found by its placeholder; the last question's button leaves for the review.
            compose.onNode(hasText(text(R.string.hra_text_answer_placeholder)) and hasSetTextAction()).performTextInput("Knee pain")
            a.screenshot("myhealth-hra-text-answer")
            clickWhenEnabled("Review answers")
            idle { a.shownFragment() is EldaRioAssessmentReviewFragment }
            // `single` fails if zero or several records start with "ann/hra/". Exactly one
            // assessment record must exist by the time the review opens.
            val survey = server.state.singles.entries.single { it.key.startsWith("ann/hra/") }.value
            // The first two answers are stored as answer codes: "One to three" as "1" and "No" as
            // "no".
            assertEquals(listOf(listOf("1"), listOf("no")), (survey["questions"] as List<*>).take(2).map { (it as Map<*, *>)["answers"] })
            // The free-text answer is stored under `textValue` instead of `answers`.
            assertEquals("Knee pain", ((survey["questions"] as List<*>)[2] as Map<*, *>)["textValue"])
            // Submit waits for the answers to be scrolled to their end.
            compose.onNode(hasScrollAction()).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 10_000f) }
            // Submit is clicked only once the scroll has enabled it.
            clickWhenEnabled(text(R.string.hra_review_submit))
            tap(text(R.string.got_it))
            idle { a.shownFragment() is MyHealthTabsFragment }
            // Back from the tab leaves My Health for the to-do list.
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
            // The form has not been submitted yet, so the tile opens it on its download page.
            idle { a.shownFragment() is MibeVelFragment }
            idle { shown(text(R.string.physician_form_download_info)) }
            clickWhenEnabled(text(R.string.physician_form_download_button_title))
            var pdf: android.content.Intent? = null
            // `nextStartedActivity` removes the intent it returns, so the first non-null one is
            // kept in `pdf` for the checks below.
            idle("the PDF viewer") { org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.also { pdf = it } != null }
            assertEquals("application/pdf", pdf!!.type)
            tap(text(R.string.sso_continue))
            // The download info disappearing shows that Continue moved the form to its upload
            // page.
            idle { !shown(text(R.string.physician_form_download_info)) }
            a.screenshot("myhealth-physician-upload")
        }
    }
}

/**
 * Past the physician form's upload page (the physician's details, both boxes ticked, the signed form picked), its
 * examination results show the form's answers (No to fasting and pregnancy) and take a tapped Yes as the only choice, a
 * typed glucose value and the day; Submit sends them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.myhealth.physician.results"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhysicianFormResultsTest : MyHealthHost() {
    @Test
    fun theExaminationResultsTakeTheAnswersAndTheTypedValueAndSendThem() {
        // Setup replaces the user's physician form with a blank one that asks for one required
        // measure, Glucose, with a fresh random id.
        openMyHealth {
            // The user's blank form (as the server gives it) asks for one measure.
            server.state.singles["ann/physician-form"] = Samples.create(MibeVelDTO::class.java, emptyMap(), "firstName" to "Ann",
                "lastName" to "Lee", "examDate" to "", "physicianClinic" to "", "physicianName" to "", "physicianPhone" to "",
                "uploadFormFileName" to "", "biometrics" to listOf(mapOf("value" to "", "id" to UUID.randomUUID().toString(),
                    "name" to "Glucose", "type" to "number", "unitOfMeasure" to "mg/dL", "isRequired" to true, "precision" to 3)))
        }.onActivity { a ->
            tap(text(R.string.uploads_physician_upload_form))
            idle { a.shownFragment() is MibeVelFragment }
            tap(text(R.string.sso_continue))
            idle { shown(text(R.string.my_physician_clinic_name_label)) }
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("Lake Clinic")
            fields[1].performTextInput("Dr Lee")
            fields[2].performTextInput("2125550100")
            // Both boxes are ticked through their semantics click, by position 0 and 1 among the
            // toggleable nodes.
            for (box in 0..1) compose.onAllNodes(isToggleable())[box].performSemanticsAction(SemanticsActions.OnClick)
            tap(text(R.string.uploads_physician_upload_form))
            tap(text(R.string.uploads_physician_dialog_confirm))
            // The file is written with a PDF header so the picker result points at a file that
            // exists.
            val form = File(app.cacheDir, "form.pdf").apply { writeText("%PDF-1.4") }
            // Confirming the dialog launched the file picker. Its request is taken here and
            // answered with RESULT_OK and the file's Uri.
            val pick = shadowOf(a).nextStartedActivityForResult
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(form)))
            // Continue is clicked only once the physician's details, both boxes and the picked
            // file have enabled it.
            clickWhenEnabled(text(R.string.sso_continue))
            idle { shown(text(R.string.examination_results_title)) }
            // Fasting's No and Yes, then pregnancy's.
            val radios = compose.onAllNodes(isSelectable()).assertCountEquals(4)
            // `tap` clicks the first "Yes", which is fasting's. Fasting moves to Yes (index 1),
            // while pregnancy keeps No (index 2).
            tap(text(R.string.member_state_yes))
            radios[0].assertIsNotSelected()
            radios[1].assertIsSelected()
            radios[2].assertIsSelected()
            radios[3].assertIsNotSelected()
            // The glucose field is the last text field on the results page.
            val glucose = compose.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1] }
            glucose.performTextInput("90")
            glucose.assert(hasText("90"))
            // The date field opens a dialog, and its positive button accepts the date it shows.
            compose.onNode(hasText(text(R.string.examination_date_label)) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            a.screenshot("myhealth-physician-results")
            clickWhenEnabled(text(R.string.proof_submit))
            // After submission the server marks the form as pending.
            idle { server.state.singles["ann/physician-form"]?.get("status") == "pending" }
            val sent = server.state.singles["ann/physician-form"]!!
            // The typed glucose value is stored as the string "90", and the tapped Yes is stored
            // as `isFasting` true.
            assertEquals(listOf("90", true), listOf(((sent["biometrics"] as List<*>)[0] as Map<*, *>)["value"], sent["isFasting"]))
        }
    }
}
