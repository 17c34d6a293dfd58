/*
 * Loads category lists from the content-category API. Pathway and activity categories become
 * FilterCategory entries, while general and personal content categories go through
 * toContentCategory. The three pathway flags pass to the API unchanged.
 */
package com.hc360.repository

import app.api.ContentCategoryApi
import com.hc360.entities.FilterCategory
import converter.toContentCategory

class ContentCategoryRepository(
    private val api: ContentCategoryApi,
) {
    /**
     * Every entry is built with false as its fourth argument; id, name, count and color come
     * straight from the reply.
     */
    suspend fun getPathwayFilterCategories(
        includePathways: Boolean?,
        excludePathways: Boolean?,
        pathwayOnly: Boolean?,
    ) =
        api.getPathwayCategories(
            includePathways,
            excludePathways,
            pathwayOnly
        ).map { category ->
            FilterCategory(category.id, category.name, category.count, false, category.color)
        }


    suspend fun getActivitiesFilterCategories(
        includePathways: Boolean?,
        excludePathways: Boolean?,
        pathwayOnly: Boolean?,
    ) =
        api.getActivityCategories(
            includePathways,
            excludePathways,
            pathwayOnly,
        ).map {
            // Same mapping as the pathway categories, again with false in fourth place.
            FilterCategory(it.id, it.name, it.count, false, it.color)
        }


    /**
     * The second API argument is always null; only mood varies between calls.
     */
    suspend fun getContentCategories(mood: String?) = api.getContentCategories(
        mood,
        null,
    ).map { category -> category.toContentCategory() }

    /**
     * Same mapping as getContentCategories, but the list comes from getMyContentCategories, which
     * takes no arguments.
     */
    suspend fun meGetContentCategories() = api.getMyContentCategories().map { category ->
        category.toContentCategory()
    }
}
