package programstate

import app.account.GatekeeperActivity

/**
 * What the user does on the program overview, handed to MyProgramDetailViewModel.onUserInteract.
 */
sealed class UserInteraction {
    /** Load the overview again. */
    object Refresh : UserInteraction()
}

/** The overview's reload request, as the screen and the view model name it. */
val Refresh = UserInteraction.Refresh

/** An item of the overview was tapped; the view model opens what it refers to. */
data class ActivityClicked(val activity: GatekeeperActivity) : UserInteraction()
