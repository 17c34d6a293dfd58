package com.hc360.myhealth.biometric.results

import app.beldaza.BeldaZaResultEvent

/**
 * Wraps each clicked link string in an OpenBrowser event for onLinkClick.
 */
fun BeldaZaResultContentLinkLambda(onLinkClick: (BeldaZaResultEvent) -> Unit): (String) -> Unit =
    { link ->
        onLinkClick(BeldaZaResultEvent.OpenBrowser(link))
    }
