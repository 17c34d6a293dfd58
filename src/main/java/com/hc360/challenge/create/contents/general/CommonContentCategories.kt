/*
 * Renders one chip per category name, in list order, from the list captured at construction. An
 * empty list renders nothing.
 */
package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composable
import com.hc360.entities.ContentCategoryEditable
import com.hc360.uicommons.components.AppChipItem
import java.util.ArrayList

internal class CommonContentCategories(
    private val editables: ArrayList<ContentCategoryEditable>
) {
    @Composable
    operator fun invoke() {
        for (item in editables) {
            // Every chip is unselected and ignores check changes.
            AppChipItem(
                text = item.name,
                selected = false,
                onCheckedChange = {}
            )
        }
    }
}
