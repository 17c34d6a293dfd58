package app.challenge.target

/** The target screen's buttons: delete the challenge, or retry the load. */
sealed class ChallengeTargetInteract : UserInteract {
    object DeleteChallengeInteract : ChallengeTargetInteract()

    object ReloadChallengeInteract : ChallengeTargetInteract()
}
