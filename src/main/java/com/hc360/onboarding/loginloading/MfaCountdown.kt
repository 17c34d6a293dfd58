package com.hc360.onboarding.loginloading

import androidx.compose.runtime.MutableState
import loginflow.LoginLoadingUserInteract
import loginflow.TimerExpired
import kotlinx.coroutines.delay

// Decrements the countdown once per second, then reports that it has run out.
internal suspend fun runMfaCountdown(
    onResend: () -> Unit,
    onVerified: (LoginLoadingUserInteract) -> Unit,
    countdown: MutableState<Int>,
) {
    // A value already at zero or below fires both callbacks at once, and cancelling during delay
    // skips them.
    while (countdown.value > 0) {
        delay(1000)
        countdown.value -= 1
    }
    onResend()
    onVerified(TimerExpired)
}
