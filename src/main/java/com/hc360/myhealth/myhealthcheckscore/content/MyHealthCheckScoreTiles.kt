/*
 * Composables for each tile on the health check score tab, built on a shared white card (Tile) and
 * small text helpers. The state-driven entry points are EldaRioAssessmentContent and
 * BeldaZaContent: they read the view state, fill missing dates with fallbacks and draw one tile
 * per status, while the rest each draw a single state. No click is acted on here; each is
 * forwarded, directly or through a handler built from the callbacks passed in, as a
 * BiometricOutcomesAction or a navigation direction. The only local state is the consent checkbox
 * in TestKitDialog; the dialog's visibility belongs to the caller.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Checkbox
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections as ResourceId
import androidx.navigation.NavDirections
import app.account.AllOutcome
import app.account.BeldaZaAppointment
import app.account.BeldaZaWrapperResult
import app.account.OutcomeSummary
import app.biometric.BeldaZaResultViewItem
import app.form.BeldaZaViewState
import app.form.BiometricOutcomesAction
import app.form.BiometricOutcomesViewState
import app.form.DownloadIdle
import app.form.EldaRioAssessmentViewState
import app.form.FormApproved
import app.form.FormDenied
import app.form.FormSubmitted
import app.form.MibeVelState
import app.form.NicotineAttestationTileViewState
import app.form.OverdueDeadline
import app.form.UpcomingDeadline
import app.nav.args.ActionBeldaZaResultFragment
import app.nav.args.TestKitViewState
import args.ActionBiometricScreeningProcessedResult
import com.hc360.core.DateUtils2
import com.hc360.core.formatDate
import com.hc360.entities.`BeldaZaStatus$Status` as BeldaZaStatusType
import com.hc360.entities.BiometricRiskColor
import com.hc360.entities.`HRASummary$Status` as HraStatus
import com.hc360.entities.BiometricSchedulerSourceType
import com.hc360.myhealth.R
import com.hc360.myhealth.myhealthcheckscore.MyHealthCheckScoreAction
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppButton
import com.hc360.uicommons.components.AppText
import com.hc360.uicommons.foundation.AppTheme
import java.util.Date
import java.util.UUID
import summary.SummaryTier

/*
 * The tiles of the my-health-check-score tab that the wrapper classes of this package draw: one plain
 * composable each, built from what the wrappers pass and the click handlers beside them.
 */

private val TilePadding = 16.dp

/**
 * Shared card. The background is applied before the padding, so the white card shape covers the
 * padding and the content sits 16dp inside its edge, with children 8dp apart.
 */
@Composable
private fun Tile(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.white, AppTheme.shapes.card)
            .padding(TilePadding),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) { content() }
}

@Composable
private fun DatedLine(labelRes: Int, date: Date) {
    // Joins the localised label and the formatted date with a single space, label first.
    AppText(text = stringResource(labelRes) + " " + date.formatDate(), style = AppTheme.typography.body2)
}

/** Colour of a risk level, from the theme's risk colours. */
@Composable
internal fun riskColorOf(riskColor: BiometricRiskColor): Color = when (riskColor) {
    // Same mapping as the theme's risk colours elsewhere: VERY_HIGH uses the critical colour, and
    // any value not listed falls to the unknown colour.
    BiometricRiskColor.IDEAL -> AppTheme.colors.riskIdeal
    BiometricRiskColor.LOW -> AppTheme.colors.riskLow
    BiometricRiskColor.MODERATE -> AppTheme.colors.riskModerate
    BiometricRiskColor.HIGH -> AppTheme.colors.riskHigh
    BiometricRiskColor.VERY_HIGH -> AppTheme.colors.riskCritical
    else -> AppTheme.colors.riskUnknown
}

@Composable
internal fun Header() {
    AppText(text = stringResource(R.string.biometric_results), style = AppTheme.typography.h5)
}

