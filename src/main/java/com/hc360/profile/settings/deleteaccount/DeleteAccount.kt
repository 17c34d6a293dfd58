/*
 * Draws the delete-account screen inside a modal bottom sheet and picks the sheet body from
 * viewState.bottomSheetType: the confirm form, the date wheels or the error message. Each user
 * action goes upward as a DeleteAccountEvent through onConfirm, and dismissing the sheet sends
 * SheetState.STATE_THREE. When the caller feeds the updated view state back in, a LaunchedEffect
 * shows or hides the sheet to match. The confirm form keeps the typed birthday and its own loading
 * flag in local remembered state. The wheels sheet seeds its pick from viewState.selectedDate, and
 * thin wrappers adapt shared components to the parameter names used here.
 */
package com.hc360.profile.settings.deleteaccount

import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import app.deleteaccount.DeleteAccountEvent
import app.deleteaccount.DeleteAccountRequest
import app.deleteaccount.DeleteAccountViewState
import app.deleteaccount.SheetState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.hc360.core.DateUtils
import com.hc360.profile.R
import com.hc360.uicommons.components.AppBottomSheetLayout as AppBottomSheet
import com.hc360.uicommons.components.AppClickableText
import com.hc360.uicommons.components.AppDatePicker
import com.hc360.uicommons.components.AppDatePickerMode
import com.hc360.uicommons.components.AppPrimaryButton
import links.LinkSpan as TextLink
import java.util.Date
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun DeleteAccount(viewState: DeleteAccountViewState,
                  bottomSheetState: ModalBottomSheetState,
                  onConfirm: (DeleteAccountEvent)-> Unit,
                  onDismiss: ()-> Unit) {
    val dateState = remember {
        mutableStateOf(true)
    }
    var dateHolder = remember {
        mutableStateOf(Date())
    }
    val keyboard = LocalSoftwareKeyboardController.current
    // Dismissing the sheet is reported as SheetState.STATE_THREE, which the view model maps to
    // BottomSheetTypes.NONE. Any type without a branch below, NONE included, leaves the sheet body
    // empty.
    AppBottomSheet(
        sheetState = bottomSheetState,
        onDismiss = {
            onConfirm(SheetState.STATE_THREE)
        },
        sheetContent = {
            when (viewState.bottomSheetType) {
                BottomSheetTypes.CONFIRM_DELETE_ACCOUNT ->
                    BottomSheetConfirmDeleteAccount(viewState.isLoading, viewState.selectedDate, onConfirm)
                BottomSheetTypes.DATE_PICKER_WHEELS -> DeleteAccountDateWheels(viewState, onConfirm)
                BottomSheetTypes.DELETE_ACCOUNT_FAILED -> BottomSheetErrorDeleteAccount()
                else -> Unit
            }
        }
    ) {
        // The content is always composed beneath the sheet. onDismiss backs out of the screen,
        // while content actions reuse onConfirm as the event sink.
        DeleteAccountContent(viewState = viewState, onBack = onDismiss, onUserInteract = onConfirm)
    }

    // Keying the effect on the sheet type restarts it only when the type changes, so recomposition
    // for loading or date updates does not show or hide the sheet again.
    val scope = viewState.bottomSheetType
    // Shows or hides the sheet whenever the requested sheet type changes.
    LaunchedEffect(scope) {
        if (viewState.bottomSheetType == BottomSheetTypes.NONE) {
            bottomSheetState.hide()
        } else {
            // The keyboard is hidden before showing so it does not stay open over the sheet.
            keyboard?.hide()
            bottomSheetState.show()
        }
    }
}

