package userprofile

/**
 * Marks the app's fragment component as the one that serves PrivateUserProfileFragment (the fragment has no injected
 * members; its Hilt base only checks the component type).
 */
interface ActivityRetainedCImpl