@Composable
internal fun PhysicianHeader() {
    AppText(text = stringResource(R.string.physician_form_title), style = AppTheme.typography.h6)
}

@Composable
internal fun NicotineHeader(title: String) {
    AppText(text = title, style = AppTheme.typography.h6)
}

@Composable
internal fun TestKitHeader() {
    AppText(text = stringResource(R.string.test_kit_dialog_title), style = AppTheme.typography.h6)
}

@Composable
internal fun ContentText() {
    AppText(text = stringResource(R.string.test_kit_dialog_text), style = AppTheme.typography.body2)
}

@Composable
internal fun TestKitContent(onClick: () -> Unit) {
    // The button is always enabled. In TestKitTile its onClick is built over the dialog's
    // visibility state, so the tile itself never sends an action.
    Tile {
        TestKitHeader()
        ContentText()
        AppPrimaryButton(
            modifier = Modifier,
            enabled = true,
            text = stringResource(R.string.test_kit_dialog_confirm),
            onClick = onClick,
        )
    }
}

/** The test kit consent dialog: confirming sends DownloadIdle.Loaded and hides the dialog. */
@Composable
internal fun TestKitDialog(
    dialogVisibleState: MutableState<Boolean>,
    dialogData: TestKitViewState,
    onConfirm: (DownloadIdle) -> Unit,
) {
    // This return comes before the remember below. While the dialog is hidden, consentChecked
    // leaves composition, so each time the dialog opens again the box starts unchecked.
    if (!dialogVisibleState.value) return
    val consentChecked = remember { mutableStateOf(false) }
    // Both dismiss and confirm receive dialogVisibleState, so the handlers built from it own
    // closing the dialog.
    AlertDialog(
        onDismissRequest = TestKitDismissAction(dialogVisibleState),
        title = { TestKitHeader() },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Text from the view state is preferred; a null value falls back to the bundled
                // resource string. The checkbox label below follows the same rule.
                AppText(
                    text = dialogData.consentText ?: stringResource(R.string.test_kit_dialog_text),
                    style = AppTheme.typography.body2,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The checkbox only changes local state. It gates the confirm button, so
                    // onConfirm cannot run until consent is ticked.
                    Checkbox(checked = consentChecked.value, onCheckedChange = { consentChecked.value = it })
                    AppText(
                        text = dialogData.consentGivenText ?: stringResource(R.string.test_kit_dialog_checkbox),
                        style = AppTheme.typography.body2,
                    )
                }
            }
        },
        confirmButton = {
            TextButton(enabled = consentChecked.value, onClick = TestKitConfirmAction(onConfirm, dialogVisibleState)) {
                AppText(text = stringResource(R.string.test_kit_dialog_confirm))
            }
        },
    )
}

@Composable
internal fun MibeVelMainText(state: MibeVelState) {
    // Approved and denied forms get their own label. Every other form state shows the upload
    // prompt.
    val text = when (state) {
        is FormApproved -> stringResource(R.string.approved)
        is FormDenied -> stringResource(R.string.declined)
        else -> stringResource(R.string.uploads_physician_upload_form)
    }
    AppText(text = text, style = AppTheme.typography.body1)
}

@Composable
internal fun MibeVelTileInfoMessage(state: MibeVelState) {
    // Approved and submitted show their dates with a label, an upcoming deadline shows only its
    // date, and overdue shows the required message. Any other state adds no line.
    when (state) {
        is FormApproved -> DatedLine(R.string.at_approved, state.approvedDate)
        is UpcomingDeadline -> AppText(text = state.deadline.formatDate(), style = AppTheme.typography.body2)
        is OverdueDeadline -> AppText(text = stringResource(R.string.uploads_physician_form_required), style = AppTheme.typography.body2)
        is FormSubmitted -> DatedLine(R.string.at_submitted, state.submittedOn)
        else -> Unit
    }
}

