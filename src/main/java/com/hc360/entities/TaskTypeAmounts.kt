package com.hc360.entities

/**
 * How many stored units make one shown unit. The server counts time in seconds and distance in
 * centimetres (the units of UnitDTO); the app shows sleep in hours, the other timed activities in
 * minutes and distances in km. Every other type is shown as the server gives it.
 */
private fun TaskType.storedPerShown(): Float = when (this) {
    in TaskType.getTimeHourRelatedTypes() -> 3600f
    in TaskType.getTimeMinutesRelatedTypes() -> 60f
    in TaskType.getDistanceRelatedTypes() -> 100_000f
    else -> 1f
}

/** A stored amount of this type in the unit shown, e.g. 5400 seconds of yoga as 90 minutes. */
fun TaskType.toDisplayAmount(amount: Number): Float = amount.toFloat() / storedPerShown()

/** An amount typed in the unit shown, as the server stores it, e.g. 1.5 km of jogging as 150000. */
fun TaskType.toStoredAmount(value: Float): Int = Math.round(value * storedPerShown())
