package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.biometric.BeldaZaResultViewItem
import app.nav.args.ActionBeldaZaResultFragment
import java.util.Date

/**
 * Binds one result item with its date and index, then renders it through the
 * BeldaZaContent overload that takes an item.
 */
internal class ScreeningResultItemComposable(
    private val item: BeldaZaResultViewItem,
    private val date: Date,
    private val index: Int,
    private val onNavigate: (ActionBeldaZaResultFragment) -> Unit,
) {
    @Composable
    operator fun invoke() {
        BeldaZaContent(
            item = item,
            date = date,
            index = index,
            onNavigate = onNavigate,
        )
    }
}
