package com.hc360.uicommons.components

/**
 * Deferred action applying the captured color and darkIcons to controller when invoked.
 */
private class AppStatusBarColorAction(
    private val controller: O3.a_2,
    private val color: V.u_2,
    private val darkIcons: Boolean
) : () -> Unit {
    override fun invoke() {
        O3.a_2.a(controller, color, darkIcons)
    }
}
