/*
 * Fills the modal bottom sheet according to the view state's sheet type. The two census types show
 * a support-contact dialog, each with its own title and message. The date-picker type shows date
 * wheels, whose choice is written into a shared Ref; ScreenContentDateConfirmLambda later reads
 * that Ref to store the birth date. NONE leaves the sheet empty.
 */
package com.hc360.onboarding.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.onboarding.register.DEFAULT_BIRTHDAY_DATE
import app.onboarding.register.RegisterViewState
import com.hc360.core.DateUtils
import com.hc360.uicommons.components.datePickerWheels
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.util.Date

internal class ScreenContentSheetLambda(
    private val viewState: RegisterViewState,
    private val pickerState: MutableState<Boolean>,
    private val selectedDate: Ref.ObjectRef<Date>
) :
    Lambda<Unit>(3), Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer?,
        changed: Int
    ) {
        // The scope receiver is not used; the content depends only on the sheet type.
        when (viewState.bottomSheetType) {
            BottomSheetTypes.NONE -> {}
            // Both dialog branches pass 0 as the flags and forward the current composer.
            BottomSheetTypes.CENSUS_FORGOT_DATA ->
                BottomSheetSupportContactDialog(
                    R.string.dialog_census_forgot_data_contact_title,
                    R.string.dialog_census_forgot_data_contact_message,
                    composer,
                    0
                )
            // Only the string resource ids differ from the forgot-data branch.
            BottomSheetTypes.CENSUS_USER_CONFLICT ->
                BottomSheetSupportContactDialog(
                    R.string.dialog_census_user_conflict_contact_title,
                    R.string.dialog_census_no_creds_suggest_sign_in_message,
                    composer,
                    0
                )
            BottomSheetTypes.DATE_PICKER_WHEELS -> {
                // A stored birth date is converted through DateUtils before it is shown. When
                // there is none, DEFAULT_BIRTHDAY_DATE is the starting value.
                val defaultDate = viewState.credentials.dateOfBirth
                // pickerState is passed through as the wheel state. minDate is null and maxDate is
                // the current moment at composition time. The callback only overwrites
                // selectedDate.element; nothing is saved until the confirm action runs.
                datePickerWheels(
                    state = pickerState,
                    selectedDate = defaultDate?.let { DateUtils.toDate(DateUtils.toLocalDate(it)) }
                        ?: DEFAULT_BIRTHDAY_DATE,
                    minDate = null,
                    maxDate = Date()
                ) { dateSelected ->
                    selectedDate.element = dateSelected
                }
            }
        }
    }
}
