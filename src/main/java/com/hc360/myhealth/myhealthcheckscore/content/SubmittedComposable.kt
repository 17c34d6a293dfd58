/*
 * Renders Submitted for the stored date; it takes no callbacks.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import java.util.Date

internal class SubmittedComposable(
    private val date: Date,
) {
    @Composable
    operator fun invoke() {
        Submitted(
            date = date,
        )
    }
}
