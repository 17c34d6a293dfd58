/*
 * Applies a filter: invoke marks the dialog as shown, then hands the edited categories to onApply.
 */
package com.hc360.uicommons.filtermyprogram

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.hc360.entities.FilterCategory

internal class FilterCategoryDialogConfirm(
    private val dialogShown: MutableState<Boolean>,
    private val onApply: (SnapshotStateList<FilterCategory>) -> Unit,
    private val categories: SnapshotStateList<FilterCategory>,
) : () -> Unit {
    override fun invoke() {
        // Set first, so FilterCategoryDialogSync leaves categories alone while they are applied.
        dialogShown.value = true
        onApply.invoke(categories)
    }
}
