package common

/**
 * What the user does on a paged challenge list: ask for it to be loaded again.
 */
sealed interface UserInteract {
    object Refresh : UserInteract
}
