/*
 * Renders PhysicianHeader, which takes no state, when invoked as a composable.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable

internal class PhysicianHeaderWrapper {
    @Composable
    operator fun invoke() {
        PhysicianHeader()
    }
}
