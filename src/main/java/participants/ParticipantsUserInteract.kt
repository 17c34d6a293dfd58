package participants

/** What the participants screen hands to ParticipantsViewModel.onUserInteract. */
sealed class ParticipantsUserInteract {
    /** Reloads the list from its first page. */
    object Refresh : ParticipantsUserInteract()
}
