/*
 * A RegisterAction carrying a link string for the browser.
 */
package app.onboarding.register

data class OpenBrowser(val link: String) : RegisterAction()
