/*
 * Renders ContentText, with no arguments, when invoked as a composable.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable

private class TestKitContentTextWrapper {
    @Composable
    operator fun invoke() {
        ContentText()
    }
}
