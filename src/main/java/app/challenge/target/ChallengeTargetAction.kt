package app.challenge.target

/** A target challenge interaction that carries data, such as the team to join. */
abstract class ChallengeTargetAction : UserInteract
