/*
 * Drives a survey screen that shows one question at a time. Screen data lives in a StateFlow, and
 * one-shot events go through a buffered channel exposed as a flow. The survey loads in init and
 * again on reload, and load failures come back through the exception handler into
 * onCoroutineError. Every user action enters through onUserInteract. Answer edits rebuild the
 * matching question inside the survey, then updateScreenState recomputes the next button and the
 * last-question flag. Continue and Skip mark the next button as loading and launch the
 * submit-and-advance step.
 */
package com.hc360.myhealth.hra.initial.quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.convert.ColorConverter
import logging.Logger
import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRASurveyAnswerSelectionType
import com.hc360.entities.HRASurveyAnswerType
import com.hc360.entities.HRASurveyQuestionType
import com.hc360.repository.HealthContentRepository
import hra.quiz.CoroutineErrorHandler
import hra.quiz.CoroutineErrorReceiver
import hra.quiz.EldaRioAssessmentQuizViewState
import hra.quiz.NavigationActions
import hra.quiz.NextQuestionInteraction
import hra.quiz.QuestionUpdateAction
import hra.quiz.QuizEvent
import hra.quiz.ReloadInteraction
import hra.quiz.UpdateSelectionQuestion
import hra.quiz.UpdateTextQuestion
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Implements CoroutineErrorReceiver so the handler built below can hand uncaught coroutine
 * failures back to this instance.
 */
