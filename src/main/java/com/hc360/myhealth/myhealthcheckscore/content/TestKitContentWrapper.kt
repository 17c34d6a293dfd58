/*
 * Renders TestKitContent with the stored click callback when invoked as a composable.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable

private class TestKitContentWrapper(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        TestKitContent(onClick)
    }
}