/** The physician form tile; a click opens the physician form. */
@Composable
internal fun MibeVelTileContent(state: MibeVelState, onClick: (ResourceId) -> Unit) {
    // The clickable wraps the whole card, so a tap anywhere on it sends the physician form
    // direction.
    Column(modifier = Modifier.clickable { onClick(ResourceId(R.id.physician_form_main)) }) {
        Tile {
            PhysicianHeader()
            MibeVelMainText(state)
            MibeVelTileInfoMessage(state)
        }
    }
}

/** The nicotine attestation tile; a click opens the nicotine form. */
@Composable
internal fun NicotineAttestationTileContent(state: NicotineAttestationTileViewState, onClick: (ResourceId) -> Unit) {
    // Title and description come from the tile state's getters; as with the physician tile, the
    // whole card is the tap target.
    Column(modifier = Modifier.clickable { onClick(ResourceId(R.id.nicotine_attestation_main)) }) {
        Tile {
            NicotineHeader(state.getTitle())
            AppText(text = state.getDescription(), style = AppTheme.typography.body2)
        }
    }
}

/** The common tile body: when visible, a button that opens the screenings. */
@Composable
internal fun CommonBody(enabled: Boolean, onClick: (ResourceId) -> Unit, visible: Boolean) {
    // When hidden, nothing is emitted and no space is reserved. enabled only greys the button out.
    if (!visible) return
    AppPrimaryButton(
        modifier = Modifier,
        enabled = enabled,
        text = stringResource(R.string.biometric_results),
        onClick = CommonBodyResourceClick(onClick),
    )
}

@Composable
internal fun Submitted(date: Date) {
    Tile { DatedLine(R.string.at_submitted, date) }
}

/** A declined screening: when it was declined. */
@Composable
internal fun Declined(date: Date, onAction: (BiometricOutcomesAction) -> Unit) {
    Tile { DatedLine(R.string.at_declined, date) }
}

@Composable
internal fun ScheduledPast(date: Date, onAction: (BiometricOutcomesAction) -> Unit) {
    // Shows the appointment date, or the start-date fallback picked by BeldaZaContent, with an
    // outlined secondary button to the outcomes.
    Tile {
        AppText(text = date.formatDate(), style = AppTheme.typography.body1)
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            loading = false,
            text = stringResource(R.string.biometric_outcomes),
            leadingIcon = null,
            trailingIcon = null,
            outlined = true,
            primary = false,
            onClick = ScheduledIdleClick(onAction),
        )
    }
}

/** An upcoming appointment: its time and place, with a button that adds it to the calendar. */
@Composable
internal fun Scheduled(onAction: (BiometricOutcomesAction) -> Unit, appointment: BeldaZaAppointment, enabled: Boolean) {
    val context = LocalContext.current
    val title = stringResource(R.string.screening_schedule_biometric_screening_appointment)
    Tile {
        AppText(text = title, style = AppTheme.typography.h6)
        // Uses the shared date-time format rather than formatDate, so the appointment's time of
        // day shows as well as its date.
        AppText(text = DateUtils2.getDateTimeFormat().format(appointment.timestamp), style = AppTheme.typography.body1)
        AppText(text = appointment.location.name, style = AppTheme.typography.body2)
        AppText(text = appointment.location.address, style = AppTheme.typography.body2)
        // The calendar entry is given a fixed length of one hour: end = timestamp + 60 × 60 × 1000
        // = 3,600,000 ms, so a 09:00 appointment ends at 10:00.
        AppPrimaryButton(
            modifier = Modifier,
            enabled = enabled,
            text = stringResource(R.string.add_to_calendar),
            onClick = ScheduleCalendarClick(
                appointment, context, title,
                Date(appointment.timestamp.time + 60 * 60 * 1000L),
                appointment.location.address, appointment.location.name,
            ),
        )
        // BeldaZaContent passes enabled as the inverse of isLoadingCancelAppointment. While a
        // cancel request runs, this button spins and blocks repeat taps, and add to calendar is
        // greyed out too.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            loading = !enabled,
            text = stringResource(R.string.cancel),
            leadingIcon = null,
            trailingIcon = null,
            outlined = true,
            primary = false,
            onClick = { onAction(MyHealthCheckScoreAction.CancelAppointmentClicked) },
        )
    }
}

