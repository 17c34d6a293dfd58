/*
 * Renders the pages of an appointment booking flow as Compose screens: a confirmation summary, a
 * personal-information page with a phone field, a cascading state, city and location picker, and a
 * day, month and hour picker. Every screen only reads the shared ScheduleBeldaZaViewState. User
 * choices go out through callbacks, mostly as ScheduleEvent values, so the caller updates the
 * state and the screen recomposes from it. Each screen wraps a padded, vertically scrolling Column
 * in a Box with a ScrollIndicator that uses the same scroll state.
 */
package com.hc360.myhealth.biometric.schedule.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.hc360.myhealth.R
import com.hc360.myhealth.biometric.common.AppointmentCardContent
import com.hc360.myhealth.commons.PersonalDataNoEditableContent
import com.hc360.uicommons.components.AppDropdownSelector
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.ScrollIndicator
import com.hc360.uicommons.extensions.bringIntoViewOnFocus
import app.schedule.state.ScheduleBeldaZaViewState
import app.schedule.state.ScheduleEvent
import app.schedule.state.UpdateCity
import app.schedule.state.UpdateDay
import app.schedule.state.UpdateHour
import app.schedule.state.UpdateLocation
import app.schedule.state.UpdateMonth
import app.schedule.state.UpdateState
import app.theme.Dimens

/**
 * Shows the title and, once both a location and an hour are chosen, an appointment card built from
 * those two values.
 */
@Composable
fun ConfirmAppointment(viewState: ScheduleBeldaZaViewState) {
    val scrollState = rememberScrollState()
    Box {
        Column(Modifier.padding(horizontal = Dimens.dp16).verticalScroll(scrollState)) {
            Spacer(Modifier.height(Dimens.dp16))
            Text(stringResource(R.string.screening_confirmation_main_title), style = LocalExtendedTypographies.current.h3)
            Spacer(Modifier.height(Dimens.dp32))
            // If either selection is still null, only the title and spacing are drawn and no card
            // appears.
            if (viewState.selectedLocation != null && viewState.selectedHour != null)
                AppointmentCardContent(viewState.selectedLocation, viewState.selectedHour)
        }
        // Declared after the Column inside the Box, so the indicator draws on top of the scrolling
        // content and reads the same scrollState.
        ScrollIndicator(scrollState)
    }
}

/**
 * Draws nothing at all while userDetails is null. Because rememberScrollState sits inside the let
 * block, the scroll position is remembered only while user details are present.
 */
