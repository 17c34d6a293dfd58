package rewards

/**
 * Marks the app's fragment component as the one that serves RewardsFragment (the fragment has no injected
 * members; its Hilt base only checks the component type).
 */
interface RewardsFragmentInjector
