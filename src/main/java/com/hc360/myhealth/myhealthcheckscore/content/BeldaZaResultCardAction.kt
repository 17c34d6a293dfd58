/*
 * Wraps a no-argument lambda as a Function0, so calling the object runs it.
 */
package com.hc360.myhealth.myhealthcheckscore.content

internal class BeldaZaResultCardAction(
    private val action: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        action()

    }
}
