package videoplayer

/**
 * Marks the app's fragment component as the one that serves VideoPlayerFragment (no injected members; its Hilt base
 * only checks the component type).
 */
interface VideoPlayerFragmentInjector
