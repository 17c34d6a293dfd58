/*
 * Result-screen event that carries a link to open in a browser.
 */
package app.beldaza

data class OpenBrowser(val link: String) : BeldaZaResultEvent()
