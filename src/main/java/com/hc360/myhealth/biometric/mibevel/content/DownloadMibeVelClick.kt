/*
 * A no-argument click that always calls the download callback with the DOWNLOAD selection.
 */
package com.hc360.myhealth.biometric.mibevel.content

import mibevel.BiometricSelectionNone

private class DownloadMibeVelClick(
    private val onDownload: (BiometricSelectionNone) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDownload(BiometricSelectionNone.DOWNLOAD)
    }
}
