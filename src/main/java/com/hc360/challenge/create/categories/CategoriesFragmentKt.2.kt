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
import app.builders.ComposeUtils
import app.categories.CategoriesViewState
import app.text.TextFormat
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.Dimens
import app.threading.StringResources
import com.google.accompanist.flowlayout.FlowRow
import com.hc360.entities.ContentCategoryEditable
import com.hc360.uicommons.components.AppChipItem
import com.hc360.uicommons.components.AppTopBar

/**
 * Full-screen category picker: a top bar with save, an optional limit hint, then one chip per
 * category.
 */
@Composable
fun CategoriesContent(
    title: String?,
    maxSelected: Int,
    uiState: CategoriesViewState,
    onToggle: (ContentCategoryEditable) -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit
) {

    val appColors = ComposeUtils.getLocalTheme() as AppColors

    Column(
        modifier = Modifier
            .background(appColors.getWhite())
            .fillMaxSize()
    ) {

        AppTopBar(
            navigationLabel = 2131951711,
            onNavigation = onBack,
            title = title ?: StringResources.getString(com.hc360.uicommons.R.string.category),
            actionLabel = com.hc360.uicommons.R.string.save,
            onSave = onSave,
            enabled = uiState.isSaveEnabled()
        )
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

        // The limit hint is shown only when a maximum number of categories is set
        if (maxSelected > 0) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding),
                text = TextFormat.format(StringResources.getString(2131952605), maxSelected),
                style = (ComposeUtils.getLocalTypography() as AppTypography).getBody()
            )
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        }

        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentPadding),
            mainAxisSpacing = Dimens.chipSpacing,
            crossAxisSpacing = Dimens.contentPadding
        ) {
            // Chips keep the order of getCategories(). A tap only reports the category to
            // onToggle. The chip's selected look changes only when a new uiState arrives.
            uiState.getCategories().forEach { category ->
                AppChipItem(category.getName(), category.isSelected(), onClick = { onToggle(category) })
            }
        }
    }
}
