/*
 * Draws one map checkpoint as a row: a 24 dp marker icon tinted with the theme accent, a small
 * gap, then the checkpoint's name in the label style.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.hc360.challenge.R
import com.hc360.entities.Checkpoint
import com.hc360.uicommons.foundation.AppTheme

/** A checkpoint without a cover: its map marker, checked once the checkpoint is reached. */
@Composable
fun CheckpointMarker(modifier: Modifier, checkpoint: Checkpoint) {
    // CenterVertically lines up the fixed-size icon with the text, whose height comes from the
    // label style.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The drawable switches on isCompleted. The null contentDescription leaves the icon
        // unannounced, so screen readers read only the name beside it.
        Icon(
            painter = painterResource(if (checkpoint.isCompleted) R.drawable.ic_marker_checked else R.drawable.ic_marker),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.accent,
        )
        // The gap comes from the shared Dimens, so it matches spacing elsewhere in the app.
        Spacer(Modifier.width(Dimens.spacingSmall))
        Text(checkpoint.name, style = AppTheme.typography.label)
    }
}