@Composable
fun BottomSheetErrorDeleteAccount() {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Text(
            text = stringResource(id = R.string.profile_delete_account_manage_error_text),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalExtendedTypographies.current.headline
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        val supportEmail = stringResource(id = R.string.support_email)
        // The support address fills the message's format placeholder, and the same address is
        // given as a link span so that substring opens a mailto: URI.
        val message = String.format(stringResource(id = R.string.delete_account_error_message), supportEmail)
        AppClickableText(
            modifier = Modifier.fillMaxWidth(),
            text = message,
            links = listOf(TextLink(supportEmail, "support-email", "mailto:$supportEmail")),
            style = LocalExtendedTypographies.current.body
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BottomSheetConfirmDeleteAccount(showSheet: Boolean, date: Date, onConfirm: (DeleteAccountEvent) -> Unit) {
    val keyboard = LocalSoftwareKeyboardController.current
    // Holds the birthday as formatted text. It starts from the passed date and then follows picks
    // from the field; a blank value keeps the delete button disabled.
    val dateState = remember {
        mutableStateOf(DateUtils.format(date))
    }
    // Local loading flag, seeded once from showSheet, which is the view model's isLoading. Because
    // remember has no key, it is not re-read when that argument changes.
    val sheetVisibility = remember {
        mutableStateOf(showSheet)
    }
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Text(
            text = stringResource(id = R.string.profile_delete_account_manage_error_text),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalExtendedTypographies.current.headline
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))

        // Tapping the field sends SheetState.STATE_TWO, which switches the sheet to the date
        // wheels. maxDate is the current moment, so no later date is offered.
        AppDatePicker(mode = AppDatePickerMode.WHEELS,
            onClick = {
                onConfirm(SheetState.STATE_TWO)
            },
            date = date, maxDate = Date(),
            titleRes = R.string.date_of_birth,
            hintRes = R.string.date_of_birth_hint,
            onDateSelected = {
                dateState.value = it
            })

        Spacer(modifier = Modifier.height(Dimens.spacingLarge))
        Text(
            text = stringResource(id = R.string.delete_account_warning),
            modifier = Modifier.fillMaxWidth(),
            color = LocalExtendedColors.current.error,
            style = LocalExtendedTypographies.current.caption
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))

        // Enabled only while not loading and with a non-blank birthday. The click sets the flag to
        // true first, so the button shows loading and disables itself before the request is sent,
        // which blocks a second tap.
        AppPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.delete_account,
            isLoading = sheetVisibility.value,
            enabled = !sheetVisibility.value && !dateState.value.isBlank(),
            onClick = {
                sheetVisibility.value = true
                keyboard?.hide()
                onConfirm(DeleteAccountRequest(dateState.value))
            }
        )
    }
}

/** The screen under the sheet: the top bar, the information text and the continue button. */
@Composable
fun DeleteAccountContent(viewState: DeleteAccountViewState, onBack: () -> Unit, onUserInteract: (DeleteAccountEvent) -> Unit) =
    DeleteAccountFormContent(onBack, viewState, onUserInteract).invoke()

/** The birthday field: [date] under the [titleRes] label; a picked date goes to [onDateSelected] as request text. */
@Composable
private fun AppDatePicker(mode: AppDatePickerMode, onClick: () -> Unit, date: Date, maxDate: Date,
                          titleRes: Int, hintRes: Int, onDateSelected: (String) -> Unit) =
    AppDatePicker(mode = mode, onClick = onClick, initialDate = date, maxDate = maxDate, label = stringResource(titleRes),
        hintRes = hintRes, onValueChange = { onDateSelected(DateUtils.format(it)) })

/** The primary button with a string resource and a loading state. */
@Composable
internal fun AppPrimaryButton(modifier: Modifier, textRes: Int, isLoading: Boolean = false, enabled: Boolean = true, onClick: () -> Unit) =
    AppPrimaryButton(modifier = modifier, enabled = enabled, text = stringResource(textRes), loading = isLoading, onClick = onClick)

/** The wheels with the names the sheet passes: the latest date is [maxNow], each pick goes to [changeDate]. */
@Composable
internal fun datePickerWheels(state: MutableState<*>?, selectedDate: Date, minDate: Date?, maxNow: Date?, changeDate: (Date) -> Unit) =
    com.hc360.uicommons.components.datePickerWheels(state, selectedDate, minDate, maxNow, changeDate)

/** The wheels sheet: the picked birthday goes back as [DateSelected], then the confirm sheet returns. */
@Composable
private fun ColumnScope.DeleteAccountDateWheels(viewState: DeleteAccountViewState, onConfirm: (DeleteAccountEvent) -> Unit) {
    // Keyed on selectedDate: when the view model stores a new date, the pick restarts from it;
    // otherwise the user's pick in progress survives recomposition.
    val picked = remember(viewState.selectedDate) { mutableStateOf(viewState.selectedDate) }
    // The Ref holders and a remembered picker state that starts as null are passed as the mutable
    // slots the sheet content takes, with both Ref holders seeded from the current selected date.
    DeleteAccountSheetContent(
        sheetConfig = viewState,
        dateHolder = Ref.ObjectRef<Date>().apply { element = viewState.selectedDate },
        onConfirm = onConfirm,
        datePickerState = remember { mutableStateOf<Date?>(null) },
        selectedDate = Ref.ObjectRef<MutableState<Date>>().apply { element = picked },
    ).invoke(this)
}
