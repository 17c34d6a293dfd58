package app.challenge.view

/**
 * What the user does on the create-challenge wizard; CreateChallengeViewModel.onUserInteract takes
 * it. Open, so that each screen's own actions extend it.
 */
abstract class ChallengeAction {
    /** The wizard's close button. */
    object Close : ChallengeAction()
}
