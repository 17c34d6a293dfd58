package app.teamdetail

/**
 * What the user does on the team detail screen.
 */
sealed class TeamAction {
    /** Leave the screen. */
    object Back : TeamAction()
    /** Join the team, or leave it when already a member. */
    object ToggleMembership : TeamAction()
}
