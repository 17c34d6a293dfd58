package app.beldaza

/**
 * The fragment component as the screening result fragment's Hilt base sees it; the base injects
 * through the component (injectBeldaZaResultFragment).
 */
interface BeldaZaResultFragmentInjector
