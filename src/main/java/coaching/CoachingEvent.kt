package coaching

/**
 * What the coaching hub reports: a retry of the failed load, the tap on the booked appointment's
 * cancel button, and the way to book an appointment when none is booked.
 */
enum class CoachingEvent {
    Retry,
    Schedule,
    AccountDetails
}
