package schedule

/** The schedule form's name for the events it sends (Select, Clear and the Update* classes). */
typealias ScheduleUpdateMode = coaching.schedule.ScheduleUpdate
