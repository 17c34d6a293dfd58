/*
 * Dismiss handler that reports DISMISS to the supplied callback on every call.
 */
package com.hc360.activity.contents

import activityscreen.GroupTrackingEventsUseCase

class HonorSystemDismiss(
    private val onDismiss: (GroupTrackingEventsUseCase) -> Unit,
) : () -> Unit {
    override fun invoke() = onDismiss(GroupTrackingEventsUseCase.DISMISS)
}
