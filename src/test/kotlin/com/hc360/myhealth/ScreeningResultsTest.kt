/*
 * Adds two screening results for "ann" in the block given to openMyHealth, then walks the results
 * on the My health tab. The walk covers the score, the PDF download intent, the biometric results
 * fax form, two result details, all outcomes and the My tracks period picker. Each step that opens
 * a screen waits on shownFragment, then goes back with the back dispatcher and waits for
 * MyHealthTabsFragment again. The scores are read against the added rows: the expected totals add
 * up the rows' last numbers, with each row out of 10.
 */
package com.hc360.myhealth

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.hc360.myhealth.biometric.results.BeldaZaResultFragment
import com.hc360.myhealth.myhealthcheckscore.outcomes.AllBiometricOutcomesFragment
import com.hc360.stubserver.HealthHandlers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A processed screening shows its score and results on the tab, and its download opens the PDF; a result opens its detail, the
 * outcomes all outcomes. My tracks opens on the latest screening's period and picks another, each showing its date, score and outcomes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.myhealth.results"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScreeningResultsTest : MyHealthHost() {
    /**
     * Matches a text that is only part of a node's text, such as a sentence inside a longer
     * detail.
     */
    private fun shownPart(text: String) = compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aProcessedScreeningShowsItsScoreResultsDetailAndOutcomes() {
        openMyHealth {
            // A scored row is name, value, unit and score. The 2025 scores 9 + 6 give the "15/20"
            // checked in My tracks.
            HealthHandlers.addResult(server, "ann", "2025-10-15T09:00:00.000Z", listOf(listOf("Blood pressure", "118", "mmHg", 9), listOf("Glucose", "120", "mg/dL", 6)))
            // The latest result scores 8 + 4 = 12 of 20, the "12/20" awaited on the tab. Its
            // second list holds Weight, a row with no score.
            HealthHandlers.addResult(server, "ann", "2026-11-02T09:00:00.000Z",
                listOf(listOf("Glucose", "90", "mg/dL", 8), listOf("Cholesterol", "240", "mg/dL", 4)), listOf(listOf("Weight", "70", "kg")))
        }.onActivity { a ->
            idle { shown("12/20") }
            tap(text(R.string.download_results))
            a.screenshot("myhealth-results-tile")
            var pdf: Intent? = null
            // Robolectric's nextStartedActivity hands out each started intent once, so it is kept
            // in pdf when first seen rather than fetched again.
            idle("the PDF viewer") { shadowOf(app).nextStartedActivity?.also { pdf = it } != null }
            assertEquals("application/pdf", pdf!!.type)
            // The PDF must be a content URI of that provider authority, with the PDF MIME type.
            assertEquals("com.hc360.myhealthcheck360.provider", pdf!!.data!!.authority)
            // "Biometric results" opens the results' fax form.
            compose.onNode(androidx.compose.ui.test.hasText(text(R.string.biometric_results)) and androidx.compose.ui.test.hasClickAction())
                .performScrollToAndClick()
            idle { a.shownFragment() is com.hc360.myhealth.fax.FaxFormFragment }
            idle { shown(text(R.string.physicianContactTitle)) }
            a.onBackPressedDispatcher.onBackPressed()
            idle { a.shownFragment() is MyHealthTabsFragment }
            tap("Cholesterol")
            idle { a.shownFragment() is BeldaZaResultFragment }
            // Cholesterol's score of 4 shows on its detail as "+4/10".
            idle { shownPart("Your Cholesterol at the screening.") && shownPart("+4/10") }
            // Take action, sent as markdown, shows as text.
            idle { shownPart("Talk to your coach about your Cholesterol.") && !shownPart("<p>") }
            a.screenshot("myhealth-result-detail")
            a.onBackPressedDispatcher.onBackPressed()
            idle { a.shownFragment() is MyHealthTabsFragment }
            tap("Weight")
            idle { shownPart("Your Weight at the screening.") }
            a.onBackPressedDispatcher.onBackPressed()
            idle { a.shownFragment() is MyHealthTabsFragment }
            idle { compose.onAllNodes(androidx.compose.ui.test.hasText(text(R.string.health_outcomes))).fetchSemanticsNodes().isNotEmpty() }
            // The outcomes text shows more than once, and the last node is the one that opens
            // AllBiometricOutcomesFragment.
            compose.onAllNodes(androidx.compose.ui.test.hasText(text(R.string.health_outcomes))).let { it[it.fetchSemanticsNodes().size - 1] }
                .performScrollToAndClick()
            idle { a.shownFragment() is AllBiometricOutcomesFragment }
            a.screenshot("myhealth-all-outcomes")
            a.onBackPressedDispatcher.onBackPressed()
            idle { a.shownFragment() is MyHealthTabsFragment }
            tap(text(R.string.my_tracks))
            // The tab opens on the latest period, 2026, in the picker with its date, score and outcomes; the picker lists both
            // screenings' periods, and 2025's shows its date, score and outcomes.
            val picker = hasClickAction() and hasAnyDescendant(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText))
            idle { compose.onAllNodes(picker and hasAnyDescendant(hasText("2026"))).fetchSemanticsNodes().isNotEmpty() }
            // date_on is filled with the screening's date, so each period is checked by its own
            // day and score.
            idle { shown(text(R.string.date_on, "2026-11-02")) && shown("12/20") && shown("Cholesterol") }
            compose.onNode(picker).performClick()
            idle { shown("2025") }
            tap("2025")
            idle { shown(text(R.string.date_on, "2025-10-15")) && shown("15/20") && shown("Blood pressure") }
            // Cholesterol is only in the 2026 result, so it must be gone once 2025 is picked.
            assertFalse(shown("Cholesterol"))
            a.screenshot("myhealth-my-tracks")
        }
    }
}
