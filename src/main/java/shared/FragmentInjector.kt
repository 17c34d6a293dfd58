package shared

/**
 * Marks the app's fragment component as the one that serves NotificationsFragment (the fragment has no injected
 * members; its Hilt base only checks the component type).
 */
interface FragmentInjector
