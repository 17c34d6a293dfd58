package com.hc360.uicommons.components

import kotlin.jvm.functions.Function0
import kotlin.Unit

/**
 * Click handler of [AppTextButton] that forwards to [onClick].
 */
class AppTextButtonClick(private val onClick: () -> Unit) : Function0<Unit> {
    /**
     * Each call runs onClick once.
     */
    override fun invoke() = onClick()
}
