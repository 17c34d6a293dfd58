package challengerelay

/** The relay screen's own buttons: Reload retries the load, Delete removes the challenge. */
sealed class ChallengeRelayAction : ChallengeRelayInteraction {
    object Default : ChallengeRelayAction()

    object Reload : ChallengeRelayAction()

    object Delete : ChallengeRelayAction()
}
