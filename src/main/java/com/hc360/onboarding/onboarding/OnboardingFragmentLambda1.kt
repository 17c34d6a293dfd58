/*
 * Composable for one onboarding page pairing the onboarding_2 image with the secure identity title
 * and description.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.runtime.Composable

val OnboardingFragmentLambda1: @Composable () -> Unit = {
    PageOnboardingContent(
        imageResId = R.drawable.onboarding_2,
        titleResId = R.string.secure_identity_title,
        messageResId = R.string.secure_identity_description,
    )
}
