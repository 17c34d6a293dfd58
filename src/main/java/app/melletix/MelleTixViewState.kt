/*
 * Immutable snapshot of the MelleTix screen: census credentials, editable user details, option
 * lists for states, company locations and departments, flags for loading, email checking, enabling
 * the next page and hiding gender, and any error.
 */
package app.melletix

import app.account.CensusCredentials
import com.hc360.entities.UserDetailsEditable

data class MelleTixViewState(
    val credentials: CensusCredentials,
    val userEditable: UserDetailsEditable,
    val states: List<String>,
    val companyLocations: List<String>,
    val departments: List<String>,
    val isLoading: Boolean,
    val error: Throwable?,
    val nextPageEnabled: Boolean,
    val isCheckingEmailAvailability: Boolean,
    val hideGender: Boolean
) {
    override fun toString(): String {
        return "MelleTixViewState(credentials=$credentials, userEditable=$userEditable, states=$states, companyLocations=$companyLocations, departments=$departments, isLoading=$isLoading, error=$error, nextPageEnabled=$nextPageEnabled, isCheckingEmailAvailability=$isCheckingEmailAvailability, hideGender=$hideGender)"
    }
}