class EldaRioAssessmentQuizViewModel(
    internal val surveyId: UUID,
    internal val repository: HealthContentRepository,
    private val logger: Logger,
) : ViewModel(), CoroutineErrorReceiver {

    /**
     * Only the two loadOrReload launches use this handler. Exceptions from them end up in
     * onCoroutineError; the other launches in this class are started without it.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * With BUFFERED, sends do not suspend until the buffer fills. receiveAsFlow hands each event
     * to only one collector, unlike the StateFlow below, which replays its latest value.
     */
    private val _eventFlow = Channel<QuizEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * The screen starts in loading with the next button disabled and no survey. questionIndex 0 is
     * read only once a survey is present.
     */
    private val _viewState = MutableStateFlow(
        EldaRioAssessmentQuizViewState(
            isLoading = true,
            isNextButtonLoading = false,
            isNextButtonEnabled = false,
            error = null,
            isLastQuestion = false,
            survey = null,
            questionIndex = 0
        )
    )
    val viewState: StateFlow<EldaRioAssessmentQuizViewState> = _viewState

    init {
        viewModelScope.launch(exceptionHandler) {
            loadOrReload()
        }
    }

    /**
     * Branches are matched in order. Actions of any type not listed fall into the empty else and
     * are ignored.
     */
    fun onUserInteract(userInteract: QuestionUpdateAction) {
        when (userInteract) {
            is UpdateSelectionQuestion -> {
                submitAnswer(
                    userInteract.questionId,
                    userInteract.questionType,
                    HRASurveyAnswerType.SELECTION,
                    userInteract.questionOption,
                    textValue = null,
                    isTakingMedications = userInteract.isTakingMedications
                )
            }

            is UpdateTextQuestion -> {
                submitAnswer(
                    userInteract.questionId,
                    userInteract.questionType,
                    HRASurveyAnswerType.TEXT,
                    questionOption = null,
                    textValue = userInteract.textValue,
                    isTakingMedications = null
                )
            }

            is NextQuestionInteraction -> {
                // Index cases are checked in order. With 5 questions: a hidden target only moves
                // questionIndex there. A current index of 5 (already finished) launches
                // prepareScreenToShowNextQuestion with no arguments. A target of 4 launches
                // finishQuiz and sets the index to 5. A target of 0 to 3 launches the
                // next-question step with the current and target indices.
                val questionIndex = userInteract.questionIndex
                // Navigation is ignored until a survey has loaded.
                if (_viewState.value.survey != null) {
                    val questions = _viewState.value.survey!!.questions
                    val currentQuestionIndex = _viewState.value.questionIndex
                    if (ColorConverter.isQuestionHidden(questionIndex, questions)) {
                        _viewState.value = _viewState.value.copy(
                            questionIndex = questionIndex
                        )
                        updateScreenState()
                    } else if (currentQuestionIndex == questions.size) {
                        viewModelScope.launch {
                            prepareScreenToShowNextQuestion()
                        }
                    } else if (questionIndex == questions.size - 1) {
                        viewModelScope.launch {
                            finishQuiz()
                        }
                        // questions.size is one past the last valid index. The
                        // currentQuestionIndex == questions.size branch above detects this
                        // finished state on the next interaction.
                        _viewState.value = _viewState.value.copy(
                            questionIndex = questions.size
                        )
                    } else if (questionIndex + 1 <= questions.size - 1) {
                        viewModelScope.launch {
                            prepareScreenToShowNextQuestion(
                                currentQuestionIndex,
                                questionIndex
                            )
                        }
                        updateScreenState()
                    }
                }
            }


            // Continue passes a success callback built from this view model, while Skip passes
            // null. Both otherwise share the same submit path.
            NavigationActions.Continue -> {
                val onUserInteractCallback = onUserInteractCallback(this)
                submitAndGoToNextQuestion(onUserInteractCallback)
            }

            NavigationActions.Skip -> {
                submitAndGoToNextQuestion(null)
            }

            is ReloadInteraction -> {
                // Loading is restored and the old error is cleared before the relaunch, so the
                // screen shows progress instead of the previous failure.
                _viewState.value = _viewState.value.copy(
                    isLoading = true,
                    error = null
                )
                viewModelScope.launch(exceptionHandler) {
                    loadOrReload()
                }
            }

            else -> {}
        }
    }

    /**
     * The loading flag is set synchronously so the button reflects the pending submit before the
     * coroutine starts.
     */
    private fun submitAndGoToNextQuestion(onSuccess: (() -> Unit)?) {
        _viewState.value = _viewState.value.copy(
            isNextButtonLoading = true,
        )
        viewModelScope.launch {
            awaitSubmitAndGoToNextQuestion(onSuccess)
        }
    }


    private fun submitAnswer(
        questionId: Int,
        questionType: HRASurveyQuestionType,
        answerType: HRASurveyAnswerType,
        questionOption: HRAQuestionChoiceDetail?,
        textValue: String?,
        isTakingMedications: Boolean?
    ) {
        //update views
        val questions = _viewState.value.survey!!.questions

        // first throws if no question has both this id and this type. The survey!! above throws if
        // no survey is loaded yet.
        val questionTemp = questions.first { it.id == questionId && it.type == questionType }
        val modifiedQuestion = when (answerType) {
            HRASurveyAnswerType.SELECTION -> {
                when (questionTemp.selectionType) {

                    HRASurveyAnswerSelectionType.SINGLE -> {
                        questionTemp.copy(
                            selections = questionTemp.selections.map{ choice ->
                                val shouldSelect = if(questionTemp.selections.size == 1) {
                                    questionOption!!.selected
                                } else {
                                    choice.value == questionOption!!.value
                                }                                
                                
                                choice.copy(
                                    selected = shouldSelect,
                                    takingMedicationsQuestion = choice.takingMedicationsQuestion?.let {
                                        choice.takingMedicationsQuestion!!.copy(
                                            selections = choice.takingMedicationsQuestion!!.selections.map() { med ->
                                                med.copy(
                                                    selected = med.value == isTakingMedications
                                                )
                                            },
                                            answer = isTakingMedications
                                        )
                                    }
                                )
                            }
                        )
                    }

                    // Only the matching choice flips; a null selected counts as false, so it
                    // becomes true. Other choices keep their state, so several can stay selected.
                    HRASurveyAnswerSelectionType.MULTIPLE -> {
                        questionTemp.copy(
                            selections = questionTemp.selections.map {
                                if (it.value == questionOption!!.value) {
                                    it.copy(
                                        selected = !(it.selected ?: false)
                                    )
                                } else {
                                    it
                                }
                            }
                        )
                    }
                }
            }

            HRASurveyAnswerType.TEXT -> questionTemp.copy(
                textValue = textValue
            )
        }

        // For selections, answers are the selected values in choice order. For example, choices A,
        // B and C with A and C selected give [A, C]. For text, the result is a one-item list, or
        // an empty list when textValue is null.
        val answer = when (answerType) {
            HRASurveyAnswerType.SELECTION -> {
                modifiedQuestion.selections.filter { it.selected == true }.map {
                    it.value
                }
            }

            HRASurveyAnswerType.TEXT -> {
                val textValueCopy = modifiedQuestion.textValue
                if (textValueCopy != null) {
                    listOf(textValueCopy)
                } else {
                    emptyList()
                }
            }
        }

        val modifiedQuestion2 = modifiedQuestion.copy(
            answers = answer
        )

        // Only the question that isSameQuestion matches is replaced; the others keep their
        // existing objects. The result goes through the survey's withQuestions.
        _viewState.value = _viewState.value.copy(
            survey = if (_viewState.value.survey != null) {
                _viewState.value.survey!!.withQuestions(questions.map {
                    if (it.isSameQuestion(modifiedQuestion2)) {
                        modifiedQuestion2
                    } else {
                        it
                    }
                })
            } else {
                null
            },
        )

        updateScreenState()
    }

    /**
     * Reads the question at questionIndex, so the index must lie between 0 and size − 1 or the
     * list access throws. Callers run this after any change to answers or index.
     */
    internal fun updateScreenState() {
        if (_viewState.value.survey != null) {
            val questionIndex = _viewState.value.questionIndex
            val questions = _viewState.value.survey!!.questions
            val questionDetail = questions[questionIndex]
            val nextQuestionIndex = _viewState.value.questionIndex + 1
            val isUserInputValid = when (questionDetail.answerType) {
                HRASurveyAnswerType.SELECTION -> {
                    when (questionDetail.selectionType) {
                        HRASurveyAnswerSelectionType.SINGLE -> {
                            // A single-choice answer is valid once a value is chosen. If the
                            // chosen choice carries a medications sub-question with isRequired
                            // true, that sub-question also needs a non-null answer. A value
                            // matching no choice still counts as valid.
                            val selectedValue: String? = questionDetail.answers.firstOrNull()

                            if (selectedValue == null) {
                                false
                            } else {
                                val answis = questionDetail.selections.firstOrNull { it.value == selectedValue }
                                val requiredAnswerQuestion = answis?.takingMedicationsQuestion
                                answis == null || requiredAnswerQuestion == null || requiredAnswerQuestion.isRequired != true
                                        || requiredAnswerQuestion.answer != null
                            }
                        }

                        HRASurveyAnswerSelectionType.MULTIPLE -> {
                            // Any one selected value is enough for multiple choice.
                            questionDetail.answers.isNotEmpty()
                        }
                    }
                }

                // Text counts only when it has a non-whitespace character; null becomes "" and is
                // invalid.
                HRASurveyAnswerType.TEXT -> {
                    (questionDetail.textValue ?: "").isNotBlank()
                }
            }

            // With 4 questions, index 3 is last, and index 2 is also last when question 3 is
            // hidden.
            val isLastQuestion = (nextQuestionIndex == questions.size - 1
                    && ColorConverter.isQuestionHidden(nextQuestionIndex, questions))
                    || questionIndex == questions.size - 1

            // A question whose isRequired is null or false keeps Next enabled even with no input.
            _viewState.value = _viewState.value.copy(
                isNextButtonEnabled = questionDetail.isRequired != true || isUserInputValid,
                isLastQuestion = isLastQuestion
            )
        }
    }

    /**
     * These internal getters give code elsewhere in the module direct access to the mutable state,
     * the raw event channel and the logger, instead of the read-only views above.
     */
    internal val mutableViewState: MutableStateFlow<EldaRioAssessmentQuizViewState> get() = _viewState

    internal val eventChannel: Channel<QuizEvent> get() = _eventFlow

    internal val errorReporter: Logger get() = logger

    /** A failed load is shown as the screen's error, with loading stopped. */
    override fun onCoroutineError(throwable: Throwable) {
        // The error is reported before the state changes. Only coroutines launched with
        // exceptionHandler, which are the initial load and reloads, reach this method.
        logger.report(throwable)
        _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
    }
}
