/*
 * Fills a lazy list with one leading item drawn by allGoalsLambda1, then one row per paged goal
 * drawn by allGoalsLambda2.
 */
package com.hc360.mypath.goals.viewall

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.hc360.entities.Goal

@JvmInline
internal value class AllGoalsPagedContent(private val pagingItems: LazyPagingItems<Goal>) :
    (LazyListScope) -> Unit {
  override fun invoke(lazyColumn: LazyListScope) {
    lazyColumn.item(content = allGoalsLambda1)
    lazyColumn.items(
        items = pagingItems,
        itemContent = allGoalsLambda2,
    )
  }
}
