/*
 * Snapshot of edit-profile screen state: identifiers, editable details, loading flag and error.
 */
package app.profile.actions

import com.hc360.entities.UserDetailsEditable

data class EditProfileViewState(
    val uniqueId: String,
    val companyCode: String,
    val hideGender: Boolean,
    val userEditable: UserDetailsEditable?,
    val isLoading: Boolean,
    val error: Throwable?
)
