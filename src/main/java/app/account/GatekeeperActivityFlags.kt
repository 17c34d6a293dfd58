package app.account

/** Whether the gatekeeper item is an activity (read as a property, as the rewards screen does). */
val GatekeeperActivity.isActivity: Boolean get() = getIsActivity()

/** Whether the gatekeeper item is a screening, nicotine attestation or health risk assessment. */
val GatekeeperActivity.isScreening: Boolean get() = getIsScreening()

/** Whether the gatekeeper item is a coaching session. */
val GatekeeperActivity.isCoaching: Boolean get() = getIsCoaching()

/** The item's title. */
val GatekeeperActivity.title: String get() = name

/** When the item is due. */
val GatekeeperActivity.dueDate: java.util.Date? get() = endDate

/** Every gatekeeper item of the program is listed. */
val GatekeeperActivity.isVisible: Boolean get() = true

/** An activity opens its detail screen. */
val GatekeeperActivity.canOpenDetails: Boolean get() = isActivity

/** A leaderboard challenge opens the challenge. */
val GatekeeperActivity.canOpenLink: Boolean get() = contentReference.type == com.hc360.entities.ContentReferenceType.CHALLENGE_LEADERBOARD

/** A screening, nicotine attestation or health risk assessment opens the screenings. */
val GatekeeperActivity.canOpenActivity: Boolean get() = isScreening

/** A coaching session opens the care management overview. */
val GatekeeperActivity.canOpenProgram: Boolean get() = isCoaching
