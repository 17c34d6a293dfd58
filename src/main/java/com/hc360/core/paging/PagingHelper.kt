package com.hc360.core.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.account.ItemsPaginated
import com.hc360.core.paging.pagingtransformer.PagingDataFlowTransformer
import com.hc360.core.paging.pagingtransformer.transformations.EditItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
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

    private val transformer = PagingDataFlowTransformer<R>()

    /**
     * The pages, cached in [scope] so that the screen keeps them across recompositions, with the
     * local edits of [updateItem] applied on top.
     */
    @Suppress("UNCHECKED_CAST")
    val pagingData: Flow<PagingData<R>> = transformer.bind(
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { OffsetPagingSource().also { source = it } }
            .flow.cachedIn(scope)
            .map { it as PagingData<Any> }
            .shareIn(scope, SharingStarted.Lazily, replay = 1)
    ).map { it as PagingData<R> }

    fun pagingData(): Flow<PagingData<R>> = pagingData

    fun pagingFlow(): Flow<PagingData<R>> = pagingData

    /** Drops the loaded pages and loads again from the first one. */
    fun refresh() {
        transformer.clear()
        source?.invalidate()
    }

    /** Replaces, in the loaded pages, each item that [predicate] accepts with [transform]'s result. */
    @Suppress("UNCHECKED_CAST")
    fun updateItem(predicate: (R) -> Boolean, transform: (R) -> R) {
        transformer.addTransformation(
            EditItem({ predicate(it as R) }, { transform(it as R) })
        )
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
