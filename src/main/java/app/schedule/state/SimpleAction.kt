package app.schedule.state

/**
 * The scheduler's plain actions: load again, book the slot, go back a page, or go on from the last one.
 */
class SimpleAction private constructor(private val name: String) : ScheduleEvent() {
    override fun toString(): String = name

    companion object {
        @JvmField val Reload = SimpleAction("Reload")
        @JvmField val Schedule = SimpleAction("Schedule")
        @JvmField val Back = SimpleAction("Back")
        @JvmField val Submit = SimpleAction("Submit")
    }
}
