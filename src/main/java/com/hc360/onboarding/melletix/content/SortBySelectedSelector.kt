/*
 * Returns !selected, so an ascending sort on this key puts selected categories first.
 */
package com.hc360.onboarding.melletix.content

import com.hc360.entities.ContentCategory

internal object SortBySelectedSelector : (ContentCategory) -> Boolean {
    override fun invoke(category: ContentCategory): Boolean {
        return !category.selected
    }
}
