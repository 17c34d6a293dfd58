/*
 * Renders the coaching schedule form into the caller's column: month, day and hour pickers, then a
 * phone field, then a coach contact block when no dates are open. The form keeps none of the
 * picked values itself. Each pick or keystroke becomes a ScheduleUpdateMode event (UpdateMonth,
 * UpdateDay, UpdateHour or UpdatePhone) passed to onUpdate, and the screen changes only when the
 * caller hands in a new view state. The shared scrollState lets the phone field scroll into view
 * when it gains focus. The only local state is each picker's open or closed flag, held inside
 * AppDropdownSelector.
 */
package com.hc360.coaching.schedule.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.hc360.core.DateUtils2
import com.hc360.uicommons.components.AppDropdownSelector
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.ClickableText
import com.hc360.uicommons.extensions.scrollOnFocus
import app.chart.Link
import app.events.InputValidator
import coaching.schedule.ScheduleCoachingViewState
import schedule.ScheduleUpdateMode
import coaching.schedule.UpdateDay
import coaching.schedule.UpdateHour
import coaching.schedule.UpdateMonth
import coaching.schedule.UpdatePhone
import androidx.compose.foundation.layout.ColumnScope as ScaffoldScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString
import app.theme.Dimens
import com.hc360.coaching.R

/**
 * The ColumnScope argument is there to match the function type; the form's children are emitted
 * straight into whatever column the caller has open.
 */
internal class ScheduleCoachingFormContent(
    private val state: ScheduleCoachingViewState,
    private val onUpdate: (ScheduleUpdateMode) -> Unit,
    private val scrollState: ScrollState
) : @Composable (ScaffoldScope) -> Unit {
    @Composable
    override fun invoke(scope: ScaffoldScope) {
        Spacer(Modifier
            .height(Dimens.dp24))
        // In the month picker, a null date shows as empty text and a null pick sends nothing, so
        // every UpdateMonth carries a real date.
        AppDropdownSelector(
            modifier = Modifier.fillMaxWidth(),
            labelRes = R.string.month,
            hintRes = R.string.select_month,
            options = state.availableMonths,
            selectedOption = state.selectedMonth,
            displayText = { date ->
                date?.let { DateUtils2.formatDate(it, DateUtils2.getDefaultDatePattern()) } ?: ""
            },
            onSelect = { date ->
                date?.let { onUpdate(UpdateMonth(it)) }
            }
        )
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        // Unlike the other two pickers, the day label passes the date, null included, straight to
        // DateUtils2.formatWithSuffix, with the pattern builder as its first argument.
        AppDropdownSelector(
            modifier = Modifier.fillMaxWidth(),
            labelRes = R.string.day,
            hintRes = R.string.select_day,
            options = state.availableDays,
            selectedOption = state.selectedDay,
            displayText = { date ->
                // The day pattern quotes the ordinal suffix as literal text
                DateUtils2.formatWithSuffix({ daySuffix -> "d'$daySuffix'" }, date)
            },
            onSelect = { date ->
                date?.let { onUpdate(UpdateDay(it)) }
            }
        )
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        // Every option tapped sends UpdateHour, even one equal to the hour already selected.
        AppDropdownSelector(
            modifier = Modifier.fillMaxWidth(),
            labelRes = R.string.hour,
            hintRes = R.string.select_time,
            options = state.availableHours,
            selectedOption = state.selectedHour,
            displayText = { date ->
                date?.let { DateUtils2.formatDate(it, DateUtils2.getTimePattern()) } ?: ""
            },
            onSelect = { date ->
                date?.let { onUpdate(UpdateHour(it)) }
            }
        )
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        val phoneLabel = stringResource(R.string.phone_number)
        // A null phone number shows as an empty field.
        val orDefault = state.phoneNumber.orEmpty()
        // substringAfter returns the whole string when "+1" is missing. So "+15551234567" shows as
        // "5551234567", and a bare "5551234567" shows unchanged.
        val str = orDefault.substringAfter("+1")
        // The "+1" is drawn as the field's leading icon, so it sits outside the editable text.
        val iMEAction: @Composable () -> Unit = { Text(text = "+1") }
        // A paste can still bring in non-digits, so the change handler drops them. For example,
        // "(555) 123-4567 x9" becomes the digits 55512345679, and then the first ten, 5551234567.
        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done
        )
        // Each keystroke reaches onUpdate only after PhoneNumbers.withCountryCode, so the text
        // shown and the value sent can differ in form. The field keeps the number's ten digits only.
        AppTextField(
            modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
            value = str,
            onValueChange = { input ->
                onUpdate(UpdatePhone(PhoneNumbers.withCountryCode(input.filter { it.isDigit() }.take(10))))
            },
            labelText = phoneLabel,
            hintRes = R.string.contact_phone_placeholder,
            phoneAssistChip = iMEAction,
            keyboardOptions = keyboardOptions
        )
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        // No open dates: show the coach's phone and e-mail instead
        if (state.availableDates.isEmpty()) {
            // The Dimens.dp32 inset applies to both sides of the whole contact block.
            val pairs = Dimens.dp32
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = pairs),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.schedule_no_dates_message),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.height(Dimens.dp4))
                Text(
                    text = stringResource(R.string.schedule_no_dates_contact),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(R.string.schedule_call_us),
                        style = MaterialTheme.typography.subtitle2
                    )
                    Spacer(modifier = Modifier.width(Dimens.dp4))
                    // The same resource string is both the shown text and, after "tel:", the dial
                    // target, so it must hold a number a dialer accepts.
                    val phone = stringResource(R.string.health_coach_phone)
                    val phoneLink = Link(
                        text = phone,
                        label = "health-coach-phone",
                        url = "tel:$phone"
                    )
                    // The helper below places the tappable span by finding the link's text inside
                    // the shown text. Here the two are the same string, so the whole number is
                    // tappable.
                    ClickableText(
                        text = phone,
                        links = listOf(phoneLink)
                    )
                    Spacer(modifier = Modifier.width(Dimens.dp4))
                    // The extension is plain text outside the link, so a tap on it opens nothing.
                    Text(
                        text = stringResource(R.string.health_coach_phone_extension),
                        style = MaterialTheme.typography.body1
                    )
                }
                Spacer(modifier = Modifier.height(Dimens.dp4))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(R.string.schedule_email_us),
                        style = MaterialTheme.typography.subtitle2
                    )
                    Spacer(modifier = Modifier.width(Dimens.dp4))
                    // The row is built like the phone row, but the e-mail resource is both the
                    // shown text and, after "mailto:", the target.
                    val email = stringResource(R.string.health_coach_email)
                    val emailLink = Link(
                        text = email,
                        label = "health-coach-email",
                        url = "mailto:$email"
                    )
                    ClickableText(
                        text = email,
                        links = listOf(emailLink)
                    )
                }
            }
        }
    }
}

