/*
 * Shared value-change callback that discards the string it is given, used for the read-only
 * dropdown field.
 */
package com.hc360.uicommons.components

import kotlin.jvm.internal.Lambda

internal object DropdownSelectorNoOp : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) = Unit
}
