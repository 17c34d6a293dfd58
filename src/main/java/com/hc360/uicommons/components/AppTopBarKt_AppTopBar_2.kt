/*
 * Another shared no-argument callback that does nothing when invoked.
 */
package com.hc360.uicommons.components

internal object AppTopBarKt_AppTopBar_2 : Function0<Unit> {
    override fun invoke(): Unit {
        // no-op
    }
}
