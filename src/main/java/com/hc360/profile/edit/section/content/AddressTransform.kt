/*
 * A composable (String) -> String transform that returns the address text unchanged.
 */
package com.hc360.profile.edit.section.content

import androidx.compose.runtime.Composable

object AddressTransform : @Composable (String) -> String {
    @Composable
    override fun invoke(text: String): String {
        return text
    }
}
