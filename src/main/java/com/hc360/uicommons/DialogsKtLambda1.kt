/*
 * Provides a composable value that draws no UI when invoked.
 */
package com.hc360.uicommons

import androidx.compose.runtime.Composable

internal object DialogsKtLambda1 {
    // Empty composable content.
    @Composable
    operator fun invoke() {
    }
}
