package app.profile.actions

/** What the edit-profile screen hands to EditProfileViewModel.onUserInteract. */
enum class EditProfileInteraction {
    /** Loads the profile again after a failed load. */
    Retry
}
