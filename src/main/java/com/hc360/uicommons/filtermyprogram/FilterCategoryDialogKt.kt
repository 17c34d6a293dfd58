/*
 * Shows a bottom-sheet filter that splits categories into a group of selected chips and a group of
 * unselected chips, and a tap moves a chip from one group to the other. The selection lives in a
 * local state list seeded from categories. Each tap writes a new entry into that list, and both
 * groups are derived again from it when the sheet recomposes. Whenever bottomSheetState becomes
 * visible, every entry's selection is reset from categories, so picks left unsubmitted are
 * discarded. Submit passes the whole list, selected and unselected, to onFilterSubmitClicked.
 */
package com.hc360.uicommons.filtermyprogram

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.hc360.entities.FilterCategory
import com.hc360.uicommons.R
import com.hc360.uicommons.components.AppPrimaryButton
import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import com.google.accompanist.flowlayout.FlowRow
import androidx.compose.ui.res.stringResource

@Composable
internal fun FilterCategoryDialog(
    categories: List<FilterCategory>,
    onFilterSubmitClicked: (List<FilterCategory>) -> Unit,
    bottomSheetState: ModalBottomSheetState
) {
    // True when no category is unselected, which also holds for an empty list; every path that
    // changes selectedCategories recomputes it.
    val selectedState = remember { mutableStateOf(false) }
    // Starts with categories' entries; a pick replaces an entry with its copy, so the caller's list
    // is left as it is. The list is rebuilt only when the categories instance changes.
    val selectedCategories = remember(categories) { mutableStateListOf<FilterCategory>().also { it.addAll(categories) } }

    // Runs each time the sheet becomes visible. Every entry is given back the selection it has in
    // categories.
    LaunchedEffect(bottomSheetState.isVisible) {
        // LaunchedEffect also starts on first composition and when the sheet hides; this check
        // limits the reset to the moment the sheet opens.
        if (bottomSheetState.isVisible) {
            // Indexing categories with the state list's indices stays in range because the list is
            // rebuilt from categories whenever that instance changes, so both always have the same
            // size.
            selectedCategories.indices.forEach { selectedCategories[it] = selectedCategories[it].copyWithSelected(categories[it].isSelected) }
            // Example: three categories with two selected make any { !it.isSelected } true, so the
            // state becomes false; with all three selected it becomes true.
            selectedState.value = !selectedCategories.any { !it.isSelected }
        }
    }


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.filter_category),
            style = LocalExtendedTypographies.current.h5,
            modifier = Modifier
                .padding(horizontal = Dimens.dp16, vertical = Dimens.dp8))

        // The selected group is drawn only while at least one category is selected.
        if (selectedCategories.any { it.isSelected }) {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.dp16),
                mainAxisSpacing = Dimens.dp12,
                crossAxisSpacing = Dimens.dp16
            ) {
                // filter keeps list order, so a chip that moves between groups returns to its
                // original position within its group.
                val selected = selectedCategories.filter { it.isSelected }
                selected.forEach { category ->
                    CategoryItem(
                        category = category,
                        isSelectedCategory = true,
                        onCategoryClicked = { clickedCategory ->
                            selectedCategories.indexOf(clickedCategory).takeIf { it >= 0 }?.also {
                                // indexOf returns -1 when no equal entry is in the list, and
                                // takeIf then skips the write. Replacing the entry changes the
                                // state list, so the chip appears in the unselected group on the
                                // next recomposition.
                                selectedCategories[it] = clickedCategory.copyWithSelected(false)
                            }

                            selectedState.value = !selectedCategories.any { !it.isSelected }
                        })
                }
            }
        }

        Spacer(Modifier.height(Dimens.dp16))

        // The heading and chips for unselected categories disappear once every category is
        // selected.
        if (selectedCategories.any { !it.isSelected }) {

            Text(
                text = stringResource(id = R.string.filter_categories),
                style = LocalExtendedTypographies.current.h5,
                modifier = Modifier
                    .padding(horizontal = Dimens.dp16, vertical = Dimens.dp8))

            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.dp16),
                mainAxisSpacing = Dimens.dp12,
                crossAxisSpacing = Dimens.dp16
            ) {
                val unSelected = selectedCategories.filter { !it.isSelected }
                unSelected.forEach { category ->
                    CategoryItem(
                        category = category,
                        isSelectedCategory = false,
                        onCategoryClicked = { clickedCategory ->
                            selectedCategories.indexOf(clickedCategory).takeIf { it >= 0 }
                                ?.also { selectedCategories[it] = clickedCategory.copyWithSelected(true) }
                            selectedState.value = !selectedCategories.any { !it.isSelected }
                        })
                }
            }
        }

        Spacer(Modifier.height(Dimens.dp16))

        AppPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            text = stringResource(R.string.common_submit)
        ) {
            // Every category is submitted with its selection, so the next filter still offers them all; the lists
            // filter on the selected ones.
            onFilterSubmitClicked.invoke(selectedCategories.toList())


        }


    }
}
