/*
 * Negates selected, so in an ascending sort selected categories (key false) come before unselected
 * ones (key true).
 */
package com.hc360.onboarding.register.content

import com.hc360.entities.ContentCategory

internal val SortKeySelected: (ContentCategory) -> Boolean
    get() = { !it.selected }
