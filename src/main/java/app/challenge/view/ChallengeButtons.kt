package app.challenge.view

/** The wizard's footer buttons: submit on the last page, retry after a failed load. */
sealed class ChallengeButtons : ChallengeAction() {
    object Submit : ChallengeButtons()

    object Retry : ChallengeButtons()
}
