/*
 * Lays out the interests step of registration. A centered column shows a title, a subtitle and a
 * spacer, then either a loading indicator or a wrapping row of category chips. The choice depends
 * only on whether the editable interests list is null or empty, so a loaded but empty list keeps
 * showing the spinner.
 */
package com.hc360.onboarding.register.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.onboarding.register.RegisterViewState
import com.hc360.entities.ContentCategory
import com.hc360.onboarding.R
import com.hc360.uicommons.components.AppProgressLoading
import com.google.accompanist.flowlayout.FlowRow
import layout.ElevatedBottomContentScope
import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedTypographies as LocalAppTypography

@Composable
internal fun ElevatedBottomContentScope.InterestsScaffoldContent(
    state: RegisterViewState,
    onSelected: (ContentCategory) -> Unit
) {
    val typography = LocalAppTypography.current
    // margin is shared by the spacer and by the vertical gap between wrapped chip rows.
    val margin = Dimens.dp16


    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(id = R.string.onboarding__interests_title),
            modifier = Modifier.fillMaxWidth(),
            style = typography.h3
        )
        Text(
            text = stringResource(id = R.string.onboarding__interests_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.dp8),
            style = typography.body1
        )
        // The spacer's height comes only from its top padding, which is margin plus Dimens.dp24.
        Spacer(modifier = Modifier.padding(top = margin + Dimens.dp24))

        if (state.userEditable.interests.isNullOrEmpty()) {
            AppProgressLoading()
        } else {
            // FlowRow wraps chips onto new lines when they overflow the width, spacing them
            // Dimens.dp12 apart within a line and margin apart between lines.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisSpacing = Dimens.dp12,
                crossAxisSpacing = margin
            ) { CategoryChipsContent(state, onSelected) }
        }
    }
}
