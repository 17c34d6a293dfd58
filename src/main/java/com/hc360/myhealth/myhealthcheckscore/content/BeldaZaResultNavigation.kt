/*
 * Wraps the navigation for one result row in a no-argument callback, so it can be passed wherever
 * a plain click handler is expected.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import app.biometric.BeldaZaResultViewItem
import app.nav.args.ActionBeldaZaResultFragment
import java.util.Date

internal class BeldaZaResultNavigation(
    private val onNavigate: (ActionBeldaZaResultFragment) -> Unit,
    private val date: Date,
    private val index: Int,
    private val item: BeldaZaResultViewItem,
) : () -> Unit {
    override fun invoke() {
        onNavigate(
            ActionBeldaZaResultFragment(
                date,
                index,
                item.id,
                item.isScored
            )
        )
    }
}
