/*
 * Draws a header row with a 24 dp icon and an h4 title, 8 dp apart and centred vertically. The
 * icon has no content description, so accessibility services read only the title.
 */
package com.hc360.myprogram.challenges.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.foundation.AppTheme

/** Header of a list of challenges: the icon, then the title, in one row. */
@Composable
fun AppListHeader(iconRes: Int, title: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // iconRes must be a drawable resource id that painterResource can load, whether vector or
        // bitmap.
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(text = title, style = AppTheme.typography.h4)
    }
}
