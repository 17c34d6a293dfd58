package hra.quiz

/**
 * An answer changed on a question of the assessment questionnaire.
 */
abstract class QuestionUpdateAction
