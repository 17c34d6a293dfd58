/*
 * Checks that the primary button refuses clicks while loading keeps it disabled, and fires once
 * loading ends; the secondary button fires when enabled. The click count is a plain variable
 * because only the test reads it.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.hc360.uicommons.foundation.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPrimaryButtonTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun disabledWhileLoadingDoesNotFire() {
        var clicks = 0
        var loading by mutableStateOf(true)
        rule.setContent {
            AppTheme(darkTheme = false) {
                AppPrimaryButton(Modifier, enabled = !loading, text = "Save", loading = loading) { clicks++ }
            }
        }
        rule.onNodeWithText("Save").assertIsNotEnabled().performClick()
        assertEquals(0, clicks)
        // Turning loading off recomposes the same node as enabled, so the next click raises the
        // count to 1.
        loading = false
        rule.onNodeWithText("Save").assertIsEnabled().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun secondaryButtonFiresWhenEnabled() {
        var clicks = 0
        rule.setContent { AppTheme(darkTheme = false) { AppSecondaryButton(Modifier, enabled = true, text = "Skip", containerColor = null) { clicks++ } } }
        rule.onNodeWithText("Skip").assertIsEnabled().performClick()
        assertEquals(1, clicks)
    }
}
