/*
 * Each call just runs the stored no-argument action and adds nothing.
 */
package com.hc360.myhealth.biometric.mibevel.content

private class UploadFormActionWrapperAlt(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
