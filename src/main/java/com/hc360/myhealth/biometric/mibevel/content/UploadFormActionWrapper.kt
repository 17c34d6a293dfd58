/*
 * Wraps a no-argument action and runs it unchanged on each call.
 */
package com.hc360.myhealth.biometric.mibevel.content

private class UploadFormActionWrapper(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
