package app.challenge.target

/** What the target challenge screen hands to ChallengeTargetViewModel.handleUserInteract. */
interface UserInteract
