/*
 * Holds a title string and renders NicotineHeader with it when invoked.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable

private class NicotineHeaderWrapper(private val title: String) {
    @Composable
    operator fun invoke() {
        NicotineHeader(title)
    }
}
