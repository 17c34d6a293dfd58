/*
 * Opens the profile, navigates to the category picker with a two-category bundle and null as the
 * second argument, and taps one category. It then checks that no text containing "Select up to"
 * appears, and it saves a screenshot of that state.
 */
package com.hc360.challenge

import androidx.compose.ui.test.hasText
import androidx.navigation.fragment.findNavController
import app.navigation.CategoriesFragmentArgs
import com.hc360.challenge.create.categories.CategoriesFragment
import com.hc360.entities.ContentCategoryEditable
import com.hc360.entities.bundles.CategoriesBundle
import com.hc360.profile.ProfileHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.util.UUID

/** The picker opened with its arguments' default (at least one category to pick) shows no "Select up to" limit: it sets no maximum. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.challenge.categorieshint"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class CategoriesLimitHintTest : ProfileHost() {
    @Test
    fun theMinimumToPickIsNotShownAsAMaximum() {
        // The profile must be open first, so that shownFragment() returns a fragment whose
        // NavController can navigate.
        openProfile()
        val bundle = CategoriesBundle(listOf("Fitness", "Mindfulness").map { ContentCategoryEditable(UUID.randomUUID(), false, it) })
        scenario.onActivity { it.shownFragment()!!.findNavController().navigate(CategoriesFragmentArgs(bundle, null)) }
        shows<CategoriesFragment>()
        tap("Fitness")
        screenshot("challenge-categories-hint")
        // An empty list of matching nodes means the limit text appears nowhere on the screen.
        assertTrue(compose.onAllNodes(hasText("Select up to", substring = true)).fetchSemanticsNodes().isEmpty())
    }
}
