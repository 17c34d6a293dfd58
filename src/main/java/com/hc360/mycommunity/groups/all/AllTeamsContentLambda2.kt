/*
 * Adapts a captured no-argument callback to Function0 by calling it on invoke.
 */
package com.hc360.mycommunity.groups.all

internal class `AllTeamsFragmentKt$AllTeamsContent$2$1`(
    private val callback: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
