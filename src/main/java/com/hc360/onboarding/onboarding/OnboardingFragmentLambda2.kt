/*
 * Composable for one onboarding page pairing the onboarding_1 image with the welcome title and
 * description text.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.runtime.Composable

val OnboardingFragmentLambda2: @Composable () -> Unit = {
    PageOnboardingContent(
        imageResId = R.drawable.onboarding_1,
        titleResId = R.string.welcome_title,
        messageResId = R.string.welcome_description,
    )
}
