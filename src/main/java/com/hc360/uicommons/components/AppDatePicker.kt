/*
 * Shows a date as a read-only field, with an optional wheel picker under it. Taps on the field go
 * to one handler built by AppDatePickerClick from the mode, bounds, callbacks and the shared
 * wheelsExpanded flag. In WHEELS_STICKY mode the field shows DatePickerWheels below itself while
 * that flag is true. DatePickerWheels hosts an Android view from DatePickerWheelsFactory. That
 * view writes each picked date into a Compose state and then passes it on.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.hc360.core.formatDate
import java.text.DateFormat
import java.util.Date

/**
 * A read-only field showing [initialDate]; a click opens the picker of [mode] (the calendar dialog,
 * the caller's wheels through [onClick], or wheels shown under the field) and the picked date goes
 * to [onValueChange].
 */
@Composable
fun AppDatePicker(
    modifier: Modifier = Modifier,
    mode: AppDatePickerMode = AppDatePickerMode.CALENDAR,
    onClick: () -> Unit = {},
    initialDate: Date? = null,
    minDate: Date? = null,
    maxDate: Date? = null,
    enabled: Boolean = true,
    label: String? = null,
    hintRes: Int? = null,
    leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    supportingTextRes: Int? = null,
    textColor: Color = Color.Unspecified,
    showError: Boolean? = null,
    onValueChange: (Date) -> Unit,
) {
    // Read here during composition because the click handler needs the Android context.
    val context = LocalContext.current
    // Remembered across recompositions and false at first, so the sticky wheels stay hidden until
    // the click handler, which gets this state, sets it.
    val wheelsExpanded = remember { mutableStateOf(false) }
    // Rebuilt on each recomposition with the current arguments. The field's onClick and the
    // overlay below share this one handler.
    val click = AppDatePickerClick(mode, context, initialDate, minDate, maxDate, onValueChange, onClick, wheelsExpanded)
    Column(modifier) {
        // The read-only field takes the taps itself: a layer over it opens the picker.
        Box {
            // A null initialDate shows an empty field. Otherwise the date is formatted with
            // DateFormat.getDateInstance(), the default style of the default locale.
            AppTextField(
                modifier = Modifier.fillMaxWidth(),
                value = initialDate?.let { formatDate({ DateFormat.getDateInstance() }, it) } ?: "",
                onValueChange = {},
                onClick = if (enabled) click else null,
                textColor = textColor.takeIf { it != Color.Unspecified },
                isError = showError,
                enabled = enabled,
                readOnly = true,
                label = label?.takeIf { it.isNotEmpty() },
                placeholderResId = hintRes,
                helperTextResId = supportingTextRes,
                leadingIcon = leadingIconRes?.let { { Icon(painter = painterResource(it), contentDescription = null) } },
                trailingIconResId = trailingIconRes,
                keyboardOptions = KeyboardOptions.Default,
            )
            // The overlay matches the field's size and sits on top, so a tap anywhere on the field
            // reaches the handler. A disabled field gets neither the overlay nor an onClick.
            if (enabled) Box(Modifier.matchParentSize().clickable(onClick = click))
        }
        // Other modes never show the wheels here, even if wheelsExpanded is set.
        if (mode == AppDatePickerMode.WHEELS_STICKY && wheelsExpanded.value) {
            // The state is keyed on initialDate, so a new date from the caller starts fresh
            // wheels. A null date starts them on the current time.
            DatePickerWheels(
                remember(initialDate) { mutableStateOf(initialDate ?: Date()) },
                minDate,
                maxDate,
                initialDate ?: Date(),
                onValueChange,
            )
        }
    }
}

/**
 * The wheel-style date picker, starting on [selectedDate]'s value within [minDate]..[maxDate];
 * each change is stored in [selectedDate] and handed to [onDateSelected].
 */
@Composable
fun DatePickerWheels(
    selectedDate: MutableState<Date>,
    minDate: Date?,
    maxDate: Date?,
    initialDate: Date,
    onDateSelected: (Date) -> Unit,
) {
    // AndroidView runs the factory only when it creates the view. The wheels therefore start on
    // selectedDate.value at that moment, and later changes to the state are not pushed into the
    // view.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = DatePickerWheelsFactory(minDate, maxDate, selectedDate.value) { date ->
            selectedDate.value = date
            // The state is updated before the callback, so the callback already sees the new value
            // in selectedDate.
            onDateSelected(date)
        },
    )
}
