/*
 * Turns a DownloadIdle callback into a no-argument one that always reports DownloadIdle.Failed.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import app.form.DownloadIdle

internal class MyPastHealthCheckScoreFailedCallback(
    private val callback: (DownloadIdle) -> Unit,
) : () -> Unit {
    override fun invoke() = callback(DownloadIdle.Failed)
}
