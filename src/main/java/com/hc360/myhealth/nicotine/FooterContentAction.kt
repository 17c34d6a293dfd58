/*
 * Wraps a no-argument callback so that calling the instance runs it.
 */
package com.hc360.myhealth.nicotine

internal class FooterContentAction(
    private val action: () -> Unit
) {
    operator fun invoke() = action.invoke()
}
