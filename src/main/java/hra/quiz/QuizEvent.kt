package hra.quiz

/**
 * One-shot events the assessment questionnaire sends to its screen.
 */
abstract class QuizEvent
