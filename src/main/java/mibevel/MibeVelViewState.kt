package mibevel

import app.account.MibeVel
import com.hc360.entities.MibeVelStatus

data class MibeVelViewState(
    val isLoading: Boolean,
    val isUploadLoading: Boolean,
    val error: Throwable?,
    val isNextPageEnabled: Boolean,
    val uploadedFormPath: String?,
    val isPdf: Boolean,
    val checkboxFormSigned: Boolean,
    val checkboxAuthorization: Boolean,
    val mibeVel: MibeVel?,
) {

    /**
     * Computed when the instance is built, so copy() re-evaluates it; a null form gives false.
     * Being outside the constructor, it takes no part in equals, hashCode or toString.
     */
    val isApproved: Boolean = mibeVel?.status == MibeVelStatus.APPROVED
}
