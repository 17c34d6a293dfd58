package app.account

/** Whether the gatekeeper item is an activity (read as a property, as the rewards screen does). */
val GatekeeperActivity.isActivity: Boolean get() = getIsActivity()

/** Whether the gatekeeper item is a screening, nicotine attestation or health risk assessment. */
val GatekeeperActivity.isScreening: Boolean get() = getIsScreening()

/** Whether the gatekeeper item is a coaching session. */
val GatekeeperActivity.isCoaching: Boolean get() = getIsCoaching()
