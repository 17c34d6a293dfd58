package injection

/**
 * Marks the app's fragment component as the one that serves UpdatePasswordFragment (the fragment has no injected
 * members; its Hilt base only checks the component type).
 */
interface UpdatePasswordFragment_GeneratedInjector
