package app.eldario.review

/**
 * What the assessment review screen sends to its view model.
 */
abstract class EldaRioAssessmentReviewEvent {
    object Submit : EldaRioAssessmentReviewEvent()
}
