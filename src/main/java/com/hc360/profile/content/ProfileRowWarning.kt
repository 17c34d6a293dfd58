/*
 * Draws one full-width row with a title resource and an optional value line. It adds an action
 * button only while isVisible is true. The row and the button share the single onClick, so a tap
 * on either does the same thing.
 */
package com.hc360.profile.content

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme

/**
 * A profile row: [name] over [value]. While [isVisible], the row also offers the
 * [buttonActionText] action; a tap on the row or the action runs [onClick].
 */
@Composable
fun ProfileRowWarning(
    isVisible: Boolean,
    @StringRes name: Int,
    value: String?,
    @StringRes buttonActionText: Int,
    onClick: () -> Unit,
) {
    // Order matters here. The background fills the whole row, the click area includes the padding,
    // and the padding insets only the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.rowBackground)
            .clickable(onClick = onClick)
            .semantics(properties = ProfileRowWarningSemantics)
            .padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text column takes all the width that is left, which keeps the button at the end of
        // the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = stringResource(name), style = AppTheme.typography.body)
            // A null or blank value hides the second line entirely.
            if (!value.isNullOrBlank()) {
                Text(text = value, style = AppTheme.typography.caption.copy(color = AppTheme.colors.textSecondary))
            }
        }
        if (isVisible) {
            TextButton(onClick = onClick) { Text(stringResource(buttonActionText)) }
        }
    }
}