/** No screening submitted yet: the deadline and, for an external scheduler, a link to it. */
@Composable
internal fun NotSubmitted(
    onAction: (BiometricOutcomesAction) -> Unit,
    date: Date,
    sourceType: BiometricSchedulerSourceType,
    url: String,
    onSchedulerAction: (BiometricOutcomesAction) -> Unit,
    onSchedule: () -> Unit = {},
) {
    Tile {
        AppText(text = stringResource(R.string.screening_schedule_biometric_screening_appointment), style = AppTheme.typography.h6)
        // The due date is whatever the caller chose; BeldaZaContent passes the deadline, and
        // otherwise the end date.
        DatedLine(R.string.activity_due_date, date)
        // An external scheduler is reached through its link; the program's own one is the schedule screen.
        if (sourceType == BiometricSchedulerSourceType.EXTERNAL && url.isNotBlank()) {
            OpenExternalSchedulerButton(url = url, onAction = onSchedulerAction)
        } else {
            // Reached for in-app scheduling and also for an external scheduler with a blank url,
            // so the external link is never opened empty. onSchedule does nothing unless the
            // caller sets it.
            AppPrimaryButton(
                modifier = Modifier,
                enabled = true,
                text = stringResource(R.string.schedule),
                onClick = onSchedule,
            )
        }
    }
}

@Composable
internal fun OpenExternalSchedulerButton(url: String, onAction: (BiometricOutcomesAction) -> Unit) {
    AppPrimaryButton(
        modifier = Modifier,
        enabled = true,
        text = stringResource(R.string.schedule),
        onClick = OpenExternalSchedulerLinkClick(onAction, url),
    )
}

/** A processed screening: its score, a link to the results and, when allowed, a download button. */
@Composable
internal fun Processed(
    onNavigate: (ActionBiometricScreeningProcessedResult) -> Unit,
    result: BeldaZaWrapperResult?,
    downloadEnabled: Boolean,
    onAction: (BiometricOutcomesAction) -> Unit,
    onOpenResult: (ActionBeldaZaResultFragment) -> Unit = {},
) {
    // With a null result the tile shows only a disabled results button. The date, score, results
    // list and download button all need a result.
    Tile {
        if (result != null) {
            AppText(text = result.date.formatDate(), style = AppTheme.typography.body2)
            // Shows the overall score as totalScore/maxScorePossible in the overall risk colour.
            // For example, 18 of 25 at MODERATE reads "18/25" in the moderate colour.
            AppText(
                text = "${result.totalScore}/${result.maxScorePossible}",
                style = AppTheme.typography.h4,
                textColor = riskColorOf(result.riskColor),
            )
            AppText(text = result.riskLevel, style = AppTheme.typography.body1)
            // Each scored and additional result opens its detail.
            ColumnBiometricResultsContent(
                ArrayList(result.beldaZaResults.map {
                    // Scored results come first, flagged true, then additional ones, flagged
                    // false. Nullable fields of scored results become empty strings through
                    // orEmpty; additional ones are passed on unchanged.
                    BeldaZaResultViewItem(true, it.id, it.name.orEmpty(), it.value.orEmpty(), it.unitOfMeasure, it.riskColor, it.riskLevel.orEmpty())
                } + result.beldaZaAdditionalResults.map {
                    BeldaZaResultViewItem(false, it.id, it.name, it.value, it.unitOfMeasure, it.riskColor, it.riskLevel)
                }),
                result,
                onOpenResult,
            )
        }
        // Enabled only when a result exists, the same condition that shows the details above.
        AppPrimaryButton(
            modifier = Modifier,
            enabled = result != null,
            text = stringResource(R.string.biometric_results),
            onClick = ProcessedNavigationClick(result, onNavigate),
        )
        // downloadEnabled is the inverse of isDownloadingDocument, so the button disappears
        // completely, rather than greying out, while a document downloads.
        if (result != null && downloadEnabled) {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                loading = false,
                text = stringResource(R.string.download_results),
                leadingIcon = null,
                trailingIcon = null,
                outlined = true,
                primary = false,
                onClick = ProcessedDownloadClick(result.screeningResultId, onAction),
            )
        }
    }
}

