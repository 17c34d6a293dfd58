/*
 * Converts a survey session from the backend into the HRA survey entity. toSurvey walks the
 * questions through toQuestion and each question's choices through toChoice, which also builds a
 * choice's follow-up and medication question. The three private enum converters serve questions,
 * dependencies, follow-ups and medication questions alike. As exhaustive whens, they need a new
 * case whenever the DTO enums gain a constant.
 */
package mapper

import com.hc360.core.DateUtils
import com.hc360.entities.HRAFollowUpQuestion
import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRAQuestionDependsOnQuestionSelections
import com.hc360.entities.HRASurvey
import com.hc360.entities.HRASurveyAnswerSelectionType
import com.hc360.entities.HRASurveyAnswerType
import com.hc360.entities.HRASurveyCompletionUrl
import com.hc360.entities.HRASurveyConsent
import com.hc360.entities.HRASurveyQuestionDetail
import com.hc360.entities.HRASurveyQuestionType
import com.hc360.entities.HRATakingMedicationsQuestion
import com.hc360.entities.HRATakingMedicationsQuestionChoiceDetail
import com.hc360.openapi.data.AnswerTypeDTO
import com.hc360.openapi.data.QuestionChoiceDetailDTO
import com.hc360.openapi.data.QuestionDetailDTO
import com.hc360.openapi.data.SelectionTypeDTO
import com.hc360.openapi.data.SurveyQuestionTypeDTO
import com.hc360.openapi.data.SurveySessionDTO

/**
 * The health risk assessment survey to take: every question with its choices, follow-ups and the
 * answers given so far. A question without an id is left out, since answers are sent by id.
 */
fun SurveySessionDTO.toSurvey(): HRASurvey = HRASurvey(
    surveyConsent = HRASurveyConsent(surveyConsent.consentText, surveyConsent.consentGivenText, surveyConsent.isConsentGiven),
    questions = questions.mapNotNull { it.toQuestion() },
    surveyCompletionUrls = surveyCompletionUrls.map { HRASurveyCompletionUrl(it.prompt, it.url) },
    id = id,
    isAnswersCompleted = isAnswersCompleted,
    dateCompleted = DateUtils.parseOrNull(dateCompleted, true),
)

/**
 * Returns null for a question without an id, and mapNotNull in toSurvey then drops it. A missing
 * selection type defaults to SINGLE and missing selections to an empty list, so a text question
 * sent without either still maps.
 */
private fun QuestionDetailDTO.toQuestion(): HRASurveyQuestionDetail? = id?.let { id ->
    HRASurveyQuestionDetail(
        id = id,
        type = type.toQuestionType(),
        question = question,
        answerType = answerType.toAnswerType(),
        selectionType = selectionType?.toSelectionType() ?: HRASurveyAnswerSelectionType.SINGLE,
        selections = selections.orEmpty().map { it.toChoice() },
        answers = answers,
        isRequired = isRequired,
        isDependentQuestion = isDependentQuestion,
        dependsOnQuestionSelections = dependsOnQuestionSelections?.let { dependency ->
            dependency.questionId?.let {
                // A dependency without a question id maps to null, the same as no dependency at
                // all; isDependentQuestion is copied separately and does not change with it.
                HRAQuestionDependsOnQuestionSelections(it, dependency.questionType.toQuestionType(), dependency.selectionValues)
            }
        },
        textValue = textValue,
    )
}

/**
 * Follow-up and medication questions are built only when the choice carries them. A medication
 * question's selection type is converted directly, with no SINGLE default as for top-level
 * questions. Its choices keep selection, value and selected as sent.
 */
private fun QuestionChoiceDetailDTO.toChoice(): HRAQuestionChoiceDetail = HRAQuestionChoiceDetail(
    selection = selection,
    value = value,
    selected = selected,
    followUpQuestion = followUpQuestion?.let { HRAFollowUpQuestion(it.questionType.toQuestionType(), it.questionId) },
    takingMedicationsQuestion = takingMedicationsQuestion?.let { medication ->
        HRATakingMedicationsQuestion(
            question = medication.question,
            answerType = medication.answerType.toAnswerType(),
            selectionType = medication.selectionType.toSelectionType(),
            selections = medication.selections.map { HRATakingMedicationsQuestionChoiceDetail(it.selection, it.value, it.selected) },
            isRequired = medication.isRequired,
            answer = medication.answer,
        )
    },
)

/**
 * Each question type maps one to one by name; the same converter serves questions, dependencies
 * and follow-ups.
 */
private fun SurveyQuestionTypeDTO.toQuestionType(): HRASurveyQuestionType = when (this) {
    SurveyQuestionTypeDTO.QuestionTypeDemographic -> HRASurveyQuestionType.DEMOGRAPHIC
    SurveyQuestionTypeDTO.QuestionTypeStandard -> HRASurveyQuestionType.STANDARD
    SurveyQuestionTypeDTO.QuestionTypeCustom -> HRASurveyQuestionType.CUSTOM
}

private fun AnswerTypeDTO.toAnswerType(): HRASurveyAnswerType = when (this) {
    AnswerTypeDTO.AnswerTypeSelection -> HRASurveyAnswerType.SELECTION
    AnswerTypeDTO.AnswerTypeText -> HRASurveyAnswerType.TEXT
}

/**
 * Called with a SINGLE fallback in toQuestion but without one for medication questions in
 * toChoice.
 */
private fun SelectionTypeDTO.toSelectionType(): HRASurveyAnswerSelectionType = when (this) {
    SelectionTypeDTO.SelectionTypeSingle -> HRASurveyAnswerSelectionType.SINGLE
    SelectionTypeDTO.SelectionTypeMultiple -> HRASurveyAnswerSelectionType.MULTIPLE
}
