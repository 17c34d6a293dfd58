package quizinteraction

import events.QuizEvent

/** The quiz screen's events under the names QuizViewModel reads them by. */
typealias QuizInteraction = QuizEvent
typealias OptionSelected = QuizEvent.OptionSelected
typealias QuestionAnswered = QuizEvent.PageChanged

/** The retry button after a failed load, and the finish button on the last question. */
sealed class QuizAction : QuizEvent {
    object Retry : QuizAction()
    object Finish : QuizAction()
}
