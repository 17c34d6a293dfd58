package com.hc360.pathway

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.hc360.home.shows
import com.hc360.home.tab
import com.hc360.home.tap
import com.hc360.home.texts
import com.hc360.myprogram.MyProgramFragment
import com.hc360.myprogram.activities.detail.AllActivitiesFragment
import com.hc360.pathway.common.PassedFragment
import com.hc360.pathway.quiz.QuizFragment
import com.hc360.pathway.quiz.StartQuizFragment
import com.hc360.pathway.sections.SectionsFragment
import com.hc360.start.AppHost
import com.hc360.uicommons.contrastOf
import app.api.UserActivityApi
import app.di.AppSingletonComponent
import com.hc360.repository.ActivityRepository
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

/** The My Program tab opens; its overview page shows the program that the server holds, by its name, under its readable header; its rewards card opens the Rewards tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.pathway.overview"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyProgramOverviewTest : AppHost() {
    @Test
    fun theOverviewShowsTheProgramByItsName() {
        server.state.program!!["name"] = "Move more 2026"
        val home = startLoggedIn()
        tab(home, com.hc360.dashboard.R.id.nav_my_program)
        home.onActivity { a -> idle { a.shownFragment() is MyProgramFragment } }
        shows("Activity 1")
        compose.onNode(androidx.compose.ui.test.hasText("Overview") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        shows("Move more 2026")
        home.onActivity {
            it.screenshot("myprogram-overview")
            // The tab's title, the header on its navy strip and the program's row.
            val shown = compose.onAllNodesWithText("My Program").fetchSemanticsNodes().indices
            assertTrue("a \"My Program\" melts into its background", shown.all { i -> contrastOf(it, "My Program", index = i) > 0.2f })
        }
        // The rewards card's body switches to the Rewards tab.
        tap("Rewards")
        home.onActivity { a -> idle { a.shownFragment() is com.hc360.rewards.RewardsFragment } }
        shows("Reward history")
    }
}

/**
 * All activities, filtered by one chosen category, list only that category's activities; the filter then still offers
 * every category.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.pathway.filter"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AllActivitiesFilterTest : AppHost() {
    private fun openFilter() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf(""))
        and hasClickAction()).onFirst().performClick()

    @Test
    fun theChosenCategoryFiltersTheListAndTheFilterOffersEveryCategoryAgain() {
        val home = startLoggedIn()
        // Six activities (the page offers "View all" above five): the three the server seeds, and a copy of each.
        runBlocking { ActivityRepository(AppSingletonComponent.accessProvideUserActivityApiProvider(component).get() as UserActivityApi).getActivities() }
        val seeded = server.state.list("ann/activities")
        seeded += seeded.mapIndexed { i, a -> a.toMutableMap().also { it["id"] = UUID.randomUUID().toString(); it["name"] = "Activity ${i + 4}" } }
        tab(home, com.hc360.dashboard.R.id.nav_my_program)
        tap("View all")
        home.onActivity { a -> idle { a.shownFragment() is AllActivitiesFragment } }
        shows("Activity 1")
        val all = texts().filter { it.startsWith("Activity ") }
        openFilter()
        shows("Nutrition (2)")
        tap("Nutrition (2)")
        tap("Submit")
        val expected = server.state.list("ann/activities")
            .filter { a -> ((a["categories"] as? List<*>).orEmpty() + a["primaryCategory"]).any { (it as? Map<*, *>)?.get("name") == "Nutrition" } }.map { it["name"] }
        idle("for $expected in ${texts()}") { texts().filter { it.startsWith("Activity ") }.toSet() == expected.toSet() }
        assertTrue(expected.size in 1 until all.size)
        home.onActivity { it.screenshot("myprogram-activities-filtered") }
        openFilter()
        shows("Fitness (2)")
        home.onActivity { it.screenshot("myprogram-activities-filter") }
        assertTrue(texts().containsAll(listOf("Fitness (2)", "Nutrition (2)", "Mindfulness (2)")))
    }
}

/**
 * A pathway whose load failed loads again with its error's Retry. Its "Read next section" opens its sections; read to
 * the last, Finish opens the quiz's start screen and the server keeps the last section as read. The quiz, answered
 * right, offers Finish again after a finish that failed, and that Finish passes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.pathway.sections"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PathwaySectionsTest : AppHost() {
    @Test
    fun finishOnTheLastSectionSavesItAndOpensTheQuizStart() {
        val home = startLoggedIn()
        tab(home, com.hc360.dashboard.R.id.nav_my_program)
        home.onActivity { a -> idle { a.shownFragment() is MyProgramFragment } }
        compose.onNode(androidx.compose.ui.test.hasText("Pathways") and hasClickAction()).performClick()
        server.state.failing += "GET me/pathway/{userPathwayId}"
        tap("Pathway 1")
        shows("Retry")
        home.onActivity { it.screenshot("pathway-error") }
        server.state.failing.clear()
        tap("Retry")
        shows("Read next section")
        shows("Pathway 1")
        shows("1. Section 1")
        home.onActivity { it.screenshot("pathway-reloaded") }
        tap("Read next section")
        home.onActivity { a -> idle { a.shownFragment() is SectionsFragment } }
        shows("Section 1")
        tap("Next")
        shows("Section 2")
        tap("Next")
        shows("Section 3")
        home.onActivity { it.screenshot("pathway-sections") }
        tap("Finish")
        home.onActivity { a -> idle("for the quiz start") { a.shownFragment() is StartQuizFragment } }
        home.onActivity { it.screenshot("pathway-start-quiz") }
        val pathway = server.state.list("ann/pathways").single { it["title"] == "Pathway 1" }
        assertEquals(3, (pathway["lastSectionRead"] as Number).toInt())
        assertFalse(texts().isEmpty())
        // The quiz, answered right: a finish that fails leaves Finish on, and Finish again passes it.
        tap("Start the quiz")
        home.onActivity { a -> idle { a.shownFragment() is QuizFragment } }
        shows("Question 1")
        tap("Answer 1")
        tap("Next")
        shows("Question 2")
        tap("Answer 1")
        server.state.failing += "POST me/pathway/{userPathwayId}/quiz"
        tap("Finish")
        shows("The service is unavailable right now. Please try again later.")
        compose.onNode(androidx.compose.ui.test.hasText("Finish") and hasClickAction()).assertIsEnabled()
        server.state.failing.clear()
        tap("Finish")
        home.onActivity { a -> idle("for the passed screen") { a.shownFragment() is PassedFragment } }
    }
}

/**
 * The pathways page, whose list failed to load, shows the pathways after its Retry. All pathways' category filter:
 * Submit closes the sheet and its scrim, and the next tap on the filter icon opens it again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.pathway.allfilter"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AllPathwaysFilterTest : AppHost() {
    private fun sheetShown() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("Close sheet")))
        .fetchSemanticsNodes().isNotEmpty()

    private fun openFilter() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf(""))
        and hasClickAction()).onFirst().performClick()

    @Test
    fun submitClosesTheFilterSheetAndTheIconOpensItAgain() {
        val home = startLoggedIn()
        // Six pathways (the page offers "View all" above five): the three the server seeds, and a copy of each.
        runBlocking { (AppSingletonComponent.accessProvideUserPathwayApiProvider(component).get() as app.api.PathwayApi).getUserPathways(null, null, null, null, null, null) }
        val seeded = server.state.list("ann/pathways")
        seeded += seeded.mapIndexed { i, p -> p.toMutableMap().also { it["id"] = UUID.randomUUID().toString(); it["title"] = "Pathway ${i + 4}" } }
        // The pathways list fails to load at first; the page's Retry, once the server answers, shows the pathways.
        server.state.failing += "GET me/pathway"
        tab(home, com.hc360.dashboard.R.id.nav_my_program)
        home.onActivity { a -> idle { a.shownFragment() is MyProgramFragment } }
        compose.onNode(androidx.compose.ui.test.hasText("Pathways") and hasClickAction()).performClick()
        shows("Retry")
        server.state.failing.clear()
        tap("Retry")
        shows("Pathway 1")
        tap("View all")
        home.onActivity { a -> idle { a.shownFragment() is com.hc360.myprogram.pathways.detail.AllPathwaysFragment } }
        shows("Pathway 1")
        openFilter()
        idle("sheet") { sheetShown() }
        val category = Regex(""".+ \(\d+\)""").let { r -> texts().first { r.matches(it) } }
        tap(category)
        tap("Submit")
        idle("sheet closed") { !sheetShown() }
        home.onActivity { it.screenshot("myprogram-pathways-filtered") }
        openFilter()
        idle("sheet again") { sheetShown() }
        shows("Submit")
    }
}
