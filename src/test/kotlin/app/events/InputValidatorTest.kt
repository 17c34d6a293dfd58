/*
 * Checks InputValidator's password and email patterns and its phone normalisation against a few
 * sample strings.
 */
package app.events

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputValidatorTest {
    @Test
    fun passwordNeedsTwelveCharactersOfEveryKind() {
        // Twelve characters with upper case, lower case, digit and symbol match; eleven
        // characters, no upper case, or a space each fail.
        assertTrue(InputValidator.passwordRegex.matches("Abcdefgh123!"))
        assertFalse(InputValidator.passwordRegex.matches("Abcdefg123!"))
        assertFalse(InputValidator.passwordRegex.matches("abcdefgh123!"))
        assertFalse(InputValidator.passwordRegex.matches("Abcdefgh123 !"))
    }

    @Test
    fun countryCodeIsAddedOnce() {
        // Formatting is stripped first and then +1 is prepended; a number already carrying +1
        // comes back unchanged.
        assertEquals("+15551234567", InputValidator.addCountryCode(InputValidator.stripPhoneFormatting("(555) 123-4567")))
        assertEquals("+15551234567", InputValidator.addCountryCode("+15551234567"))
    }

    @Test
    fun emailUsesThePlatformPattern() {
        assertTrue(InputValidator.emailRegex.matches("jane@example.com"))
        assertFalse(InputValidator.emailRegex.matches("jane@"))
    }
}