/** Adds the "+1" country code to a number as typed. */
private object PhoneNumbers {
    /**
     * Every phone keystroke goes through this one call, which passes the digits unchanged to
     * InputValidator.addCountryCode.
     */
    fun withCountryCode(input: String): String = InputValidator.addCountryCode(input)
}

/** A read-only field labelled [labelRes] showing [selectedOption]; a tap lists [options], a pick goes to [onSelect]. */
@Composable
private fun <T> AppDropdownSelector(
    modifier: Modifier,
    labelRes: Int,
    hintRes: Int,
    options: List<T>,
    selectedOption: T?,
    displayText: (T?) -> String,
    onSelect: (T?) -> Unit,
) {
    // The remembered flag starts closed and is kept separately for each picker call site.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        // Because the field is read-only and disabled, it takes neither input nor focus. Its text
        // is always displayText(selectedOption).
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = displayText(selectedOption),
            onValueChange = {},
            readOnly = true,
            enabled = false,
            label = { Text(stringResource(labelRes)) },
            placeholder = { Text(stringResource(hintRes)) },
        )
        // This transparent overlay is the same size as the field and catches taps the disabled
        // field would ignore. With no options, taps are ignored and the menu never opens.
        Box(modifier = Modifier.matchParentSize().clickable(enabled = options.isNotEmpty()) { expanded = true })
        // Tapping outside the menu closes it without a pick.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Options are listed in the given order. A pick closes the menu before calling
            // onSelect, so the menu closes even when onSelect sends nothing.
            options.forEach { option ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onSelect(option)
                }) { Text(displayText(option)) }
            }
        }
    }
}

/** The phone field: [labelText] over it, [hintRes] inside, [phoneAssistChip] before the number. */
@Composable
private fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    labelText: String,
    hintRes: Int,
    phoneAssistChip: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions,
) = OutlinedTextField(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    label = { Text(labelText) },
    placeholder = { Text(stringResource(hintRes)) },
    leadingIcon = phoneAssistChip,
    keyboardOptions = keyboardOptions,
    singleLine = true,
)

/** A link of the contact block: [text] shown, opening [url]; [label] tags it. */
private fun Link(text: String, label: String, url: String): Link = Link(text, label, url)

/** [text] whose [links] (each found by its text) open their address on a tap. */
@Composable
private fun ClickableText(text: String, links: List<Link>) = ClickableText(
    text = text,
    annotations = links.mapNotNull { link ->
        text.indexOf(link.text).takeIf { it >= 0 }?.let { AnnotatedString.Range(link.uri, it, it + link.text.length, link.tag) }
    },
)
