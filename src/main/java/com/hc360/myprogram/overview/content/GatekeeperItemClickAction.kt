/*
 * Holds the click target so that onClick receives the item as a GatekeeperClick when invoked.
 */
package com.hc360.myprogram.overview.content

import app.account.GatekeeperActivity
import app.rewards.GatekeeperClick

internal class GatekeeperItemClickAction(
    private val onClick: (GatekeeperClick) -> Unit,
    private val item: GatekeeperActivity
) : Function0<Unit> {
    override operator fun invoke() {
        onClick(GatekeeperClick(item))
    }
}
