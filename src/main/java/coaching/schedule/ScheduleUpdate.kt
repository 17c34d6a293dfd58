package coaching.schedule

import scheduling.ReloadSchedule
import scheduling.SubmitSchedule

/**
 * What the schedule-coaching screen hands to ScheduleCoachingViewModel.onUserInteraction: a picked
 * month, day, hour or phone (UpdateMonth, UpdateDay, UpdateHour, UpdatePhone), a reload or the submit.
 */
abstract class ScheduleUpdate {
    companion object {
        /** The screen's plain "select" callback: loads the schedule again. */
        val Select: ScheduleUpdate get() = ReloadSchedule

        /** The Done button: submits the chosen slot. */
        val Clear: ScheduleUpdate get() = SubmitSchedule
    }
}
