package quiz.navigation

import com.hc360.pathway.quiz.QuizFragment

/**
 * Injects QuizFragment; implemented by the app's fragment component.
 */
interface QuizFragmentComponent {
    fun injectQuizFragment(fragment: QuizFragment)
}
