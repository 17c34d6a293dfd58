/*
 * Each call passes the string captured at construction to the success callback.
 */
package com.hc360.myhealth.biometric.mibevel.content

private class UploadSuccessAction(
    private val onSuccess: (String) -> Unit,
    private val uploadedValue: String,
) : () -> Unit {
    override fun invoke() {
        onSuccess(uploadedValue)
    }
}
