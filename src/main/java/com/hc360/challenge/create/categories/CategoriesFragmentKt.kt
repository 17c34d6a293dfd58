/*
 * Draws the stateless category selection screen. It shows a top bar with back and save actions, an
 * optional limit hint, and a wrapping row of chips built from uiState.categories. Toggling a chip
 * only reports a copy of that category with its new selected state through onToggle. The caller
 * must turn that into new state, and Save stays enabled or disabled exactly as
 * uiState.isSaveEnabled says.
 */
package com.hc360.challenge.create.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.categories.CategoriesViewState
import app.theme.Dimens
import com.hc360.challenge.R
import com.google.accompanist.flowlayout.FlowRow
import com.hc360.entities.ContentCategoryEditable
import com.hc360.uicommons.components.AppChipItem
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.foundation.AppTheme

@Composable
fun CategoriesContent(
    title: String?,
    maxSelected: Int,
    uiState: CategoriesViewState,
    onToggle: (ContentCategoryEditable) -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.white)
            .fillMaxSize()
    ) {
        // The title falls back to the category string resource when null.
        AppTopBar(
            navIconRes = R.drawable.ic_left,
            onNavigationClick = onBack,
            title = title ?: stringResource(R.string.category),
            actionRes = R.drawable.ic_save,
            actions = onSave,
            enabled = uiState.isSaveEnabled
        )
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

        // The limit hint is shown only when a maximum number of categories is set
        if (maxSelected > 0) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding),
                text = stringResource(R.string.please_select_up_to, maxSelected),
                style = AppTheme.typography.body
            )
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        }
    // Chips wrap onto new lines, with chipSpacing between them horizontally and contentPadding
    // between rows.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentPadding),
        mainAxisSpacing = Dimens.chipSpacing,
        crossAxisSpacing = Dimens.contentPadding
    ) {
        // Chips appear in list order; updateCategory keeps that list sorted with selected
        // categories first.
        uiState.categories.forEach { category ->
            AppChipItem(
                text = category.name,
                selected = category.selected,
                // drawable resource ids
                startIconRes = if (category.selected) R.drawable.ic_check else R.drawable.ic_chip_unselected,
                onCheckedChange = { onToggle(ContentCategoryEditable.copyWithSelected(category, it)) }
            )
        }
    }
    }
}
