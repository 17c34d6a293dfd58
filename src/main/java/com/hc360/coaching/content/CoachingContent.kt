/*
 * Renders the coaching screen inside a scaffold that also shows loading, error and retry states.
 * Whether the view state's appointment date is null picks the content: an appointment card with a
 * schedule button and an add-to-calendar link, or a no-appointment view with a button and phone
 * and email links. User actions leave the screen only as CoachingEvent values passed to callbacks.
 * scheduleCoachingContent adapts those callbacks for its caller by turning AccountDetails into a
 * navigation action and passing every other event on unchanged. The private helpers at the end
 * wrap shared components so the screens above stay short.
 */
package com.hc360.coaching.content

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coaching.CoachingEvent
import coaching.CoachingViewState
import coaching.appointment
import coaching.date
import com.hc360.coaching.R
import java.text.DateFormat
import com.hc360.core.formatDate
import androidx.compose.foundation.ScrollState
import com.hc360.uicommons.components.appLinkText
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import app.chart.Link
import app.theme.Dimens as Spacing
import com.hc360.uicommons.components.ClickableText
import com.hc360.uicommons.foundation.AppTheme as Dimens
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.appPrimaryButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.util.Date

/**
 * Stateless screen: it reads viewState and reports actions through the callbacks. Retry comes from
 * the scaffold's error state, and the other events come from the two content composables.
 */
@Composable
public fun ScheduleCoachingContent(
    viewState: CoachingViewState,
    onEvent: (CoachingEvent) -> Unit,
    onDismiss: (CoachingEvent) -> Unit,
    onBack: () -> Unit
): Unit {
    // Remembered so the scroll position survives recomposition. The scaffold uses it only when
    // isScrollable is true, which it always is here.
    val scrollState = rememberScrollState()
    // Computed once per composition and used for both the footer and the content branch, so the
    // two always agree on which case is shown.
    val hasAppointment = viewState.appointment.date != null
    val placeholderHeight = 350.dp
    contentScaffold(
        scrollState = scrollState,
        isScrollable = true,
        isLoading = viewState.isLoading,
        error = viewState.error,
        onRetry = {
            onEvent(CoachingEvent.Retry)
        },
        // only shown while no appointment is booked
        bottomContent = if (!hasAppointment) {
            {
                Spacer(Modifier.height(placeholderHeight))
            }
        } else null,
        topBar = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        content = {
            if (hasAppointment) {
                // The non-null assertion depends on hasAppointment having checked this same date
                // in this composition.
                Appointment(
                    time = viewState.appointment.date!!,
                    select = onEvent,
                    isLoading = viewState.isLoading,
                    dismiss = onDismiss
                )
            } else {
                // The no-appointment view only ever sends AccountDetails through this callback.
                NoAppointment(accountDetails = onEvent)
            }
        }
    )
}

/**
 * Lays out the booked-appointment card. The reschedule link's click handler captures the Date it
 * is given.
 */
@Composable
public fun Appointment(
    time: Date,
    select: (CoachingEvent) -> Unit,
    isLoading: Boolean,
    dismiss: (CoachingEvent) -> Unit
): Unit {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = Spacing.sectionPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(Spacing.headerSpacing))
        // Modifier order matters here. The first horizontal padding leaves a margin outside the
        // card, the background fills what remains, and the second padding insets the content
        // inside the filled area.
        val cardModifier = Modifier.fillMaxWidth()
            .padding(horizontal = Spacing.contentPadding)
            .background(Dimens.colors.cardBackground, Dimens.shapes.card)
            .padding(horizontal = Spacing.contentPadding, vertical = Spacing.sectionPadding)
        Column(
            modifier = cardModifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.icon_chevron_small_right),
                contentDescription = null
            )
            Spacer(Modifier.height(Spacing.contentPadding))
            Text(
                text = stringResource(R.string.core_appointment_header),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Dimens.typography.title
            )
            Spacer(Modifier.height(Spacing.contentPadding))
            // The date format is passed as a factory, and every call to it builds a new
            // DateFormat. Its style is the full date with a short time in the device locale.
            val appointmentDate = formatDate(time, appointmentDateFormat)
            // The formatted date fills the body string's placeholder, so the resource must contain
            // one for the date to appear.
            styledText(
                modifier = Modifier.fillMaxWidth(),
                text = formatTemplate(stringResource(R.string.core_appointment_body), appointmentDate),
                style = Dimens.typography.body,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(Spacing.itemSpacing))
            Text(
                text = stringResource(R.string.core_appointment_details),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Dimens.typography.body
            )
            Spacer(Modifier.height(Spacing.contentPadding))
            // The spinner follows the view state's isLoading. A click sends Schedule, which
            // scheduleCoachingContent forwards to onUserInteract.
            button(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.core_button_schedule,
                icon = R.drawable.icon_chevron_right,
                isLoading = isLoading,
                onClick = {
                    select(CoachingEvent.Schedule)
                }
            )
            Spacer(Modifier.height(Spacing.sectionPadding))
            // Read here during composition because the click lambda below runs outside
            // composition, where CompositionLocals cannot be read.
            val context = LocalContext.current
            // The insert intent carries the appointment's start as epoch milliseconds from
            // Date.time, and no end time.
            appLinkText(stringResId = R.string.core_appointment_reschedule) {
                // opens the device calendar with the appointment time filled in
                val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, time.time)
                // Does nothing if no app handles the insert intent.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
    // Emitted after the card's Column, so it lands in the caller's scaffold Column and adds space
    // below the card.
    Spacer(Modifier.height(Spacing.sectionPadding))
}

/**
 * Emits its children straight into the parent layout without a wrapper, so it depends on the
 * scaffold's centered Column to stack them vertically.
 */
