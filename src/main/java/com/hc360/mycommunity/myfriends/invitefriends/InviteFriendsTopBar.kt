package com.hc360.mycommunity.myfriends.invitefriends

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.R
import com.hc360.uicommons.components.AppTopBarContent
import com.hc360.uicommons.components.AppTopBarNavigationIcon
import com.hc360.uicommons.foundation.AppTheme

/**
 * The invite screen's top bar: a back icon (navigationIconRes is its description), the title and
 * a text action that is clickable only while isActionEnabled.
 */
@Composable
internal fun AppTopBar(
    navigationIconRes: Int,
    onNavigationClick: () -> Unit,
    title: String,
    actionTextRes: Int,
    onActionClick: () -> Unit,
    isActionEnabled: Boolean,
    showElevation: Boolean
) {
    AppTopBarContent(
        navigationIcon = { AppTopBarNavigationIcon(R.drawable.ic_left, onNavigationClick) },
        title = title,
        actions = {
            TextButton(onClick = onActionClick, enabled = isActionEnabled) {
                Text(stringResource(actionTextRes), style = AppTheme.typography.link)
            }
        },
        showDivider = showElevation
    )
}
