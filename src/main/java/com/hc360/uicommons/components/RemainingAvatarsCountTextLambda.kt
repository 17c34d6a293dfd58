/*
 * Draws the "+N" label that follows the avatars, e.g. 3 gives "+3", in medium navy text.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

@Composable
fun RemainingAvatarsCountText(
    remaining: Int
) {
    Text(
        text = "+$remaining",
        modifier = Modifier.offset(x = Dimens.dp16),
        style = AppTheme.typography.pbMedium,
        color = AppTheme.colors.primaryHCNavy930,
    )
}
