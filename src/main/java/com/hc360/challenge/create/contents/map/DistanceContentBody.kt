/*
 * Renders one DistanceContent cell from a stored modifier, icon, title and ready-made label when
 * invoked as a composable lambda.
 */
package com.hc360.challenge.create.contents.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class DistanceContentBody(
    private val modifier:Modifier,
    private val iconRes: Int,
    private val titleRes: Int,
    private val label: String
):@Composable () -> Unit{
    @Composable()
    override fun invoke() {
        DistanceContent(modifier, iconRes, titleRes, text = label)
    }
}
