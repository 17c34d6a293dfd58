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

class PathwayRepository(
    private val pathwayApi: PathwayApi
) {
    internal suspend fun addPathwayToTodoList(pathwayId: UUID): Pathway {
        return pathwayApi.addPathwayTodo(pathwayId = pathwayId.toString())
            .toPathway()
    }

    internal suspend fun getMyPathway(pathwayId: UUID): Pathway {
        return pathwayApi.getPathway(pathwayId = pathwayId.toString())
            .toPathway()
    }

    internal suspend fun getPathwayQuizQuestions(pathwayId: UUID): List<QuizQuestion> {
        val quizQuestions = pathwayApi.getPathwayQuiz(pathwayId = pathwayId.toString())
        return quizQuestions.map { question ->
            QuizQuestion(
                id = question.id,
                stem = question.stem,
                questionType = when (question.questionType) {
                    // No else branch, so a new QuestionTypeDTO value fails compilation instead of
                    // mapping silently.
                    QuestionTypeDTO.SINGLE_CHOICE -> QuestionType.SINGLE_CHOICE
                    QuestionTypeDTO.MULTI_CHOICE -> QuestionType.MULTI_CHOICE
                },
                isAnswered = false,
                options = question.options.map { option ->
                    QuestionOption(
                        id = option.id,
                        questionId = option.quizQuestionId,
                        text = option.text,
                        isSelected = false,
                        isCorrectAnswer = option.isCorrectAnswer
                    )
                },
                isLastQuestion = question.minOptions == 0
            )
        }
    }

    /**
     * With no arguments this requests page 0 of 20 items. The in-progress and assigned filters
     * default to false rather than null, and no domain filter is applied.
     */
    internal suspend fun getPathways(
        pageSize: Int = 20,
        page: Int = 0,
        previewOnly: Boolean = false,
        filterInProgress: Boolean? = false,
        filterAssigned: Boolean? = false,
        filterDomainId: String? = null
    ): ItemsPaginated<Pathway> {
        val pathwaysPaginated = pathwayApi.getUserPathways(
            pageSize = pageSize,
            page = page,
            previewOnly = previewOnly,
            filterInProgress = filterInProgress,
            filterAssigned = filterAssigned,
            filterDomainId = filterDomainId
        )

        return ItemsPaginated(
            total = pathwaysPaginated.pagination.total,
            pageSize = pathwaysPaginated.pagination.pageSize,
            items = pathwaysPaginated.items.map { it.toPathway() }
        )
    }

    internal suspend fun lastSectionRead(pathwayId: UUID, sectionId: Int) {
        val markSectionReadResponse = pathwayApi.markPathwaySectionRead(
            pathwayId = pathwayId.toString(),
            markSectionRequestDto = MarkSectionRequestDTO(sectionId = sectionId)
        )
        // Only success is checked; the response body is discarded.
        markSectionReadResponse.bodyOrThrow()
    }

    internal suspend fun sendPathwayQuizQuestions(
        pathwayId: UUID,
        questions: List<QuizQuestion>
    ): QuizResult {
        // Builds one request per question. Only selected options are sent, each with
        // isCorrectAnswer = true regardless of the option's own flag. A question with nothing
        // selected is still sent, with an empty option list.
        val questionRequestDtos = questions.map { question ->
            SubmitQuizRequestDTO(
                quizQuestionId = question.id,
                quizQuestionOptions = question.options
                    .filter(QuestionOption::isSelected)
                    .map { option ->
                        Answer(
                            id = option.id,
                            isCorrectAnswer = true
                        )
                    }.map { answer ->
                        QuizQuestionOptionRequestDTO(
                            quizQuestionOptionId = answer.id,
                            isCorrectAnswer = answer.isCorrectAnswer
                        )
                    }
            )
        }

        val submitQuizResult = pathwayApi.submitPathwayQuiz(
            pathwayId = pathwayId.toString(),
            submitQuizRequestDto = questionRequestDtos
        )

        // Only the passed flag of the submission result is kept.
        return QuizResult(
            passed = submitQuizResult.passed
        )
    }
}
