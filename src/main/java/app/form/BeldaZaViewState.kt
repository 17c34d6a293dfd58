/*
 * Bundles what the BeldaZa view shows into one immutable value: availability, status, appointment,
 * current and past results, the period choice, the date range, scheduler data, the deadline and
 * two loading flags.
 */
package app.form

import app.account.BeldaZaAppointment
import app.account.BeldaZaScheduler
import app.account.BeldaZaStatus
import app.account.BeldaZaWrapperResult
import app.account.PeriodRecord
import java.util.Date

/**
 * None of the fourteen parameters has a default, so each construction must pass all of them,
 * nullable ones included.
 */
data class BeldaZaViewState(
    val isMibeVelAvailable: Boolean,
    val beldaZaStatus: BeldaZaStatus?,
    val beldaZaAppointment: BeldaZaAppointment?,
    val isLoadingCancelAppointment: Boolean,
    val currentBeldaZaResults: BeldaZaWrapperResult?,
    val isDownloadingDocument: Boolean,
    val pastPeriods: List<PeriodRecord>,
    val pastPeriodSelected: PeriodRecord?,
    val pastBeldaZaResults: BeldaZaWrapperResult?,
    val startDate: Date?,
    val endDate: Date?,
    val biometricSchedulerUrl: String?,
    val biometricScheduler: BeldaZaScheduler?,
    val beldaZaDeadlineDate: Date?,
)
