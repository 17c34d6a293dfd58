package app.account

/**
 * The outcome of a submitted pathway quiz.
 */
data class QuizResult(val passed: Boolean)
