package quiz.navigation

/**
 * Marks the app's fragment component as the one that serves StartQuizFragment (no injected members; its Hilt base only
 * checks the component type).
 */
interface StartQuizFragmentComponent
