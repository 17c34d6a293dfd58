package com.hc360.onboarding.loginloading

import login.GroupTrackingEventsUseCase

/**
 * Function object that reports the fixed CONFIRM_EMAIL event, so callers pass no argument.
 */
class ConfirmEmailViewOnConfirmClick(
    private val onConfirm: (GroupTrackingEventsUseCase) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onConfirm(GroupTrackingEventsUseCase.CONFIRM_EMAIL)
    }
}
