package com.hc360.core.paging.pagingtransformer.transformations

import app.mapping.Transformer
import y2.Q_2
import y2.U_2

/**
 * Items accepted by itemMatcher are replaced with itemTransformer's result; all others keep their
 * original value.
 */
data class EditItem(
    val itemMatcher: (Any?) -> Boolean,
    val itemTransformer: (Any?) -> Any?
) : Transformer {
    override fun apply(pagingData: Q_2<Any>): Q_2<Any> {
        // Mode 1 maps every item of the paging events
        val transformedFlow = U_2(pagingData.a(), 1) { item ->
            if (itemMatcher(item)) itemTransformer(item) else item
        }
        return Q_2(
            transformedFlow,
            pagingData.b() // Preserve the receiver
        )
    }
}
