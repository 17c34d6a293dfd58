package challengerelay

/** What the relay challenge screen hands to ChallengeRelayViewModel.onUserInteract. */
interface ChallengeRelayInteraction
