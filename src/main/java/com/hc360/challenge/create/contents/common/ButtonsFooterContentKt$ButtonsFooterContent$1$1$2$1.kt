/*
 * Holds a zero-argument click callback and forwards each invocation to onClick unchanged.
 */
package com.hc360.challenge.create.contents.common

import kotlin.jvm.internal.Lambda

internal class `ButtonsFooterContentKt$ButtonsFooterContent$1$1$2$1`(
    @JvmField val onClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onClick()
    }
}
