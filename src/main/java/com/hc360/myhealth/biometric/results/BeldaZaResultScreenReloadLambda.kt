/*
 * Returns a callback that sends ReloadInteract to onAction when invoked.
 */
package com.hc360.myhealth.biometric.results

import app.beldaza.BeldaZaResultEvent

fun BeldaZaResultScreenReloadLambda(onAction: (BeldaZaResultEvent) -> Unit): () -> Unit =
    {
        onAction(BeldaZaResultEvent.ReloadInteract)
    }
