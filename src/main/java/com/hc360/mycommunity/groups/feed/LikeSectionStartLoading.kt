/*
 * Sets the shared loading flag to true. Nothing in this class sets it back to false.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.MutableState

private class LikeSectionStartLoading(
    private val loading: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        loading.value = true
    }
}
