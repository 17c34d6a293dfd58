package com.hc360.myhealth.biometric.mibevel

import androidx.annotation.StringRes

/** A failed load of the physician form, shown with the message of its cause. */
class MibeVelError(@StringRes val messageRes: Int) : Exception()

private val uploadFormFlags = arrayOfNulls<Boolean>(UploadFormFields.values().size)
private val examinationResultsFlags = arrayOfNulls<Boolean>(ExaminationResultsFields.values().size)
private val downloadFormFlags = arrayOfNulls<Boolean>(0)

/**
 * The error flag of each field of the page, indexed by the ordinal of its field enum (true or null:
 * in error). Each page keeps one array, so flags written by one validation are read back by the
 * next call.
 */
fun MibeVelScreen.validationFlags(): Array<Boolean?> = when (this) {
    MibeVelScreen.UPLOAD_FORM -> uploadFormFlags
    MibeVelScreen.EXAMINATION_RESULTS -> examinationResultsFlags
    MibeVelScreen.DOWNLOAD_FORM -> downloadFormFlags
}
