package eldario

/**
 * The assessment screens' user interactions go by this name too.
 */
typealias UserInteract = app.eldario.review.EldaRioAssessmentReviewEvent
