/*
 * Adapts a click callback into a function object that forwards each invocation unchanged.
 */
package com.hc360.myhealth.biometric.mibevel

internal class FooterContentAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
