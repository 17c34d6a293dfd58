/*
 * Function object that calls WelcomeSection again with the captured title and subtitle, passing
 * the captured flags with bit 0 set, so 4 becomes 5.
 */
package com.hc360.home.content

import runtime.ChangedFlags
import runtime.Composer

// Recomposes WelcomeSection with the captured arguments
internal class WelcomeSectionBody(
    private val title: String,
    private val subtitle: String,
    private val changedFlags: Int
): (Any?, Any?) -> Unit {
    override fun invoke(p1:    Any?, p2:    Any?) {
        p1 as Composer
        (p2 as Number).toInt()
        HomeContentKt.WelcomeSection(title, subtitle, p1, ChangedFlags.update(changedFlags or 1))
    }
}
