package eldario

/**
 * The fragment component as the submitted-answers fragment's Hilt base sees it; the base injects
 * through the component (injectEldaRioAssessmentSubmittedFragment).
 */
interface EldaRioAssessmentSubmittedFragmentInjector
