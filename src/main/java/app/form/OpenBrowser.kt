/*
 * A BiometricOutcomesAction that carries only the link string to open.
 */
package app.form

data class OpenBrowser(
    val link: String
): BiometricOutcomesAction()
