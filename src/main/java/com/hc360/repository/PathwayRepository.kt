/*
 * Maps pathway API calls to domain models and keeps quiz answers in memory between loads. Pathways
 * go through toPathway. Quiz questions always arrive unanswered and are then overlaid with any
 * answers stored by saveQuizAnswer for that pathway. finishQuiz submits the selected options and
 * then drops the stored answers. The stored answers exist only in this instance's map, so a new
 * instance starts with none.
 */
package com.hc360.repository

import app.account.QuizResult
import app.api.PathwayApi
import com.hc360.entities.Answer
import com.hc360.entities.QuestionOption
import com.hc360.entities.QuestionType
import com.hc360.entities.QuizQuestion
import com.hc360.openapi.data.MarkSectionRequestDTO
import com.hc360.openapi.data.QuestionTypeDTO
import com.hc360.openapi.data.QuizQuestionOptionRequestDTO
import com.hc360.openapi.data.SubmitQuizRequestDTO
import com.hc360.repository.extensions.bodyOrThrow
import app.account.ItemsPaginated
import mappers.toPathway
import java.util.UUID
import com.hc360.entities.PathwayDetails as Pathway
import com.hc360.entities.PathwayDetails

class PathwayRepository(
    private val pathwayApi: PathwayApi
) {
    internal suspend fun addPathwayToTodoList(pathwayId: UUID): Pathway {
        return pathwayApi.addPathwayTodo(pathwayId.toString())
            .toPathway()
    }

    internal suspend fun getMyPathway(pathwayId: UUID): Pathway {
        return pathwayApi.getPathway(pathwayId.toString())
            .toPathway()
    }

    /**
     * Every question and option comes back unanswered and unselected; getQuizQuestions relies on
     * this and lays saved answers on top.
     */
    internal suspend fun getPathwayQuizQuestions(pathwayId: UUID): List<QuizQuestion> {
        val quizQuestions = pathwayApi.getPathwayQuiz(pathwayId.toString())
        return quizQuestions.map { question ->
            QuizQuestion(
                id = question.id,
                stem = question.stem,
                type = when (question.questionType) {
                    QuestionTypeDTO.QuestionTypeSingleChoice -> QuestionType.SINGLE_CHOICE
                    QuestionTypeDTO.QuestionTypeMultipleChoice -> QuestionType.MULTI_CHOICE
                },
                answered = false,
                options = question.options.map { option ->
                    QuestionOption(
                        id = option.id,
                        quizQuestionId = option.quizQuestionId,
                        text = option.text,
                        selected = false,
                        isCorrectAnswer = option.isCorrectAnswer
                    )
                },
                skippable = question.minOptions == 0
            )
        }
    }

    /**
     * The defaults ask for the first page of 20 full pathways with both filters false and no
     * domain filter; the filters are nullable so null can be passed on to the API.
     */
    internal suspend fun getPathways(
        pageSize: Int = 20,
        page: Int = 0,
        previewOnly: Boolean = false,
        filterInProgress: Boolean? = false,
        filterAssigned: Boolean? = false,
        filterDomainId: String? = null
    ): ItemsPaginated {
        val pathwaysPaginated = pathwayApi.getUserPathways(
            pageSize,
            page,
            previewOnly,
            filterInProgress,
            filterAssigned,
            filterDomainId
        )

        return ItemsPaginated(
            total = pathwaysPaginated.pagination.total,
            offset = pathwaysPaginated.pagination.offset,
            items = pathwaysPaginated.items.map { it.toPathway() }
        )
    }

    /**
     * The response body is discarded; the call is made only for its check on the response.
     */
    internal suspend fun lastSectionRead(pathwayId: UUID, sectionId: Int) {
        val markSectionReadResponse = pathwayApi.markPathwaySectionRead(
            pathwayId.toString(),
            MarkSectionRequestDTO(sectionId)
        )
        markSectionReadResponse.bodyOrThrow()
    }

    internal suspend fun sendPathwayQuizQuestions(
        pathwayId: UUID,
        questions: List<QuizQuestion>
    ): QuizResult {
        // Every question yields one entry, even with nothing selected, in which case
        // selectedOptions is empty. For options A selected, B not and C selected, the entry
        // carries A and C in that order.
        val questionRequestDtos = questions.map { question ->
            SubmitQuizRequestDTO(
                questionId = question.id,
                selectedOptions = question.options
                    .filter(QuestionOption::selected)
                    .map { option ->
                        Answer(
                            id = option.id,
                            isCorrectAnswer = true
                        )
                    }.map { answer ->
                        QuizQuestionOptionRequestDTO(
                            id = answer.id!!,
                            isCorrectAnswer = answer.isCorrectAnswer
                        )
                    }
            )
        }

        val submitQuizResult = pathwayApi.submitPathwayQuiz(
            pathwayId.toString(),
            questionRequestDtos
        )

        // Grading happens on the server; only its passed flag is kept.
        return QuizResult(
            passed = submitQuizResult.passed
        )
    }

    /**
     * Answers given so far, per pathway: the backend takes a quiz's answers together when it is
     * finished, so until then they are kept here and shown again when the questions reload.
     */
    private val savedAnswers = mutableMapOf<UUID, MutableMap<UUID, QuizQuestion>>()

    /**
     * Fetched questions are the base, and a saved copy replaces one only when the ids match.
     * Example: the server returns q1 and q2 and only q1 was saved, so the result is saved q1
     * followed by a fresh q2. A saved question the server no longer returns is left out.
     */
    internal suspend fun getQuizQuestions(pathway: PathwayDetails): List<QuizQuestion> {
        val saved = savedAnswers[pathway.id].orEmpty()
        return getPathwayQuizQuestions(pathway.id).map { saved[it.id] ?: it }
    }

    /**
     * The inner map for a pathway is created on its first saved answer, and a later save of the
     * same question replaces the earlier one.
     */
    internal fun saveQuizAnswer(pathway: PathwayDetails, question: QuizQuestion) {
        savedAnswers.getOrPut(pathway.id) { mutableMapOf() }[question.id] = question
    }

    /**
     * The saved answers are removed only after the submission returns. If it throws, they stay, so
     * a reload still shows them and the quiz can be sent again.
     */
    internal suspend fun finishQuiz(pathway: PathwayDetails, questions: List<QuizQuestion>): QuizResult =
        sendPathwayQuizQuestions(pathway.id, questions).also { savedAnswers.remove(pathway.id) }
}
