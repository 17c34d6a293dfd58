package pathwayui

/**
 * What the user does on the program's pathways page.
 */
sealed class UserInteraction {
    /** Load the pathways again after an error. */
    object Retry : UserInteraction()
}
