package com.hc360.mycommunity.myfriends

import kotlinx.coroutines.flow.FlowCollector

/**
 * T is never used, so one instance fits a flow of any type.
 */
internal class MyFriendsViewStateCollector3<T>(
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        // Emits nothing, so the flow completes empty.
    }
}
