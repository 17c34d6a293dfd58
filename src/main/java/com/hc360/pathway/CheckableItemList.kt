/*
 * Draws one row of a progress list: a status icon, a fixed gap, then the title text stretched
 * across the remaining width.
 */
package com.hc360.pathway

import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.Dimens

@Composable
fun CheckableItemList(total: Int, read: Int, title: String) {
    Row {
        // The plain icon shows only while read is below total, so 3 of 5 shows the plain icon.
        // Read at or above total shows the complete icon, as do 5 of 5 and a total of zero.
        Image(
            if (read < total) painterResource(id = R.drawable.ic_progress_12_blue)
            else painterResource(id = R.drawable.ic_progress_12_blue_complete),
            contentDescription = null, modifier = Modifier.padding(bottom = Dimens.dp7)
        )
        Spacer(modifier = Modifier.width(Dimens.dp8))
        Text(
            text = title, modifier = Modifier.fillMaxWidth(),
            style = LocalExtendedTypographies.current.body1
        )
    }
}
