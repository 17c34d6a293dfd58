/*
 * Wraps each clicked link string in an OpenBrowser event and passes it to onLinkClick.
 */
package com.hc360.myhealth.biometric.results

import app.beldaza.BeldaZaResultEvent
import app.beldaza.OpenBrowser

fun BeldaZaResultContentLinkLambda(onLinkClick: (BeldaZaResultEvent) -> Unit): (String) -> Unit =
    { link ->
        onLinkClick(OpenBrowser(link))
    }