/** One result card: title, value and risk label on a coloured ground; a click runs onClick. */
@Composable
internal fun BeldaZaResultCard(
    modifier: Modifier,
    title: String,
    value: String,
    subtitle: String,
    riskColor: BiometricRiskColor,
    riskLabel: String,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // The order is background, then clickable, then padding, so the tap area and its indication
    // cover the whole coloured card, padding included.
    Column(
        modifier = modifier
            .background(backgroundColor, AppTheme.shapes.card)
            .clickable(onClick = BeldaZaResultCardAction(onClick))
            .padding(TilePadding),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        AppText(text = title, style = AppTheme.typography.body2Bold)
        AppText(text = value, style = AppTheme.typography.h5)
        AppText(text = subtitle, style = AppTheme.typography.caption)
        // Only the risk label takes the risk colour; the title, value and subtitle keep the
        // theme's text colours.
        AppText(text = riskLabel, style = AppTheme.typography.captionSemiBold, textColor = riskColorOf(riskColor))
    }
}

/** One screening result; a click opens its detail. */
@Composable
internal fun BeldaZaContent(
    item: BeldaZaResultViewItem,
    date: Date,
    index: Int,
    onNavigate: (ActionBeldaZaResultFragment) -> Unit,
) {
    // A missing unit shows as an empty subtitle line. Every card here uses the white background
    // whatever the risk.
    BeldaZaResultCard(
        modifier = Modifier.fillMaxWidth(),
        title = item.name,
        value = item.value,
        subtitle = item.unitOfMeasure ?: "",
        riskColor = item.riskColor,
        riskLabel = item.riskLevel,
        backgroundColor = AppTheme.colors.white,
        onClick = BeldaZaResultNavigation(onNavigate, date, index, item),
    )
}

@Composable
internal fun ColumnBiometricResultsContent(
    results: ArrayList<BeldaZaResultViewItem>,
    result: BeldaZaWrapperResult,
    onNavigate: (ActionBeldaZaResultFragment) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The detail is the result's of this screening (its screeningResultId), not of the item's place in the list.
        results.forEach { item -> BeldaZaContent(item, result.date, result.screeningResultId, onNavigate) }
    }
}

@Composable
internal fun ActiveTierView(outcome: AllOutcome, date: Date) {
    // One active outcome tier: its name, condition and amount, and the results date under them.
    Tile {
        AppText(text = outcome.name, style = AppTheme.typography.body1Bold)
        AppText(text = outcome.condition, style = AppTheme.typography.body2)
        AppText(text = outcome.amount, style = AppTheme.typography.body2)
        AppText(text = date.formatDate(), style = AppTheme.typography.caption)
    }
}

@Composable
internal fun BiometricOutcomeSummaryItem(outcome: OutcomeSummary, highlighted: Boolean, date: Date) {
    Tile {
        AppText(
            text = outcome.name,
            style = if (highlighted) AppTheme.typography.body1Bold else AppTheme.typography.body1,
        )
        // The condition is shown as a range, min then max, separated by " - ".
        AppText(text = "${outcome.minCondition} - ${outcome.maxCondition}", style = AppTheme.typography.body2)
        // A rewarded amount, when present, replaces the possible range; otherwise this reads, for
        // example, "50 - 100".
        AppText(text = outcome.rewardedAmount ?: "${outcome.minAmount} - ${outcome.maxAmount}", style = AppTheme.typography.body2)
        AppText(text = date.formatDate(), style = AppTheme.typography.caption)
    }
}

