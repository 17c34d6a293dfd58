/*
 * Composable wrapper that keeps a modifier and one checkpoint, and renders MapFallBackImage with
 * them when invoked.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.entities.Checkpoint

private class MapFallBackImageLambda(private val modifier: Modifier, private val checkpoint: Checkpoint) {
    @Composable
    operator fun invoke() {
        MapFallBackImage(modifier, checkpoint)
    }
}
