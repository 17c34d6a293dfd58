package hra.quiz

/**
 * Page moves the questionnaire asks its screen for: Forward is NextQuestion, Backward is
 * PreviousQuestion.
 */
class BackPressedEvent private constructor(private val name: String) : QuizEvent() {
    override fun toString(): String = name

    companion object {
        @JvmField val NextQuestion = BackPressedEvent("NextQuestion")
        @JvmField val PreviousQuestion = BackPressedEvent("PreviousQuestion")
        @JvmField val Forward = NextQuestion
        @JvmField val Backward = PreviousQuestion
    }
}
