/*
 * Wraps a click callback as a no-argument function that forwards each call to it.
 */
package com.hc360.uicommons.components

class AppProgramRewardsCard1_1(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
