package com.hc360.challenge.create.categories

import androidx.compose.runtime.Composable
import app.categories.CategoriesViewState
import com.google.accompanist.flowlayout.FlowRow
import com.hc360.entities.ContentCategoryEditable
import com.hc360.uicommons.components.AppChipItem

@Composable
fun CategoriesContent(
    title: String,
    maxSelected: Int,
    uiState: CategoriesViewState,
    onToggle: (ContentCategoryEditable) -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit
) {
    // Chips wrap onto new lines when the row runs out of width.
    FlowRow {
        // Chip order follows uiState.categories, which updateCategory keeps selected-first, then
        // by name.
        uiState.categories.forEach { category ->
            AppChipItem(
                text = category.name,
                isSelected = category.isSelected,
                // drawable resource ids
                iconUnselected = 2131231021,
                iconSelected = 2131231118,
                onClick = { onToggle(category.copyWithSelected(it)) }
            )
        }
    }
}
