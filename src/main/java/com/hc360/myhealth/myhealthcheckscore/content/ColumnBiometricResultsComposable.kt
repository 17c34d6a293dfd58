/*
 * Captures a list of result view items, the wrapping result and a navigation callback, and on
 * invoke renders them with ColumnBiometricResultsContent without changing any of them.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.account.BeldaZaWrapperResult
import app.biometric.BeldaZaResultViewItem
import app.nav.args.ActionBeldaZaResultFragment

internal class ColumnBiometricResultsComposable(
    private val results: ArrayList<BeldaZaResultViewItem>,
    private val result: BeldaZaWrapperResult,
    private val onNavigate: (ActionBeldaZaResultFragment) -> Unit,
) {
    @Composable
    operator fun invoke() {
        ColumnBiometricResultsContent(
            results = results,
            result = result,
            onNavigate = onNavigate,
        )
    }
}
