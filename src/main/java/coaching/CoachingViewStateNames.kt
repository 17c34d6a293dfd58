package coaching

import app.account.CoachingAppointment
import java.util.Date

/** The booked appointment, under the name the hub screens read it. */
val CoachingViewState.appointment: CoachingAppointment get() = coachingAppointment

/** When the appointment takes place; null when none is booked. */
val CoachingAppointment.date: Date? get() = timestamp
