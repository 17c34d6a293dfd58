/*
 * Drives the fax-results flow against the stub server. Setup seeds one result and a kit order; the
 * test then walks from the kit's confirmation text through the fax form's contact page and
 * physician page. The `field` helper counts text fields from the end, so it relies on the
 * physician fields being the last four on screen. The test ends by reading the fax record on the
 * server and the delivered status on screen.
 */
package com.hc360.myhealth

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.hc360.myhealth.fax.FaxFormFragment
import com.hc360.stubserver.HealthHandlers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The test kit's information (a kit ordered earlier, with results) opens the fax form of the results, which faxes them to a physician. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.myhealth.fax"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class FaxResultsTest : MyHealthHost() {
    /** The physician page's fields, in order: name, clinic, fax, phone (the last four text fields on screen). */
    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 4 + index] }

    @Test
    fun theTestKitInformationOpensTheResultsFaxFormWhichSendsTheFax() {
        // Assigned inside setup, which `openMyHealth` runs before the tab opens, so the id is set
        // before the fax record key is built from it.
        var id = 0
        openMyHealth {
            // The returned id names the server record that the sent fax is stored under, as
            // "ann/fax/$id".
            id = HealthHandlers.addResult(server, "ann", "2026-11-02T09:00:00.000Z", listOf(listOf("Glucose", "90", "mg/dL", 8)))
            // The kit was ordered earlier.
            server.state.singles["ann/test-kit"] = mutableMapOf("status" to "processing", "url" to "https://example.invalid/test-kit",
                "consentText" to "I agree to receive an at-home screening kit.", "consentGivenText" to "Kit ordered.")
        }.onActivity { a ->
            idle { shown("8/10") }
            // `tap` waits for the text, scrolls it into view if it sits in a scrollable parent,
            // then clicks.
            tap("Kit ordered.")
            idle { a.shownFragment() is FaxFormFragment }
            // The first page asks for the user's own phone and e-mail.
            idle { shown("Your contact information") }
            a.screenshot("myhealth-fax-contact")
            tap(text(R.string.next))
            idle { shown(text(R.string.physician_name_label)) }
            field(0).performTextInput("Dr Lee")
            field(1).performTextInput("Lake Clinic")
            field(2).performTextInput("abc")
            // The box is ticked before Send is checked. Between the disabled and enabled checks,
            // only the fax field changes, from letters to digits.
            compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
            val send = compose.onNode(hasText(text(R.string.fax_form_send)) and hasClickAction())
            send.assertIsNotEnabled()
            // The field is cleared first so the digits replace "abc" rather than being appended to
            // it.
            field(2).performTextClearance()
            field(2).performTextInput("2125550100")
            send.assertIsEnabled().performClick()
            // `== true` also covers a record that does not exist yet, so polling goes on until the
            // server marks it delivered.
            idle { server.state.singles["ann/fax/$id"]?.get("isDelivered") == true }
            assertEquals("Dr Lee", server.state.singles["ann/fax/$id"]!!["physicianName"])
            idle { shown("Fax status: delivered") }
            // The sent time's value is not fixed, so only the prefix is matched, as a substring.
            assertTrue(compose.onAllNodes(hasText("Sent: ", substring = true)).fetchSemanticsNodes().isNotEmpty())
            a.screenshot("myhealth-fax-sent")
        }
    }
}
