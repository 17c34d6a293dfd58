package com.hc360.myhealth.biometric.results

import androidx.compose.runtime.Composable
import app.beldaza.BeldaZaResultEvent
import app.beldaza.BeldaZaResultViewState
import java.util.Date
import androidx.compose.foundation.layout.ColumnScope

/**
 * Captures date, state and both callbacks so the returned content renders
 * BeldaZaResultContent with them.
 */
fun BeldaZaResultScreenContentLambda(
    date: Date,
    state: BeldaZaResultViewState,
    onBack: () -> Unit,
    onAction: (BeldaZaResultEvent) -> Unit
): @Composable ColumnScope.() -> Unit = {
    BeldaZaResultContent(date, state, onBack, onAction)
}
