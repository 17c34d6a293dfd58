/*
 * Immutable state holding a loading flag, a bottom-sheet type and the selected date.
 */
package app.deleteaccount

import com.hc360.profile.settings.deleteaccount.BottomSheetTypes
import java.util.Date

data class DeleteAccountViewState(
    val isLoading: Boolean,
    val bottomSheetType: BottomSheetTypes,
    val selectedDate: Date
)
