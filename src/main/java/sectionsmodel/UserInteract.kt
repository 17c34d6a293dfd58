package sectionsmodel

/**
 * What the user does in the pathway reader, handed to SectionsViewModel.handleUserInteract.
 */
sealed class UserInteract

/** The reader moved to section [index]. */
data class SectionSelected(val index: Int) : UserInteract()

/** The finish button on the last section was pressed. */
object FinishClicked : UserInteract()
