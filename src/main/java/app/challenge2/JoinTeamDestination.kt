package app.challenge2

import challengerelay.ChallengeRelayInteraction

/** A relay interaction that joins a team. */
abstract class JoinTeamDestination : ChallengeRelayInteraction
