package app.cleanup

import android.webkit.CookieManager

/**
 * Clears what the signed-out user leaves outside the session keys and the database: the cookies
 * of the web pages the app showed.
 */
fun clearAppData() {
    CookieManager.getInstance().removeAllCookies(null)
}
