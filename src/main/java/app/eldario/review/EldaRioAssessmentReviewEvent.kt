package app.eldario.review

/**
 * What the assessment review and submitted-answers screens send to their view models: submit the
 * answers, or load again (the companion, so the type name alone stands for Reload).
 */
abstract class EldaRioAssessmentReviewEvent {
    object Submit : EldaRioAssessmentReviewEvent()

    companion object Reload : EldaRioAssessmentReviewEvent()
}
