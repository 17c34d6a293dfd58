/*
 * Draws one chip per category in the user's editable interests, in list order; when interests is
 * null, nothing is drawn.
 */
package com.hc360.onboarding.register.content

import androidx.compose.runtime.Composable
import app.onboarding.register.RegisterViewState
import com.hc360.entities.ContentCategory
import com.hc360.onboarding.R
import com.hc360.uicommons.components.AppChipItem

@Composable
internal fun CategoryChipsContent(
    state: RegisterViewState,
    onSelected: (ContentCategory) -> Unit
) {
    // Each chip gets its own CategoryCheckChanged bound to that category, so a toggle updates only
    // the tapped chip's category.
    state.userEditable.interests?.forEach { category ->
        AppChipItem(
            text = category.name,
            isSelected = category.selected,
            resIdSelected = R.drawable.ic_check,
            resIdUnselected = 2131231118,
            onCheckChange = CategoryCheckChanged(state, category, onSelected),
        )
    }
}
