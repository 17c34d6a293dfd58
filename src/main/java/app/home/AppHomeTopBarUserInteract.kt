package app.home

/** A tap on the home top bar. */
sealed class AppHomeTopBarUserInteract

/** The taps of the home top bar: the reward badge, the avatar and the notifications menu. */
object AppHomeTopBarInteracts {
    object RewardsClicked : AppHomeTopBarUserInteract()
    object ProfileClicked : AppHomeTopBarUserInteract()
    object NotificationsClicked : AppHomeTopBarUserInteract()
}
