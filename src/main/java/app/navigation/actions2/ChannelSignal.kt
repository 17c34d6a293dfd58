package app.navigation.actions2

/**
 * Event asking the screen to navigate up.
 */
object ChannelSignal : ScheduleEvent()
