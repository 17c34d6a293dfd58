/*
 * MelleTix action that carries a link to open in a browser.
 */
package app.melletix

data class OpenBrowser(val link: String) : MelleTixAction()
