/*
 * A zero-argument wrapper whose invocation just calls the captured onClick.
 */
package com.hc360.mypath.common

import kotlin.jvm.internal.Lambda

internal class ChartCardModifierLambda(
    private val onClick: () -> Unit,) : Lambda<Unit>(0), () -> Unit {
    override
    fun invoke() {
        onClick()
    }
}
