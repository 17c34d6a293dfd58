/*
 * On each click, wraps the stored url in an OpenBrowser action and sends it through onAction.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import app.form.BiometricOutcomesAction
import app.form.OpenBrowser

internal class OpenExternalSchedulerLinkClick(
    private val onAction: (BiometricOutcomesAction) -> Unit,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        onAction(OpenBrowser(url))
    }
}
