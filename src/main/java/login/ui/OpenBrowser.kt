/*
 * Login action carrying a link that is to be opened in a browser.
 */
package login.ui

data class OpenBrowser(val link: String) : LoginAction()
