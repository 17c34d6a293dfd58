/*
 * Stores an assessment status and a start and end date, and renders NotAvailable with them when
 * invoked from composition.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import com.hc360.entities.`HRASummary$Status` as Status
import java.util.Date

internal class NotAvailableContent(
    private val status: Status,
    private val startDate: Date,
    private val endDate: Date
) {
    @Composable
    operator fun invoke() {
        NotAvailable(status, startDate, endDate)
    }
}
