/*
 * Draws a reward icon from a drawable resource with no content description, shifted 7dp to the
 * left. Because invoke extends RowScope, it can only be called from inside a Row's content lambda.
 */
package com.hc360.challenge.detail.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope as AppRowItemScope

internal class LeaderboardRewardRowIcon(
    private val iconResId: Int,
) {
    @Composable
    operator fun AppRowItemScope.invoke() {
        Image(
            modifier = Modifier.offset(x = (-7).dp),
            painter = painterResource(iconResId),
            contentDescription = null
        )
    }
}
