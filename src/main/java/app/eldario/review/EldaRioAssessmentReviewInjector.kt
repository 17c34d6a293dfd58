package app.eldario.review

/**
 * The fragment component as the assessment review fragment's Hilt base sees it; the base injects
 * through the component (injectEldaRioAssessmentReviewFragment).
 */
interface EldaRioAssessmentReviewInjector
