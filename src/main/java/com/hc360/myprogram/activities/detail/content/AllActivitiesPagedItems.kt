/*
 * Adds the activity rows to a lazy list. It adds one 8 dp spacer item first, then one
 * AllActivitiesItemContent for each paging entry.
 */
package com.hc360.myprogram.activities.detail.content

import app.account.Activity2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import java.util.UUID

internal fun LazyListScope.AllActivitiesPagedItems(
    lazyPagingItems: LazyPagingItems<Activity2>,
    onToggle: (UUID, Boolean) -> Unit,
) {
    item {
        Spacer(modifier = Modifier.height(8.dp))
    }

    // key = null leaves items keyed by position, so a row's state follows its index and not its
    // activity id.
    items(lazyPagingItems, key = null) { item ->
        AllActivitiesItemContent(
            item = item,
            onToggle = onToggle,
        )
    }
}
