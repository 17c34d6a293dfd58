package com.hc360.uicommons.filtermyprogram

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.hc360.entities.FilterCategory

@OptIn(ExperimentalMaterialApi::class)
internal fun FilterCategoryDialogSync(
    sheetState: ModalBottomSheetState,
    dialogShown: MutableState<Boolean>,
    categories: SnapshotStateList<FilterCategory>,
    cItems: List<FilterCategory>,
) {
    // Refills categories from cItems only while sheetState.isVisible is false and the dialog is not
    // shown. The list is updated in place.
    if (sheetState.isVisible.not() && !dialogShown.value) {
        categories.clear()
        categories.addAll(cItems)
    }
}
