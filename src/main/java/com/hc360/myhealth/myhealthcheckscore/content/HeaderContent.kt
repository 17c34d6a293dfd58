/*
 * A singleton with no state whose invoke renders Header and can only be called from another
 * composable.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable

internal object HeaderContent {
    @Composable
    operator fun invoke() {
        Header()
    }
}
