/*
 * Drives the quiz screen for one pathway. It loads questions from the repository, tracks option
 * selection and the forward and finish button states in one StateFlow, and saves each changed
 * answer. Construction starts the first load, and Retry repeats it. An option click updates state
 * at once and then saves in the background; if the save throws, the earlier question list is
 * restored. QuestionAnswered with a page index recomputes the forward and finish flags for that
 * question, and navigation events go out through a buffered channel.
 */
package com.hc360.pathway.quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.entities.PathwayDetails
import com.hc360.entities.QuestionType
import com.hc360.entities.QuizQuestion
import com.hc360.repository.PathwayRepository
import quizinteraction.OptionSelected
import quizinteraction.QuestionAnswered
import quizinteraction.QuizAction
import quizinteraction.QuizInteraction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import quiz.navigation.Navigate
import quiznavigation.QuizExceptionHandler
import quiz.navigation.QuizViewState

class QuizViewModel(
    internal val repository: PathwayRepository,
    internal val logger: Logger,
    internal val pathwayDetails: PathwayDetails,
) : ViewModel() {
    /**
     * Passed to the load launches so that an exception thrown by the repository during a load or
     * reload goes to QuizExceptionHandler.
     */
    private val exceptionHandler =
        QuizExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * receiveAsFlow delivers each Navigate to one collector only. Events sent while nothing is
     * collecting wait in the buffer.
     */
    internal val _eventFlow = Channel<Navigate>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Starts in the loading state with no questions and every button flag off, so the UI shows a
     * loader until loadOrReload replaces the list.
     */
    internal val _viewState = MutableStateFlow(
        QuizViewState(
            isLoading = true,
            error = null,
            titlePathway = pathwayDetails.title,
            questions = listOf(),
            isForwardEnabled = false,
            showFinishInsteadOfForward = false,
            showLoadingInsteadOfFinish = false,
        )
    )
    /**
     * Exposed as StateFlow so that collectors cannot assign values through this reference.
     */
    val viewState = _viewState as StateFlow<QuizViewState>

    init {
        viewModelScope.launch(exceptionHandler) {
            loadOrReload()
        }
    }

    fun handleInteraction(userInteract: QuizInteraction) {
        when (userInteract) {
            // Clears the error and sets isLoading before relaunching, so the screen switches to
            // the loader at once rather than after the request returns.
            QuizAction.Retry -> {
                _viewState.value = _viewState.value.copy(
                    isLoading = true,
                    error = null,
                )
                viewModelScope.launch(exceptionHandler) {
                    loadOrReload()
                }
            }

            // The finish button swaps to a loader at once, and onQuestionAnswered later resets
            // this flag to false.
            QuizAction.Finish -> {
                _viewState.value = _viewState.value.copy(
                    showLoadingInsteadOfFinish = true,
                )
                viewModelScope.launch {
                    finishQuiz()
                }
            }

            is QuestionAnswered -> {
                onQuestionAnswered(userInteract.index)
            }

            is OptionSelected -> {
                val questionId = userInteract.questionId
                val optionClicked = userInteract.option
                val questions = _viewState.value.questions

                // first throws NoSuchElementException if no question in the current state has this
                // id.
                val questionToUpdate = questions.first { it.id == questionId }
                // Single choice selects only the clicked option and clears the rest. Other types
                // toggle just the clicked one. For example, in a multi-choice question with only A
                // selected, clicking A leaves nothing selected.
                val updatedQuestion = when (questionToUpdate.type) {
                    QuestionType.SINGLE_CHOICE -> {
                        val newOptions = questionToUpdate.options.map {
                            it.copy(selected = it.id == optionClicked.id)
                        }
                        questionToUpdate.copy(options = newOptions)
                    }

                    else -> {
                        val newOptions = questionToUpdate.options.map {
                            if (it.id == optionClicked.id) it.copy(selected = !it.selected)
                            else it
                        }
                        questionToUpdate.copy(options = newOptions)
                    }
                }

                // A single-choice click always leaves one option selected, so it counts as
                // answered. For other types the result depends on whether any option is still
                // selected. In the A example above it is false, and forward stays enabled only if
                // the question is skippable.
                val isAnswered = if (questionToUpdate.type == QuestionType.SINGLE_CHOICE) {
                    true
                } else {
                    updatedQuestion.options.any { it.selected }
                }

                val completedQuestion = updatedQuestion.copy(answered = isAnswered)

                // State changes before the save runs, so the UI responds without waiting on the
                // repository.
                _viewState.value = _viewState.value.copy(
                    questions = questions.map { if (it.id == completedQuestion.id) completedQuestion else it },
                    isForwardEnabled = isAnswered || questionToUpdate.skippable,
                )
                // Passes the list captured before this click, so a failed save rolls back to the
                // selection that was shown before the click.
                viewModelScope.launch {
                    updateViewStateOnQuestionOptionChanged(questions, questionToUpdate)
                }
            }
        }
    }


    internal fun onQuestionAnswered(currentQuestionIndex: Int) {
        val updatedQuestions = _viewState.value.questions

        // An index at or past the end of the list leaves the state unchanged.
        if (currentQuestionIndex < updatedQuestions.size) {
            val isCurrentQuestionSkippable =
                updatedQuestions[currentQuestionIndex].skippable

            // Example: with 5 questions, index 4 turns showFinishInsteadOfForward on and index 3
            // turns it off.
            _viewState.value = _viewState.value.copy(
                isForwardEnabled = updatedQuestions[currentQuestionIndex].answered || isCurrentQuestionSkippable,
                showFinishInsteadOfForward = currentQuestionIndex == updatedQuestions.size - 1,
                showLoadingInsteadOfFinish = false,
            )
        }
    }

    /**
     * Exceptions go to the launching coroutine's handler, and this method writes no state on
     * failure.
     */
    private suspend fun loadOrReload() {
        val questions = repository.getQuizQuestions(pathwayDetails)
        _viewState.value = _viewState.value.copy(
            isLoading = false,
            questions = questions,
        )
    }

    private suspend fun finishQuiz() {
        // On success the result decides which screen follows (passed or not passed); a failure
        // shows an error toast and sends no navigation event.
        finishQuizLambda()
    }

    // Saves the answer and restores the previous questions if saving fails
    private suspend fun updateViewStateOnQuestionOptionChanged(
        previousQuestions: List<QuizQuestion>,
        previousQuestion: QuizQuestion,
    ) {
        // Reads the current state rather than previousQuestion, so the saved copy carries the new
        // selection and answered flag. previousQuestion supplies only the id.
        val answeredQuestion = _viewState.value.questions.first { it.id == previousQuestion.id }
        runCatching { repository.saveQuizAnswer(pathwayDetails, answeredQuestion) }
            .onFailure { _viewState.value = _viewState.value.copy(questions = previousQuestions) }
    }
}
