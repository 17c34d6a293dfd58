/*
 * Draws one declined request as a ProofCard with the declined label and red colors from
 * LocalExtendedColors.
 */
package com.hc360.activity.proof

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.hc360.entities.ActivityApprovalRequest

internal class DeclinedRequestItem(val it: ActivityApprovalRequest) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The card shows the request's resolve date. A null resolveDate leaves the date text
        // blank.
        ProofCard(
            it.resolveDate,
            R.string.at_declined,
            LocalExtendedColors.current.errorRed,
            LocalExtendedColors.current.errorRed5,
        )
    }
}
