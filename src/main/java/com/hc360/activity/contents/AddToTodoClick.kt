/*
 * Click handler that reports ADD_TASK to the supplied callback on every call.
 */
package com.hc360.activity.contents

import activityscreen.GroupTrackingEventsUseCase

class AddToTodoClick(
    private val onClick: (GroupTrackingEventsUseCase) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick(GroupTrackingEventsUseCase.ADD_TASK)
}
