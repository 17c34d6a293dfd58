/*
 * Draws the app's progress loading indicator, centered in a box that is 80 dp tall.
 */
package com.hc360.uicommons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.components.AppProgressLoading

internal object DialogsKtLambda2 {
    @Composable
    operator fun invoke() {
        // Only the height is fixed here, so the box's width comes from its content and the
        // constraints it receives.
        Box(modifier = Modifier.height(80.dp),
            contentAlignment = Alignment.Center) {
            AppProgressLoading()
        }
    }
}