@Composable
fun PersonalInformationContent(viewState: ScheduleBeldaZaViewState, onAction: (Any) -> Unit, onPhoneNumberValueChange: (String) -> Unit) {
    val user = viewState.userDetails
    user?.let {
        val scrollState = rememberScrollState()
        Box {
            Column(Modifier.padding(horizontal = Dimens.dp16).verticalScroll(scrollState)) {
                Spacer(Modifier.height(Dimens.dp16))
                // The read-only personal data block gets the same onAction callback, so its
                // actions reach the caller unchanged.
                PersonalDataNoEditableContent(it, onAction)
                Spacer(modifier = Modifier.padding(top = Dimens.dp24))
                // The field shows the stored number without its country prefix and passes each
                // edit straight to onPhoneNumberValueChange. The callback therefore receives the
                // text as typed, without "+1". For example, "+15551234567" is shown as
                // "5551234567", a number without the prefix is shown unchanged, and a null number
                // shows an empty field.
                AppTextField(
                    modifier = Modifier.bringIntoViewOnFocus(scrollState).fillMaxWidth(),
                    label = stringResource(R.string.phone_number_label),
                    // The country code is not part of the editable number
                    value = viewState.phoneNumber.orEmpty().removePrefix("+1"),
                    placeHolder = R.string.phone_number_placeholder,
                    inputValidator = InputValidator.ZERO,
                    onValueChange = { newValue -> onPhoneNumberValueChange(newValue) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
                )
            }
            ScrollIndicator(scrollState)
        }
    }
}

/**
 * The three dropdowns form a cascade. City options come from the selected state's cities, and
 * location options come from the selected city's locations. With no state chosen, the city list is
 * empty, and with no city chosen, the location list is empty. Each pick is sent as its matching
 * Update event.
 */
@Composable
fun SelectLocationContent(viewState: ScheduleBeldaZaViewState, onValueChange: (ScheduleEvent) -> Unit) {
    val scrollState = rememberScrollState()
    Box {
        Column(Modifier.padding(horizontal = Dimens.dp16).verticalScroll(scrollState)) {
            Spacer(Modifier.height(Dimens.dp16))
            Text(stringResource(R.string.screening_schedule_location_main_title), style = LocalExtendedTypographies.current.h3)
            Spacer(Modifier.height(Dimens.dp32))

            AppDropdownSelector(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.location_state_label,
                placeHolder = R.string.location_state_placeholder,
                options = viewState.states,
                value = viewState.selectedState,
                optionText = { it.name },
                onValueChange = { onValueChange(UpdateState(it)) }
            )
            Spacer(Modifier.height(Dimens.dp16))
            AppDropdownSelector(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.location_city_label,
                placeHolder = R.string.location_city_placeholder,
                options = viewState.selectedState?.cities.orEmpty(),
                value = viewState.selectedCity,
                optionText = { it.name },
                onValueChange = { onValueChange(UpdateCity(it)) }
            )
            Spacer(Modifier.height(Dimens.dp16))
            AppDropdownSelector(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.screening_location_label,
                placeHolder = R.string.screening_location_placeHolder,
                options = viewState.selectedCity?.locations.orEmpty(),
                value = viewState.selectedLocation,
                optionText = { it.name },
                onValueChange = { onValueChange(UpdateLocation(it)) }
            )

            // The availability error appears only when loading has finished, a location is
            // selected and the state holds no available dates. Hiding it while isNextLoading is
            // true keeps it from showing during the wait for dates.
            if (!viewState.isNextLoading && viewState.selectedLocation != null && viewState.availableDates.isEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth().padding(top = Dimens.dp8),
                    text = stringResource(R.string.error_availability),
                    style = LocalExtendedTypographies.current.body1.copy(color = LocalExtendedColors.current.errorRed),
                    textAlign = TextAlign.Center
                )
            }

            Spacer(Modifier.height(Dimens.dp16))
        }
        ScrollIndicator(scrollState)
    }
}

/**
 * Offers three dropdowns for day, month and hour. Their option lists come straight from viewState,
 * and each pick is sent as UpdateDay, UpdateMonth or UpdateHour.
 */
@Composable
fun SelectTimeSlot(viewState: ScheduleBeldaZaViewState, onValueChange: (ScheduleEvent) -> Unit) {
    val scrollState = rememberScrollState()
    Box {
        Column(Modifier.padding(horizontal = Dimens.dp16).verticalScroll(scrollState)) {
            Spacer(Modifier.height(Dimens.dp16))
            Text(stringResource(R.string.screening_schedule_time_main_title), style = LocalExtendedTypographies.current.h3)
            Spacer(Modifier.height(Dimens.dp32))
            // The option label is formatted in the device's default locale as the full weekday
            // name, the full month name and the day of month without zero padding. A new
            // SimpleDateFormat is created every time a label is rendered.
            AppDropdownSelector(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.location_day_label,
                placeHolder = R.string.location_day_placeholder,
                options = viewState.availableDays,
                value = viewState.selectedDay,
                optionText = { SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(it) },
                onValueChange = { onValueChange(UpdateDay(it)) }
            )
            Spacer(Modifier.height(Dimens.dp16))
            // Labels use the full month name and the four-digit year. The month options are read
            // from availableMonths as given, and nothing here filters them by the selected day.
            AppDropdownSelector(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.location_month_label,
                placeHolder = R.string.location_month_placeholder,
                options = viewState.availableMonths,
                value = viewState.selectedMonth,
                optionText = { SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(it) },
                onValueChange = { onValueChange(UpdateMonth(it)) }
            )
            Spacer(Modifier.height(Dimens.dp16))
            // "h:mm a" gives a 12-hour clock with an AM/PM marker, so 14:05 is shown as "2:05 PM"
            // in an English locale.
            AppDropdownSelector(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.location_hour_label,
                placeHolder = R.string.location_hour_placeholder,
                options = viewState.availableHours,
                value = viewState.selectedHour,
                optionText = { SimpleDateFormat("h:mm a", Locale.getDefault()).format(it) },
                onValueChange = { onValueChange(UpdateHour(it)) }
            )
            Spacer(Modifier.height(Dimens.dp16))
        }
        ScrollIndicator(scrollState)
    }
}
