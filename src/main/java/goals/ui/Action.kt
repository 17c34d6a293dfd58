package goals.ui

/**
 * Base of what the user does on the create goal screen, handed to
 * CreateGoalViewModel.onUserInteract.
 */
abstract class Action
