/*
 * Renders shared Compose components under AppTheme with Android's built-in string resources, so
 * the expected texts "OK", "Cancel", "Unknown" and "Search" come from the platform. Each test
 * holds its inputs in mutable state, so reassigning that state recomposes the same content between
 * steps instead of setting it up again.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.events.ShowAppAlertDialog
import com.hc360.uicommons.foundation.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDialogAndFieldTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun alertDialogRunsTheChosenButtonsCallbackAndCloses() {
        val clicks = mutableListOf<String>()
        // Held in state so that the reassignment further down recomposes appAlertDialog with a
        // fresh event and shows the dialog again for the second button.
        var event by mutableStateOf(ShowAppAlertDialog(android.R.string.dialog_alert_title, textButtonPrimaryRes = android.R.string.ok,
            onClickPrimary = { clicks += "ok" }, textButtonSecondaryRes = android.R.string.cancel, onClickSecondary = { clicks += "cancel" }))
        rule.setContent { AppTheme(darkTheme = false) { appAlertDialog(event) } }
        rule.onNodeWithText("OK").performClick()
        // No "OK" remains after the click, so the click also closed the dialog.
        rule.onAllNodesWithText("OK").assertCountEquals(0)
        event = ShowAppAlertDialog(android.R.string.dialog_alert_title, textButtonPrimaryRes = android.R.string.ok,
            onClickPrimary = { clicks += "ok" }, textButtonSecondaryRes = android.R.string.cancel, onClickSecondary = { clicks += "cancel" })
        rule.onNodeWithText("Cancel").performClick()
        rule.onAllNodesWithText("Cancel").assertCountEquals(0)
        // The order shows that each button ran only its own callback, and each ran once.
        assertEquals(listOf("ok", "cancel"), clicks)
    }

    @Test
    fun inputFieldShowsItsErrorTextOnlyWhileInError() {
        var value by mutableStateOf("")
        rule.setContent {
            AppTheme(darkTheme = false) {
                // The field is in error only for lengths 1 and 2: "" has no error, "ab" has one,
                // and "abc" has none.
                AppTextField(value = value, onValueChange = { value = it }, isError = value.length in 1..2,
                    labelRes = android.R.string.untitled, placeholderRes = android.R.string.search_go,
                    errorRes = android.R.string.unknownName)
            }
        }
        rule.onAllNodesWithText("Unknown").assertCountEquals(0)
        // The empty field is found by its placeholder; once typed into, it is found by its value,
        // and input appends, so "ab" plus "c" gives "abc".
        rule.onNodeWithText("Search").performTextInput("ab")
        rule.onNodeWithText("Unknown").assertExists()
        rule.onNodeWithText("ab").performTextInput("c")
        rule.onAllNodesWithText("Unknown").assertCountEquals(0)
    }

    @Test
    fun mfaCodeFieldShowsItsLabelAndTakesTheCode() {
        var code by mutableStateOf("")
        rule.setContent { AppTheme { AppMFAInput(text = code, onValueChange = { code = it }, label = "Code") } }
        // The field is found by its label, and the typed code comes back through onValueChange.
        rule.onNodeWithText("Code").performTextInput("123456")
        assertEquals("123456", code)
    }
}
