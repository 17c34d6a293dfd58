package scheduling

import coaching.schedule.ScheduleUpdate

/** Loads the available months, days and hours again. */
object ReloadSchedule : ScheduleUpdate()

/** Books the selected hour for the entered phone number. */
object SubmitSchedule : ScheduleUpdate()
