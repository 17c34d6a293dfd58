package com.hc360.core.paging.pagingtransformer.transformations

import androidx.paging.PagingData
import androidx.paging.filter
import app.mapping.Transformer

data class RemoveItems(val itemMatcher: (Any?) -> Boolean) : Transformer<PagingData<Any>> {
    override fun transform(pagingData: PagingData<Any>): PagingData<Any> {
        // Drops the items that itemMatcher accepts; the result keeps the receivers of pagingData
        return pagingData.filter { item ->
            !itemMatcher(item)
        }
    }
}
