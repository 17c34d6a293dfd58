package creategoal

import goals.ui.Action

/**
 * Asks CreateGoalViewModel to send the goal filled in on the screen.
 */
object CreateGoal : Action()
