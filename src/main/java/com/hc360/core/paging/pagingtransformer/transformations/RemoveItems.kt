package com.hc360.core.paging.pagingtransformer.transformations

import app.mapping.Transformer
import y2.Q_2
import y2.U_2

data class RemoveItems(val itemMatcher: (Any?) -> Boolean) : Transformer {
    override fun apply(pagingData: Q_2<Any>): Q_2<Any> {
        // Mode 0 keeps only the items for which the predicate is true
        val transformedFlow = U_2(pagingData.a(), 0) { item ->
            !itemMatcher(item)
        }
        return Q_2(
            transformedFlow,
            pagingData.b() // Preserve the receiver
        )
    }
}
