/*
 * Maps a category to its name, usable as a key for ordering categories.
 */
package com.hc360.onboarding.melletix.content

import com.hc360.entities.ContentCategory

internal object SortByNameSelector : (ContentCategory) -> String {
    override fun invoke(category: ContentCategory): String {
        return category.name
    }
}
