package app.navigation3

import app.account.GatekeeperActivity

/** User has clicked some health content.  */
data class OnHealthContentClick(val item: GatekeeperActivity) : NavigationEvent()
