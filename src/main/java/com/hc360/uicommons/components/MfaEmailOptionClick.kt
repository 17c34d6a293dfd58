/*
 * Turns a selection callback into a no-argument click handler that always reports
 * MFASelection.EMAIL.
 */
package com.hc360.uicommons.components

import com.hc360.entities.MFASelection

internal class MfaEmailOptionClick(
    private val onSelected: (MFASelection) -> Unit,
) : () -> Unit {
    override fun invoke() = onSelected(MFASelection.EMAIL)
}
