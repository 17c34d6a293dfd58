/*
 * Stores the enabled and visible flags with a click callback and forwards all three to CommonBody
 * when invoked; ResourceId is an import alias of ActionOnlyNavDirections.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import androidx.navigation.ActionOnlyNavDirections as ResourceId

internal class CommonBodyComposable(
    private val enabled: Boolean,
    private val onClick: (ResourceId) -> Unit,
    private val visible: Boolean,
) {
    @Composable
    operator fun invoke() {
        CommonBody(
            enabled = enabled,
            onClick = onClick,
            visible = visible,
        )
    }
}
