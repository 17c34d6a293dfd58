package app.account

/**
 * The extras of a push notification: one subtype for each kind of notice.
 */
sealed class ActivityNotice

/** Extras of a notification whose kind is not known. */
object UnknownNotice : ActivityNotice()
