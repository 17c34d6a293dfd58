/*
 * Chooses the bottom sheet body from sheetConfig.bottomSheetType and draws it in the caller's
 * column scope. The date holders are Ref.ObjectRef wrappers, so the picker writes into state the
 * caller owns, and the shown date is read from dateHolder at composition. Any type not listed
 * draws nothing.
 */
package com.hc360.profile.settings.deleteaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.deleteaccount.DateSelected
import app.deleteaccount.DeleteAccountEvent
import app.deleteaccount.DeleteAccountViewState
import app.deleteaccount.SheetState
import com.hc360.profile.R
import app.theme.Dimens
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.datePickerWheels
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Bottom sheet content for the current [BottomSheetTypes] of [sheetConfig].
 */
class DeleteAccountSheetContent(
    private val sheetConfig: DeleteAccountViewState,
    private val dateHolder: Ref.ObjectRef<Date>,
    private val onConfirm: (DeleteAccountEvent) -> Unit,
    private val datePickerState: MutableState<Date?>,
    private val selectedDate: Ref.ObjectRef<MutableState<Date>>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        when (sheetConfig.bottomSheetType) {
            BottomSheetTypes.DATE_PICKER_WHEELS -> Column {
                // Both the picker's starting date and the date the confirm sheet receives come
                // from dateHolder, not from the picker's selection.
                val birthDate = dateHolder.element
                // Dates are capped at the current time with no lower bound; each wheel change
                // replaces the value inside selectedDate, not the holder's reference.
                datePickerWheels(
                    state = datePickerState,
                    selectedDate = birthDate,
                    minDate = null,
                    maxNow = Date(),
                    changeDate = { date ->
                        selectedDate.element.value = date
                    }
                )
                // Confirm sends the picked date first and then STATE_ONE, so the date event is
                // handled before the sheet state moves on.
                AppPrimaryButton(modifier = Modifier.padding(top = Dimens.sectionSpacing),
                    textRes = R.string.action_confirm,
                    onClick = {
                        onConfirm(DateSelected(selectedDate.element.value))
                        onConfirm(SheetState.STATE_ONE)
                    })
            }
            BottomSheetTypes.CONFIRM_DELETE_ACCOUNT -> BottomSheetConfirmDeleteAccount(
                showSheet = sheetConfig.isLoading,
                date = dateHolder.element,
                onConfirm = onConfirm
            )
            BottomSheetTypes.DELETE_ACCOUNT_FAILED -> BottomSheetErrorDeleteAccount()
            else -> {
            }
        }
    }
}
