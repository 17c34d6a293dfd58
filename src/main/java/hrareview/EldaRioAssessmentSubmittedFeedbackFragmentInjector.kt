package hrareview

/**
 * The fragment component as Hilt_EldaRioAssessmentSubmittedFeedbackFragment sees it: the fragment
 * has nothing to inject, so the base only checks that the component is this type.
 */
interface EldaRioAssessmentSubmittedFeedbackFragmentInjector
