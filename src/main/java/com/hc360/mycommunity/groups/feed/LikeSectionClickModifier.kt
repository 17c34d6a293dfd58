/*
 * Adds a clickable that calls onClick to the given modifier, keeping whatever the incoming
 * modifier already applied ahead of it.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

private class LikeSectionClickModifier(
    private val onClick: () -> Unit,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.clickable { onClick() }
}
