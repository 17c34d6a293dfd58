package com.hc360.myhealth.biometric.mibevel

/**
 * The pages of the physician form, in order.
 */
enum class MibeVelScreen {
    DOWNLOAD_FORM,
    UPLOAD_FORM,
    EXAMINATION_RESULTS,
}
