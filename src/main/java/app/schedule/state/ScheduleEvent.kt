package app.schedule.state

/**
 * What the screening scheduler's pages send to its view model.
 */
abstract class ScheduleEvent {
    object OnMoveToNextPage : ScheduleEvent()
}
