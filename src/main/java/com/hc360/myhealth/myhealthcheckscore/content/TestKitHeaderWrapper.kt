/*
 * Renders TestKitHeader, with no arguments, when invoked as a composable.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable

private class TestKitHeaderWrapper {
    @Composable
    operator fun invoke() {
        TestKitHeader()
    }
}
