/*
 * Composable wrapper that keeps a modifier, checkpoints and an interactive flag, and renders
 * MapCheckpointsPreview with them when invoked.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.entities.Checkpoint

private class MapCheckpointsPreviewLambda2(private val modifier: Modifier, private val checkpoints: List<Checkpoint>, private val interactive: Boolean) {
    @Composable
    operator fun invoke() {
        MapCheckpointsPreview(modifier, checkpoints, interactive)
    }
}
