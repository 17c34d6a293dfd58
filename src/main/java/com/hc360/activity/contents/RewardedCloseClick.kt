package com.hc360.activity.contents

import activityscreen.GroupTrackingEventsUseCase

class RewardedCloseClick(
    private val onClick: (GroupTrackingEventsUseCase) -> Unit,
) : () -> Unit {
    /**
     * Always reports DISMISS to the supplied callback.
     */
    override fun invoke() = onClick(GroupTrackingEventsUseCase.DISMISS)
}
