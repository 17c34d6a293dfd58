package com.hc360.onboarding.onboarding

import androidx.compose.runtime.Composable

/**
 * Page content with the onboarding_1 image and the welcome texts.
 */
val OnboardingFragmentLambda2: @Composable () -> Unit = {
    PageOnboardingContent(
        image = R.drawable.onboarding_1,
        title = R.string.welcome_title,
        description = R.string.welcome_description,
    )
}
