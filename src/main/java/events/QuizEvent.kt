package events

import com.hc360.entities.QuestionOption
import java.util.UUID

/**
 * What the quiz screen reports to QuizViewModel.handleInteraction: an option tapped, the pager
 * moving to a question, the back button. The view model's own names for these are in
 * quizinteraction.
 */
interface QuizEvent {
    data class OptionSelected(val questionId: UUID, val option: QuestionOption) : QuizEvent
    data class PageChanged(val index: Int) : QuizEvent
    object BackPressed : QuizEvent
}
