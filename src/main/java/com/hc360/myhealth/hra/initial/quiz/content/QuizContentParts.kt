/*
 * Gives the questionnaire screen its own names for fields of the survey entities and the quiz view
 * state, as read-only extension properties that forward to the underlying field on every read. It
 * also wraps shared UI components behind the parameter lists the screen calls. Nothing here holds
 * state: each property is a plain getter, and each composable passes its arguments on, apart from
 * the field's added border and the button's renamed loading flag.
 */
package com.hc360.myhealth.hra.initial.quiz.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRASurveyQuestionDetail
import com.hc360.entities.HRASurveyQuestionType
import com.hc360.entities.HRATakingMedicationsQuestion
import com.hc360.entities.HRATakingMedicationsQuestionChoiceDetail
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.ScrollIndicator
import hra.quiz.EldaRioAssessmentQuizViewState

/* The names the questionnaire screen reads its questions and state under. */

internal val HRASurveyQuestionDetail.title: String get() = question
internal val HRASurveyQuestionDetail.choices: List<HRAQuestionChoiceDetail> get() = selections
internal val HRASurveyQuestionDetail.questionType: HRASurveyQuestionType get() = type
internal val HRASurveyQuestionDetail.textAnswer: String? get() = textValue

/** The values of the choices that open the taking-medications follow-up. */
internal val HRASurveyQuestionDetail.followUpValues: List<String>
    get() = selections.filter { it.takingMedicationsQuestion != null }.map { it.value }

internal val HRAQuestionChoiceDetail.text: String get() = selection
/**
 * Null is passed through as it is and is not turned into false, so callers see three cases:
 * selected, not selected and no value.
 */
internal val HRAQuestionChoiceDetail.isSelected: Boolean? get() = selected

internal val HRATakingMedicationsQuestion.title: String get() = question
internal val HRATakingMedicationsQuestion.choices: List<HRATakingMedicationsQuestionChoiceDetail> get() = selections

internal val HRATakingMedicationsQuestionChoiceDetail.text: String get() = selection
/**
 * Same three-way nullable selection as the main question's choices.
 */
internal val HRATakingMedicationsQuestionChoiceDetail.isSelected: Boolean? get() = selected

/**
 * These map the next button's own flags: isSubmitting is that button's loading flag, so submission
 * progress shows on the button itself.
 */
internal val EldaRioAssessmentQuizViewState.isNextEnabled: Boolean get() = isNextButtonEnabled
internal val EldaRioAssessmentQuizViewState.isSubmitting: Boolean get() = isNextButtonLoading

/** The questionnaire's frame: loading and error states over the top bar, the pages and the footer. */
@Composable
internal fun appScaffold(
    modifier: Modifier,
    isLoading: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // isEmptyState is fixed to false, so the wrapper only switches between loading, error and
    // content. When there is an error, a retry is always offered and calls onRetry.
    AppScreenStateAware(
        modifier = modifier,
        isLoading = isLoading,
        isEmptyState = false,
        error = error,
        showRetry = true,
        retry = onRetry,
    ) {
        Column(Modifier.fillMaxSize()) {
            topBar()
            // weight(1f) gives the page area all the height left after the two bars, so the footer
            // stays at the bottom however short the page is.
            Box(Modifier.weight(1f)) { content() }
            bottomBar()
        }
    }
}

/** A free-text answer field, framed so it shows on the page's own background. */
@Composable
internal fun appTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String?,
    @StringRes placeholder: Int?,
    keyboardOptions: KeyboardOptions,
    maxLength: Int,
    isMultiline: Boolean,
    maxLines: Int,
) {
    // The border is chained after the caller's modifier, so any padding the caller adds sits
    // outside the border. singleLine is the inverse of isMultiline.
    AppTextField(
        modifier = modifier.border(1.dp, AppTheme.colors.textSecondary, RoundedCornerShape(Dimens.dp8)),
        value = value,
        onValueChange = onValueChange,
        label = label,
        singleLine = !isMultiline,
        placeholderResId = placeholder,
        keyboardOptions = keyboardOptions,
        maxLength = maxLength,
        maxLines = maxLines,
    )
}

/** The arrow shown while the questions can scroll further. */
@Composable
internal fun VerticalScrollIndicator(scrollState: ScrollState) = ScrollIndicator(scrollState)

/** The footer button: isSelected shows it loading. */
@Composable
internal fun appPrimaryButton(
    modifier: Modifier,
    @StringRes textId: Int,
    @DrawableRes iconId: Int,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) = com.hc360.uicommons.components.appPrimaryButton(
    modifier = modifier,
    text = textId,
    icon = iconId,
    isLoading = isSelected,
    isEnabled = isEnabled,
    onClick = onClick,
)
