/*
 * Supplies a composable that shows the literal text +1 in the theme's body1 style. The companion
 * object holds one prebuilt instance that can be passed wherever a parameterless composable is
 * expected.
 */
package com.hc360.onboarding.register.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.hc360.uicommons.foundation.AppTheme

@Suppress("ClassName")
internal class ComposableSingletonsAdditionalData2ContentPlusOne : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = "+1",
            style = AppTheme.typography.body1
        )
    }

    companion object {
        val instance = ComposableSingletonsAdditionalData2ContentPlusOne()
    }
}
