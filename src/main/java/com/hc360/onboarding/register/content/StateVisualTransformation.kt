/*
 * Composable identity mapping: the state text is shown exactly as given.
 */
package com.hc360.onboarding.register.content

import androidx.compose.runtime.Composable

internal val StateVisualTransformation: @Composable (String) -> String = { input ->
    input
}
