/*
 * Immutable snapshot of the register form: census credentials, editable user details, and option
 * lists for states, locations and departments. It also holds flags for loading, paging,
 * verification, the two availability checks, gender and the bottom sheet type, plus an error.
 * hideConfirmationFields defaults to false.
 */
package app.onboarding.register

import app.account.CensusCredentials
import com.hc360.entities.UserDetailsEditable
import com.hc360.onboarding.register.BottomSheetTypes

data class RegisterViewState(
    val credentials: CensusCredentials,
    val userEditable: UserDetailsEditable,
    val states: List<String>,
    val companyLocations: List<String>,
    val departments: List<String>,
    val isLoading: Boolean,
    val nextPageEnabled: Boolean,
    val isUserVerified: Boolean,
    val isCheckingUsernameAvailability: Boolean,
    val isCheckingEmailAvailability: Boolean,
    val error: Throwable?,
    val hideGender: Boolean,
    val bottomSheetType: BottomSheetTypes,
    /** Set to show the email and password fields without their confirmation fields. */
    val hideConfirmationFields: Boolean = false,
)
