/*
 * Renders Header on invoke; it holds no state and passes no arguments.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable

internal class HeaderComposable {
    @Composable
    operator fun invoke() {
        Header()
    }
}