/** The assessment was submitted and approved; a click opens the submitted assessment. */
@Composable
internal fun Approved(assessmentId: UUID, onAction: (NavDirections) -> Unit) {
    Tile {
        AppText(text = stringResource(R.string.approved), style = AppTheme.typography.body1Bold)
        AppPrimaryButton(
            modifier = Modifier,
            enabled = true,
            text = stringResource(R.string.hra_submitted_screen_app_bar_title),
            onClick = ApprovedSubmittedAction(onAction, assessmentId),
        )
    }
}

/** The assessment is not submitted yet; a click opens its intro. */
@Composable
internal fun NotSubmitted(assessmentId: UUID, onAction: (NavDirections) -> Unit) {
    // An overload of the screening NotSubmitted, chosen by its UUID and NavDirections parameters.
    // It draws a bare button with no Tile of its own, because it sits inside the assessment tile.
    AppPrimaryButton(
        modifier = Modifier,
        enabled = true,
        text = stringResource(R.string.button_get_started),
        onClick = NotSubmittedIntroAction(onAction, assessmentId),
    )
}

/** The health assessment tile, by the state of its summary. */
@Composable
internal fun EldaRioAssessmentContent(state: EldaRioAssessmentViewState, onAction: (NavDirections) -> Unit) {
    // Without a summary there is no tile at all, not even the title.
    val summary = state.hraSummary ?: return
    Tile {
        AppText(text = stringResource(R.string.survey_intro_title), style = AppTheme.typography.h6)
        val id = summary.id
        val completed = summary.dateCompleted
        when {
            // A null or invalid id shows no button, because both buttons need the id. The title
            // and, when set, the completion date still show.
            id == null || !summary.hasValidId() -> Unit
            // Any completion date counts as approved here; there is no separate
            // submitted-but-pending branch.
            completed != null -> Approved(id, onAction)
            else -> NotSubmitted(id, onAction)
        }
        if (completed != null) DatedLine(R.string.at_submitted, completed)
    }
}

/** The assessment cannot be taken now: before its start date, after its end date, or not offered. */
@Composable
internal fun NotAvailable(status: HraStatus, startDate: Date, endDate: Date) {
    Tile {
        AppText(
            text = when (status) {
                // START_DATE_NOT_REACHED shows only the start date and END_DATE_IS_OVER only the
                // end date. Any other status shows the range from start to end.
                HraStatus.START_DATE_NOT_REACHED -> startDate.formatDate()
                HraStatus.END_DATE_IS_OVER -> endDate.formatDate()
                else -> "${startDate.formatDate()} - ${endDate.formatDate()}"
            },
            style = AppTheme.typography.body2,
        )
    }
}

/** The screening cannot be submitted now; the dates say when it can. */
@Composable
internal fun NotAvailableToSubmit(
    status: BeldaZaStatusType,
    startDate: Date,
    endDate: Date,
    onAction: (BiometricOutcomesAction) -> Unit,
) {
    Tile {
        AppText(
            text = when (status) {
                // Same date choice as NotAvailable, but keyed on the screening's status type.
                BeldaZaStatusType.START_DATE_NOT_REACHED -> startDate.formatDate()
                BeldaZaStatusType.END_DATE_IS_OVER -> endDate.formatDate()
                else -> "${startDate.formatDate()} - ${endDate.formatDate()}"
            },
            style = AppTheme.typography.body2,
        )
    }
}

