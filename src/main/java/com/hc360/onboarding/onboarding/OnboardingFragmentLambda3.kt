/*
 * Composable for one onboarding page pairing the onboarding_3 image with the my regular path title
 * and description.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.runtime.Composable

val OnboardingFragmentLambda3: @Composable () -> Unit = {
    PageOnboardingContent(
        imageResId = R.drawable.onboarding_3,
        titleResId = R.string.my_regular_path_title,
        messageResId = R.string.my_regular_path_description,
    )
}
