package challenge

/** What the map challenge screen hands to ChallengeMapViewModel.handleUserInteract. */
sealed class ChallengeMapAction

/** Retries the load of the map challenge. */
object RefreshInteract : ChallengeMapAction()