/** The biometric screening tile, by the status of the current screening. */
@Composable
internal fun BeldaZaContent(
    state: BeldaZaViewState,
    onAction: (BiometricOutcomesAction) -> Unit,
    onNavigate: (NavDirections) -> Unit,
) {
    // Without a status, no screening tile is drawn.
    val status = state.beldaZaStatus ?: return
    // These fallbacks give every branch a date: the start defaults to now, and the end to the
    // deadline, then to the start. With no end date and no deadline, a range shows the start date
    // twice.
    val startDate = state.startDate ?: Date()
    val endDate = state.endDate ?: state.beldaZaDeadlineDate ?: startDate
    val scheduler = state.biometricScheduler
    when (status.status) {
        // The due line prefers the deadline over the end date. Without a scheduler, the source
        // type defaults to INTERNAL_REQUEST, so the in-app schedule button shows. The url prefers
        // the state's own over the scheduler's and is empty when neither is set.
        BeldaZaStatusType.NOT_SUBMITTED -> NotSubmitted(
            onAction = onAction,
            date = state.beldaZaDeadlineDate ?: endDate,
            sourceType = scheduler?.sourceType ?: BiometricSchedulerSourceType.INTERNAL_REQUEST,
            url = state.biometricSchedulerUrl ?: scheduler?.url ?: "",
            onSchedulerAction = onAction,
            onSchedule = { onNavigate(ResourceId(R.id.screenings_action)) },
        )
        BeldaZaStatusType.SUBMITTED -> Submitted(status.submittedDate ?: startDate)
        // SCHEDULED with no appointment draws nothing.
        BeldaZaStatusType.SCHEDULED -> state.beldaZaAppointment?.let {
            Scheduled(onAction = onAction, appointment = it, enabled = !state.isLoadingCancelAppointment)
        }
        // A past appointment with no appointment data falls back to the start date.
        BeldaZaStatusType.SCHEDULED_PAST -> ScheduledPast(state.beldaZaAppointment?.timestamp ?: startDate, onAction)
        // The same onNavigate serves both the results button and each result card's detail
        // navigation.
        BeldaZaStatusType.PROCESSED -> Processed(
            onNavigate = onNavigate,
            result = state.currentBeldaZaResults,
            downloadEnabled = !state.isDownloadingDocument,
            onAction = onAction,
            onOpenResult = onNavigate,
        )
        // Declined falls back to the start date when there is no submitted date, like SUBMITTED.
        // Every status not listed goes to the not-available tile.
        BeldaZaStatusType.DECLINED -> Declined(status.submittedDate ?: startDate, onAction)
        else -> NotAvailableToSubmit(status.status, startDate, endDate, onAction)
    }
}

/** The reward tiers of an outcome, as chips. */
@Composable
internal fun SummaryOutcomesTiersView(tiers: List<SummaryTier>) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The value built for each tier is invoked straight away, so each tier's content is
        // emitted into this Row in list order.
        tiers.forEach { SummaryTierItemLambda(it)() }
    }
}

/** The biometric outcomes section: its summaries, or nothing while hidden; the title opens the description. */
@Composable
internal fun BiometricOutcomes(state: BiometricOutcomesViewState, onAction: () -> Unit) {
    // The local copy lets the null check below smart-cast. When outcomes are hidden or missing,
    // nothing is drawn.
    val outcomes = state.outcomes
    if (!state.showOutcomes || outcomes == null) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The whole title row is the tap target for onAction.
        Row(modifier = Modifier.clickable(onClick = onAction), verticalAlignment = Alignment.CenterVertically) {
            BiometricOutcomesTextButtonContent()
        }
        // A missing resultsDate falls back to the current date, and that one date is shown on
        // every summary.
        val date = state.resultsDate ?: Date()
        // A summary is highlighted exactly when it has a rewarded amount, the same condition under
        // which the item shows that amount instead of the range.
        outcomes.outcomeSummary.forEach { BiometricOutcomeSummaryItem(it, it.rewardedAmount != null, date) }
    }
}

/** The theme colour of a risk level. */
@Composable
internal fun BiometricRiskColor.toColor(): Color = riskColorOf(this)
