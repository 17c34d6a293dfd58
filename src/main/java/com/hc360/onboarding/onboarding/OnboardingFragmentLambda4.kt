/*
 * Composable for one onboarding page pairing the onboarding_5 image with the notifications title
 * and description text.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.runtime.Composable

val OnboardingFragmentLambda4: @Composable () -> Unit = {
    PageOnboardingContent(
        imageResId = R.drawable.onboarding_5,
        titleResId = R.string.notifications_title,
        messageResId = R.string.notifications_description,
    )
}
