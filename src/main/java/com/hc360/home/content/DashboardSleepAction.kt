/*
 * Zero-argument callback that hands a new SleepDetails instance to onClick on each call.
 */
package com.hc360.home.content

import todos.SleepDetails

internal class DashboardSleepAction(
    private val onClick: (Any?) -> Unit,
): () -> Unit {
    override fun invoke() {
        val sleepDetails = SleepDetails()
        onClick(
            sleepDetails,
        )
    }
}
