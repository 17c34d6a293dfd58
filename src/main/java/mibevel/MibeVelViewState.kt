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

    companion object {
        /** A picked form file: its local path, and whether it is a PDF (else a photo). */
        @Suppress("FunctionName")
        fun UploadFile(filePath: String, isPdf: Boolean): FormEvent = mibevel.UploadFile(filePath, isPdf)

        /** Sends the filled-in form (the last page's button). */
        val BiometricSelectionNone: FormEvent = mibevel.BiometricSelectionNone.Submit
    }
}
