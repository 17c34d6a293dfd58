/*
 * Renders the interests step: a heading, a subtitle and a gap, then either one chip per interest
 * category from the view state or a loading indicator while that list is null or empty. Each
 * chip's toggle hands the current state, a copy of its category with the new selection and the
 * onChanged callback to updateInterestCategory. The screen changes only through the actions that
 * callback receives; the composable keeps no state of its own.
 */
package com.hc360.onboarding.melletix.content

import com.hc360.entities.ContentCategory
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.flowlayout.FlowRow
import com.hc360.onboarding.R
import com.hc360.uicommons.components.AppChipItem
import com.hc360.uicommons.components.AppLoadingIndicator as AppLoader
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState
import com.hc360.uicommons.foundation.AppTheme
import app.theme.Dimens

@Composable
internal fun InterestsContentBody(
    state: MelleTixViewState,
    onChanged: (MelleTixAction) -> Unit
) {
    Column {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.sso_register_intro),
            style = AppTheme.typography.h3,
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.titleSpacing),
            text = stringResource(id = R.string.sso_register_intro_subtitle),
            style = AppTheme.typography.body1,
        )
        // The Spacer has no size of its own, so its top padding (dp16 plus dp24) alone sets the
        // vertical gap before the chips.
        Spacer(
            modifier = Modifier
                .padding(top = Dimens.dp16 + Dimens.dp24)
        )

        // A null list and an empty list both fall through to the loader, so there is no separate
        // empty state.
        if (state.userEditable.interests.isNullOrEmpty().not()) {

            // FlowRow wraps chips onto new lines when a row fills, with dp12 between chips and
            // dp16 between lines.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisSpacing = Dimens.dp12,
                crossAxisSpacing = Dimens.dp16,
                content = {
                    for (category in state.userEditable.interests.orEmpty()) {
                        // A tap passes the current state and a copy of this category with the new
                        // selection to updateInterestCategory.
                        AppChipItem(
                            text = category.name,
                            selected = category.selected,
                            if (category.selected) R.drawable.ic_chip_selected else R.drawable.ic_chip_unselected,
                            null,
                            onCheckedChange = { selected ->
                                updateInterestCategory(
                                    state,
                                    ContentCategory.copyWithSelected(
                                        category, selected
                                    ),
                                    onChanged
                                )
                            }
                        )
                    }
                }
            )
        } else
            AppLoader()
    }
}
