/*
 * Callback that writes a new tracking events count into the view state through an atomic update.
 */
package com.hc360.tracking.tasktype

import kotlinx.coroutines.flow.update

internal class PagingHelperSetPage(private val viewModel: ZenlaFenViewModel) : (Int) -> Unit { override fun invoke(newCount: Int) { viewModel.mutableViewState.update { it.copy(trackingEventsCount = newCount) } }
}
