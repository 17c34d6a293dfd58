package com.hc360.mycommunity.groups.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.hc360.uicommons.R
import com.hc360.uicommons.foundation.AppTheme

/** The comments sheet's frame: the top bar (never collapsed), then the content filling the rest. */
@Composable
internal fun AppScreenStateAware(
    topBar: @Composable (isCollapsed: Boolean) -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        topBar(false)
        content()
    }
}

/** The sheet's top bar: the title and a close icon (described by downloadContentDescription) calling onClick. */
@Composable
internal fun AppTopBar(title: String, onClick: () -> Unit, downloadContentDescription: Int) {
    com.hc360.uicommons.components.AppTopBar(navIconRes = R.drawable.ic_left, onNavigationClick = onClick, title = title, showDivider = false)
}

/** The comment input, holding at most maxLength characters. */
@Composable
internal fun AppTextField(
    modifier: Modifier,
    text: String,
    backgroundColor: Color,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
    labelId: Int,
    maxLength: Int,
    singleLine: Boolean,
    maxLines: Int
) {
    com.hc360.uicommons.components.AppTextField(
        modifier = modifier.background(backgroundColor),
        value = text,
        onValueChange = onValueChange,
        singleLine = singleLine,
        labelResId = labelId,
        keyboardOptions = keyboardOptions,
        maxLength = maxLength
    )
}
