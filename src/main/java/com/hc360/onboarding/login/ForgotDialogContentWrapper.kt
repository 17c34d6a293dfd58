/*
 * Holds every argument of one ForgotDialogContent call, along with its two changed-flag words. On
 * each invoke it calls ForgotDialogContent again with those same values and the Composer it is
 * given.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class ForgotDialogContentWrapper(
    private val title: Int,
    private val instruction: Int,
    private val textFieldName: Int,
    private val textFieldLabel: Int,
    private val contentDescription: Int,
    private val confirmButtonTitle: Int,
    private val cancelButtonTitle: Int,
    private val validator: (String?) -> Boolean,
    private val onCancel: () -> Unit,
    private val onConfirm: (String) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    // Runs the composable again with the captured arguments on recomposition
    override fun invoke(composer: Composer, force: Int) {
        // Only changed has its lowest bit set before updateChangedFlags: for example, 6 becomes 7
        // while other bits stay as they were. changed1 passes through with no bit added.
        ForgotDialogContent(
            title,
            instruction,
            textFieldName,
            textFieldLabel,
            contentDescription,
            confirmButtonTitle,
            cancelButtonTitle,
            validator,
            onCancel,
            onConfirm,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
        )
    }
}
