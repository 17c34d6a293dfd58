/*
 * Provides a shared composable that emits nothing, for places that need a composable but no
 * content.
 */
package com.hc360.onboarding.register.content

import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal class ComposableSingletonsAdditionalData2ContentEmpty : @Composable () -> Unit {

    @Composable
    override fun invoke() {

    }

    companion object {
        val instance = ComposableSingletonsAdditionalData2ContentEmpty()
    }
}