@Composable
public fun NoAppointment(
    accountDetails: (CoachingEvent) -> Unit
): Unit {
    Text(
        text = stringResource(R.string.core_no_appointment_header),
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = Spacing.screenPadding, vertical = Spacing.screenPadding),
        textAlign = TextAlign.Center,
        style = Dimens.typography.title
    )
    // Uses the button helper's default isLoading of false, so this button never shows a spinner.
    button(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.screenPadding),
        label = R.string.core_account_details,
        icon = R.drawable.icon_chevron_right,
        onClick = {
            accountDetails(CoachingEvent.AccountDetails)
        }
    )
    // The two spacers stack, giving a gap equal to sectionSpacing plus contentPadding.
    Spacer(Modifier.height(Spacing.sectionSpacing))
    Spacer(Modifier.height(Spacing.contentPadding))
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.core_no_appointment_body_1),
            textAlign = TextAlign.Center,
            style = Dimens.typography.bodySmall
        )
        Spacer(Modifier.height(Spacing.contentPadding))
        Text(
            text = stringResource(R.string.core_no_appointment_body_2),
            textAlign = TextAlign.Center,
            style = Dimens.typography.bodySmall
        )
        Spacer(Modifier.height(Spacing.contentPadding))
        // A centered row: label, a tappable phone number, and then the extension text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.core_no_appointment_customer_care_or),
                style = Dimens.typography.label
            )
            Spacer(Modifier.width(Spacing.itemSpacing))
            // The same string serves as both the shown text and the link text. indexOf therefore
            // finds it at index 0, and the whole string becomes the link; for a 12-character
            // string the range is 0 until 12.
            val phoneNumber = stringResource(R.string.string_phone_number)
            // The link address is the number with "tel:" prepended, with no reformatting.
            annotation(
                text = phoneNumber,
                links = listOf(Link(phoneNumber, "health-coach-phone", "tel:" + phoneNumber))
            )
            Spacer(Modifier.width(Spacing.itemSpacing))
            Text(
                text = stringResource(R.string.core_no_appointment_customer_care_extension),
                style = Dimens.typography.bodySmall
            )
        }
        Spacer(Modifier.height(Spacing.itemSpacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.core_no_appointment_customer_care_email_or),
                style = Dimens.typography.label
            )
            Spacer(Modifier.width(Spacing.itemSpacing))
            // As with the phone row, the address is both the displayed text and the link text, so
            // the whole string is clickable.
            val email = stringResource(R.string.string_customer_care_email)
            // The link address is the address with "mailto:" prepended.
            annotation(
                text = email,
                links = listOf(Link(email, "health-coach-email", "mailto:" + email))
            )
        }
    }
}

/**
 * The coaching hub as its fragment shows it: the appointment's cancel button and a retry go to
 * [onUserInteract], booking an appointment opens the choose-appointment flow through [onNavigate].
 */
@Composable
fun scheduleCoachingContent(
    viewState: CoachingViewState,
    onUserInteract: (CoachingEvent) -> Unit,
    onNavigate: (NavDirections) -> Unit,
    onBack: () -> Unit,
) = ScheduleCoachingContent(
    viewState = viewState,
    onEvent = { event ->
        if (event == CoachingEvent.AccountDetails) {
            // Navigates with no arguments, so the destination graph receives nothing about the
            // current appointment.
            onNavigate(ActionOnlyNavDirections(R.id.action_scheduleCoachingContentFragment_to_choose_appointment_dest_graph))
        } else {
            // Every other event, including Retry and Schedule, reaches the caller's handler
            // unchanged.
            onUserInteract(event)
        }
    },
    onDismiss = onUserInteract,
    onBack = onBack,
)

/** How the appointment date reads in the card: date and time, in the device's locale. */
private val appointmentDateFormat: () -> DateFormat = { DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT) }

/** [template] with its placeholder filled by [value]. */
private fun formatTemplate(template: String, value: String): String = app.compat.GenderNames.format(template, value)

/** The hub's scaffold: [topBar], then [content] (scrolling when [isScrollable]), then [bottomContent]; with the loading and error states. */
@Composable
private fun contentScaffold(
    scrollState: ScrollState,
    isScrollable: Boolean,
    isLoading: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    bottomContent: (@Composable () -> Unit)?,
    topBar: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = AppScreenStateAware(
    isLoading = isLoading,
    isEmptyState = false,
    error = error,
    showRetry = true,
    retry = onRetry,
    headerContent = topBar,
    footerContent = bottomContent,
) {
    // The ColumnScope content lambda is passed straight in as the Column's content. The scroll
    // modifier is added only when isScrollable is true, and the column fills the scaffold body
    // either way.
    Column(
        modifier = if (isScrollable) Modifier.fillMaxSize().verticalScroll(scrollState) else Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}

/** A text in the given [style]. */
@Composable
private fun styledText(modifier: Modifier, text: String, style: TextStyle, textAlign: TextAlign) =
    Text(text = text, modifier = modifier, style = style, textAlign = textAlign)

/** The filled button with the [label] text and trailing [icon]. */
@Composable
private fun button(modifier: Modifier, label: Int, icon: Int, isLoading: Boolean = false, onClick: () -> Unit) =
    appPrimaryButton(modifier = modifier, text = label, icon = icon, isLoading = isLoading, onClick = onClick)

/** [text] whose [links] (each found by its text) open their address on a tap. */
@Composable
private fun annotation(text: String, links: List<Link>) = ClickableText(
    text = text,
    annotations = links.mapNotNull { link ->
        text.indexOf(link.text).takeIf { it >= 0 }?.let { AnnotatedString.Range(link.uri, it, it + link.text.length, link.tag) }
    },
)
