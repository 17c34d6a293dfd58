package app.util

import java.util.Date

/**
 * The current moment, for the status resolvers that compare it with a programme's start date.
 */
object ToStringHelper {
    fun now(): Date = Date()
}
