package com.hc360.core.paging.pagingtransformer.transformations

import androidx.paging.PagingData
import androidx.paging.map
import app.mapping.Transformer

/**
 * Items accepted by itemMatcher are replaced with itemTransformer's result; all others keep their
 * original value.
 */
data class EditItem(
    val itemMatcher: (Any?) -> Boolean,
    val itemTransformer: (Any?) -> Any?
) : Transformer<PagingData<Any>> {
    override fun transform(pagingData: PagingData<Any>): PagingData<Any> {
        // Maps every item of the paging data; the result keeps the receivers of pagingData
        return pagingData.map { item ->
            (if (itemMatcher(item)) itemTransformer(item) else item) as Any
        }
    }
}
