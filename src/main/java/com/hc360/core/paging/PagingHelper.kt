package com.hc360.core.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.account.ItemsPaginated
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger

/**
 * Pages a paginated endpoint for a screen: [fetch] loads the items from an offset (0 first, then
 * the offset after the last item loaded, until the total is reached) and [transform] maps each
 * loaded page to the items the screen shows. A failed load is logged and shown as an error state.
 */
class PagingHelper<T : Any, R : Any>(
    scope: CoroutineScope,
    private val fetch: suspend (offset: Int) -> ItemsPaginated,
    private val transform: (List<T>) -> List<R>,
    private val logger: Logger,
) {
    private var source: PagingSource<Int, R>? = null

    /** The pages, cached in [scope] so that the screen keeps them across recompositions. */
    val pagingData: Flow<PagingData<R>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { OffsetPagingSource().also { source = it } }
            .flow.cachedIn(scope)

    fun pagingData(): Flow<PagingData<R>> = pagingData

    fun pagingFlow(): Flow<PagingData<R>> = pagingData

    /** Drops the loaded pages and loads again from the first one. */
    fun refresh() {
        source?.invalidate()
    }

    private inner class OffsetPagingSource : PagingSource<Int, R>() {
        override fun getRefreshKey(state: PagingState<Int, R>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, R> {
            val offset = params.key ?: 0
            return try {
                val page = fetch(offset)
                @Suppress("UNCHECKED_CAST")
                val items = page.items as List<T>
                val next = offset + items.size
                LoadResult.Page(
                    data = transform(items),
                    prevKey = null,
                    nextKey = if (items.isEmpty() || next >= page.total) null else next
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.e(e)
                LoadResult.Error(e)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
