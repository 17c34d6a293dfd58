/*
 * Packages the arguments of one AppMFASelector call as a composable lambda that can be stored and
 * invoked later.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.entities.MFASelection

// Re-runs AppMFASelector with the captured arguments when its scope recomposes.
internal class AppMFASelectorContent(
    private val modifier: Modifier,
    private val label: String,
    private val description: String,
    private val selection: MFASelection,
    private val onSelected: (MFASelection) -> Unit,
) : @Composable () -> Unit {
    /**
     * All five values are fixed at construction, so showing a different selection needs a new
     * instance.
     */
    @Composable
    override fun invoke() = AppMFASelector(
        modifier = modifier,
        label = label,
        description = description,
        selection = selection,
        onSelected = onSelected,
    )
}
