/*
 * Renders Submitted with the stored submission date whenever it is invoked inside a composable.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import java.util.Date

internal class SubmittedContent(
    private val submittedDate: Date
) {
    @Composable
    operator fun invoke() {
        Submitted(submittedDate)
    }
}
