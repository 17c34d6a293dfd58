/*
 * Lays out the minimum and maximum distances of a challenge side by side in one row, each cell
 * having its own icon and title.
 */
package com.hc360.challenge.create.contents.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme.Dimens
import app.builders.ComposeUtils
import com.hc360.challenge.R
import com.hc360.entities.TaskType
import kotlin.jvm.internal.G

private class DistancesSectionContent(
    private val type: TaskType?,
    private val minDistance: Int,
    @Suppress("unused")
    private val distanceOffset:Int,
    private val maxDistance: Int
):@Composable ()->Unit{
    @Composable()
    override fun invoke() {
        // Both cells use weight 1f with fill set to true, so the row width is split equally
        // between them.
        Row(Modifier.fillMaxWidth()) {
            // Each label comes from G applied to the type and distance; when type is null, both
            // labels are empty strings and G is not called.
            DistanceContent(Modifier.weight(1f, true).padding(Dimens.contentPadding), R.drawable.ic_flag, R.string.min_distance,
                text = type?.let { G(it, minDistance, null) } ?: "")

            // The background is applied before padding, so the tint also fills the padded area of
            // the maximum cell.
            DistanceContent(Modifier.weight(1f, true)
                .background(ComposeUtils.getTheme().secondarySeaFoam10, RectangleShape)
                .padding(Dimens.contentPadding), R.drawable.ic_time_timer, R.string.max_distance,
                text = type?.let { G(it, maxDistance, null) } ?: "")
        }
    }

}
