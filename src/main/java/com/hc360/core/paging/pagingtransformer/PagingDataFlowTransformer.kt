/*
 * Applies an editable chain of transformers to each PagingData from a shared flow. The chain lives
 * in a StateFlow, so combine reapplies it, in insertion order, whenever a new PagingData arrives
 * or the chain changes.
 */
package com.hc360.core.paging.pagingtransformer

import androidx.paging.PagingData
import app.mapping.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine

internal class PagingDataFlowTransformer<T : Any> {

    private val transformationsFlow = MutableStateFlow<List<Transformer<PagingData<Any>>>>(emptyList())

    fun bind(flow: SharedFlow<PagingData<Any>>): Flow<PagingData<Any>> {
        val transformed = flow.combine(transformationsFlow) { pagingData, transformers ->
            var updatedPagingData = pagingData
            transformers.forEach { transformer ->
                updatedPagingData = transformer.transform(updatedPagingData)
            }
            updatedPagingData
        }
        return transformed
    }

    fun addTransformation(transformation: Transformer<PagingData<Any>>) {
        // Assigning a new list, rather than mutating one, is what makes the StateFlow emit, so
        // bound flows re-transform the latest PagingData.
        transformationsFlow.value = transformationsFlow.value + transformation
    }

    fun clear() {
        transformationsFlow.value = emptyList()
    }
}
