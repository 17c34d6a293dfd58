/*
 * Click event for a gatekeeper item. Two events are equal exactly when their items are equal, and
 * the hash is the item's own hash.
 */
package app.rewards

import app.account.GatekeeperActivity

class GatekeeperClick(
    val item: GatekeeperActivity
) : RewardClickEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GatekeeperClick

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "OnGatekeeperClick(item=$item)"
    }
}
