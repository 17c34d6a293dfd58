/*
 * Draws the detail header from the pathway's image path, and passes a default placeholder drawable
 * along with it.
 */
package com.hc360.pathway.content

import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.AppHeaderDetail
import pathway.PathwayViewState
import com.hc360.pathway.R

/**
 * Composable lambda from [PathwayContent].
 */
internal class PathwayContentHeaderLambda(val state: PathwayViewState): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // coverUri becomes null whenever state.pathway is null, because of the safe call.
        AppHeaderDetail(
            placeholderRes = R.drawable.bg_default_placeholder,
            coverUri = state.pathway?.imagePath,
        )
    }
}
