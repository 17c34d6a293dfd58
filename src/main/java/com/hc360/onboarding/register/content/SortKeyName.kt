/*
 * Sort key selector that orders content categories by their name.
 */
package com.hc360.onboarding.register.content

import com.hc360.entities.ContentCategory

internal val SortKeyName: (ContentCategory) -> String
    get() = ContentCategory::name
