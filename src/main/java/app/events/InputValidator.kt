/*
 * Shared patterns and helpers for checking and normalising phone, password and email input.
 */
package app.events

import android.util.Patterns

object InputValidator {
    const val ZERO = 0
    /**
     * Accepts an optional +1 prefix, a bare or parenthesised area code, and dash, space or dot
     * separators, e.g. (555) 123-4567.
     */
    val usPhoneNumberRegex = Regex("^(\\+?1\\s?)?(\\d{3}|\\(\\d{3}\\))[\\- .]?\\d{3}[\\- .]?\\d{4}$")
    /**
     * Needs 12 or more characters with an uppercase letter, a lowercase letter, a digit and one
     * listed symbol; any other character fails.
     */
    val passwordRegex = Regex("^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[!@#$%^&*)(+=._\\-{\\[}\\]|:;\"'<,>?/])[A-Za-z\\d!@#$%^&*)(+=._\\-{\\[}\\]|:;\"'<,>?/]{12,}$")
    val emailRegex = Patterns.EMAIL_ADDRESS.toRegex()

    fun addCountryCode(text: String): String {
        return if (!text.startsWith("+1")) {
            "+1$text"
        } else {
            text
        }
    }

    fun stripPhoneFormatting(text: String): String {
        // For example, (555) 123-4567 becomes 5551234567.
        return text.replace(Regex("""[\- .()]"""), "")
    }
}
