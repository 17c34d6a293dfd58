/*
 * Holds a status value, a start date, an end date and an action callback, and forwards them to
 * NotAvailableToSubmit on invoke. BeldaZaStatusType is an alias for the nested entity type
 * BeldaZaStatus$Status.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.BiometricOutcomesAction
import com.hc360.entities.`BeldaZaStatus$Status` as BeldaZaStatusType
import java.util.Date

internal class NotAvailableToSubmitComposable(
    private val status: BeldaZaStatusType,
    private val startDate: Date,
    private val endDate: Date,
    private val onAction: (BiometricOutcomesAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        NotAvailableToSubmit(
            status = status,
            startDate = startDate,
            endDate = endDate,
            onAction = onAction,
        )
    }
}
