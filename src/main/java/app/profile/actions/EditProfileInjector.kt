package app.profile.actions

/**
 * Marks the app's fragment component as the one that serves EditProfileFragment (the fragment has no injected
 * members; its Hilt base only checks the component type).
 */
interface EditProfileInjector
