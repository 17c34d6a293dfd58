/*
 * Renders a paged health-risk questionnaire in Jetpack Compose, with one pager page per survey
 * question and user swiping turned off, so pages change only through the shared PagerState. Every
 * tap or text edit becomes a HealthRiskAssessmentQuizEvent passed to one nullable onAnswer
 * callback. The composables hold no answer state of their own and redraw from the isSelected and
 * textAnswer values on the question objects they are given. EldaRioAssessmentQuizContent builds
 * the pages, reports page changes, and draws the progress bar and footer.
 * EldaRioAssessmentQuizQuestionContent picks single choice, multiple choice or text input by
 * answer type, and the fragment overload converts each event to a QuestionUpdateAction before
 * passing it on.
 */
package com.hc360.myhealth.hra.initial.quiz.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRASurvey
import com.hc360.entities.HRASurveyAnswerSelectionType
import com.hc360.entities.HRASurveyAnswerType
import com.hc360.entities.HRASurveyQuestionDetail
import com.hc360.entities.HRASurveyQuestionType
import com.hc360.myhealth.R
import com.hc360.myhealth.hra.initial.quiz.content.VerticalScrollIndicator
import com.hc360.uicommons.components.appPrimaryButton
import com.hc360.myhealth.hra.initial.quiz.content.appScaffold
import com.hc360.myhealth.hra.initial.quiz.content.appTextField
import com.hc360.uicommons.components.checkBoxSecondary
import com.hc360.uicommons.extensions.noRippleClickable
import quiz.HealthRiskAssessmentQuizEvent
import hra.quiz.EldaRioAssessmentQuizViewState
import hra.quiz.QuestionUpdateAction
import app.theme.Dimens

/**
 * Draws one row per choice in list order. Tapping the row and tapping the checkbox both send the
 * same OnChoiceSelected event, so whoever receives it decides how the selection toggles. A choice
 * whose isSelected is null is drawn unchecked.
 */
@Composable
internal fun HRAQuestionMultipleChoiceContent(
    question: HRASurveyQuestionDetail,
    onAnswer: (
        (HealthRiskAssessmentQuizEvent) -> Unit
    )?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        question.choices.forEach { choiceDetail ->
            Row(
                modifier = Modifier
                    .padding(vertical = Dimens.itemPadding)
                    .noRippleClickable {
                        onAnswer?.invoke(HealthRiskAssessmentQuizEvent.OnChoiceSelected(question, choiceDetail))
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                checkBoxSecondary(
                    isChecked = choiceDetail.isSelected ?: false,
                    onValueChange = {
                        onAnswer?.invoke(HealthRiskAssessmentQuizEvent.OnChoiceSelected(question, choiceDetail))
                    },
                )

                Text(
                    modifier = Modifier
                        .padding(start = Dimens.itemPadding)
                        .fillMaxWidth(),
                    text = choiceDetail.text,
                    style = LocalExtendedTypographies.current.body1,
                )
            }
        }
    }
}

/**
 * Draws the choices of a single-selection question, then may draw a medications follow-up question
 * indented beneath them. Selection is shown only through each choice's isSelected, and every tap
 * sends OnChoiceSelected for that choice.
 */
@Composable
internal fun HRAQuestionSingleChoiceContent(
    question: HRASurveyQuestionDetail,
    onAnswer: (
        (HealthRiskAssessmentQuizEvent) -> Unit
    )?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The last choice that carries a follow-up medications question
        var selectedChoiceDetail: HRAQuestionChoiceDetail? = null
        for (choiceDetail in question.choices) {
            // This ignores whether the choice is selected and keeps the last choice in the list
            // that has a takingMedicationsQuestion. For choices A (none), B (has one) and C (has
            // one), the result is C.
            selectedChoiceDetail = if (choiceDetail.takingMedicationsQuestion != null) choiceDetail else
                selectedChoiceDetail
            Row(
                modifier = Modifier
                    .padding(vertical = Dimens.itemPadding)
                    .noRippleClickable {
                        onAnswer?.invoke(HealthRiskAssessmentQuizEvent.OnChoiceSelected(question, choiceDetail))
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A question with exactly one choice uses checkBoxSecondary, which also sends the
                // event from its own value-change callback. With two or more choices,
                // HRASingleChoiceCheckBox is display only, so the row click is the only way to
                // select.
                if (question.choices.size == 1) {
                    checkBoxSecondary(
                        isChecked = choiceDetail.isSelected ?: false,
                        onValueChange = {
                            onAnswer?.invoke(HealthRiskAssessmentQuizEvent.OnChoiceSelected(question, choiceDetail))
                        },
                    )
                } else {
                    HRASingleChoiceCheckBox(
                        isChecked = choiceDetail.isSelected ?: false
                    )
                }

                Text(
                    modifier = Modifier
                        .padding(start = Dimens.contentPadding)
                        .fillMaxWidth(),
                    text = choiceDetail.text,
                    style = LocalExtendedTypographies.current.body1,
                )
            }
        }
        // The follow-up appears only when the parent question's followUpValues contains the value
        // of the choice found above. The null test comes second, but it still lets the compiler
        // smart-cast selectedChoiceDetail inside the block.
        if (question.followUpValues.contains(selectedChoiceDetail?.value) && selectedChoiceDetail != null) {
            val medicationsQuestion = selectedChoiceDetail.takingMedicationsQuestion
            // The follow-up is drawn only when it is itself a selection question. When this is
            // reached through EldaRioAssessmentQuizQuestionContent, the parent's SINGLE selection
            // type already holds.
            if (medicationsQuestion?.answerType == HRASurveyAnswerType.SELECTION &&
                question.selectionType == HRASurveyAnswerSelectionType.SINGLE
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Dimens.contentPadding)
                ) {
                    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                    // Passes the parent question's id and type along with the parent choice, so
                    // that medication events can name the question and choice they belong to.
                    HRATakingMedicationsQuestionContent(
                        questionId = question.id,
                        questionType = question.questionType,
                        questionDetail = selectedChoiceDetail,
                        onAnswer = onAnswer
                    )
                }
            }
        }
    }
}

/**
 * A display-only round indicator with no click handling, so its callers must make the surrounding
 * row clickable. It is a 20dp circle filled warningYellow when checked and platinum100 otherwise.
 * An 8dp white check icon is drawn only when checked, with an empty content description.
 */
@Composable
fun HRASingleChoiceCheckBox(
    isChecked: Boolean
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        val colors = LocalExtendedColors.current
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(20.dp)
                .background(if (isChecked) colors.warningYellow else colors.platinum100),
            contentAlignment = Alignment.Center
        ) {
            if (isChecked) {
                Icon(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(8.dp),
                    painter = painterResource(id = R.drawable.ic_baseline_check_24),
                    contentDescription = "",
                    tint = Color.White
                )
            }
        }
    }
}

@Composable
internal fun HRATakingMedicationsQuestionContent(
    questionId: Int,
    questionType: HRASurveyQuestionType,
    questionDetail: HRAQuestionChoiceDetail,
    onAnswer: (
        (HealthRiskAssessmentQuizEvent) -> Unit
    )?
) {
    // Throws if the choice has no takingMedicationsQuestion. The caller shown here only passes a
    // choice that was picked because that field is non-null.
    val medicationsQuestionDetail = questionDetail.takingMedicationsQuestion!!
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = medicationsQuestionDetail.title,
            style = LocalExtendedTypographies.current.body1Bold,
        )

        Spacer(modifier = Modifier.height(Dimens.spacing))
        medicationsQuestionDetail.choices.forEach { question ->
            Row(
                modifier = Modifier
                    .padding(vertical = Dimens.itemPadding)
                    .noRippleClickable {
                        // The whole row is the only tap target, because HRASingleChoiceCheckBox
                        // takes no clicks. The event carries the parent question id and type, the
                        // parent choice, and the tapped medication choice.
                        onAnswer?.invoke(
                            HealthRiskAssessmentQuizEvent.OnMedicationChoiceSelected(
                                questionId,
                                questionType,
                                questionDetail,
                                question
                            )
                        )
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HRASingleChoiceCheckBox(
                    isChecked = question.isSelected ?: false
                )
                Text(
                    modifier = Modifier
                        .padding(start = Dimens.contentPadding)
                        .fillMaxWidth(),
                    text = question.text,
                    style = LocalExtendedTypographies.current.body1,
                )
            }
        }
    }
}

// One page per survey question
@Composable
private fun getPages(
    survey: HRASurvey?,
    onAnswer: ((HealthRiskAssessmentQuizEvent) -> Unit)?
): List<@Composable () -> Unit> {
    // A null survey or a null question list gives an empty list, so the pager shows no pages and
    // the progress bar shows 0. Nothing is remembered, so each recomposition of the caller builds
    // fresh page lambdas.
    return survey?.questions?.map { question ->
        @Composable {
            EldaRioAssessmentQuizQuestionContent(
                question = question,
                onAnswer = onAnswer
            )
        }
    } ?: emptyList()
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun EldaRioAssessmentQuizContent(
    viewState: EldaRioAssessmentQuizViewState,
    pagerState: PagerState,
    onAnswer: ((HealthRiskAssessmentQuizEvent) -> Unit)?,
    onBack: (() -> Unit)?
) {
    val pages = getPages(viewState.survey, onAnswer)
    // Keyed on the current page, this runs once on first composition and again after each page
    // change. That means the starting page is also reported through OnPageChanged.
    LaunchedEffect(pagerState.currentPage) {
        onAnswer?.invoke(HealthRiskAssessmentQuizEvent.OnPageChanged(pagerState.currentPage))
    }
    // The scaffold shows the loading and error states from the view state, and retry is sent as
    // OnRetry. The footer shows the back label on the last question and passes isSubmitting as its
    // selected state.
    appScaffold(
        modifier = Modifier.background(LocalExtendedColors.current.background),
        isLoading = viewState.isLoading,
        error = viewState.error,
        onRetry = { onAnswer?.invoke(HealthRiskAssessmentQuizEvent.OnRetry) },
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBack?.invoke() }) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
                // Progress counts the current page as done. For example, on page 0 of 4 the bar
                // shows 0.25, and on page 3 of 4 it shows 1.0. With no pages, the float division
                // would give infinity, so the bar is set to 0 instead.
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    progress = if (pagerState.pageCount > 0) {
                        (pagerState.currentPage + 1f) / pagerState.pageCount
                    } else {
                        0f
                    }
                )
            }
        },
        bottomBar = {
            EldaRioAssessmentQuizFooterContent(
                isEnabled = viewState.isNextEnabled,
                isSelected = viewState.isSubmitting,
                showBack = viewState.isLastQuestion,
                onEvent = onAnswer
            )
        },
        content = {
            HorizontalPager(
                count = pages.size,
                state = pagerState,
                userScrollEnabled = false
            ) { page ->
                pages[page]()
            }
        }
    )
}

/**
 * The label switches between the back and next strings according to showBack, while the icon is
 * always the forward arrow. The click event carries showBack, so the receiver can tell which
 * meaning the button had.
 */
@Composable
fun EldaRioAssessmentQuizFooterContent(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    isSelected: Boolean,
    showBack: Boolean,
    onEvent: ((HealthRiskAssessmentQuizEvent) -> Unit)?
) {
    val textId = if (showBack) R.string.str_roles_back else R.string.str_roles_next
    appPrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentPadding, vertical = Dimens.spacing),
        textId = textId,
        iconId = R.drawable.ic_arrow_forward,
        isSelected = isSelected,
        isEnabled = isEnabled
    ) {
        onEvent?.invoke(HealthRiskAssessmentQuizEvent.OnFooterButtonClicked(showBack))
    }
}

/**
 * Draws one question page: a title, then the input that matches the question's answer type, inside
 * a scrolling column. The scroll state is remembered per page and shared with the overlaid scroll
 * indicator.
 */
@Composable
internal fun EldaRioAssessmentQuizQuestionContent(
    question: HRASurveyQuestionDetail,
    onAnswer: (
        (HealthRiskAssessmentQuizEvent) -> Unit
    )?
) {
    val scrollState = rememberScrollState()
    Box(contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.screenPadding)
                .verticalScroll(scrollState)
        ) {
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            Text(
                text = question.title,
                style = LocalExtendedTypographies.current.h5,
            )
            Spacer(modifier = Modifier.height(Dimens.spacing))
            // Any answer type other than SELECTION or TEXT, and any selection type other than
            // SINGLE or MULTIPLE, shows only the title with no input.
            when (question.answerType) {
                HRASurveyAnswerType.SELECTION -> {
                    when (question.selectionType) {
                        HRASurveyAnswerSelectionType.SINGLE -> {
                            HRAQuestionSingleChoiceContent(
                                question = question,
                                onAnswer = onAnswer
                            )
                        }
                        HRASurveyAnswerSelectionType.MULTIPLE -> {
                            HRAQuestionMultipleChoiceContent(
                                question = question,
                                onAnswer = onAnswer
                            )
                        }
                        else -> {}
                    }
                }
                HRASurveyAnswerType.TEXT -> {
                    // Shows textAnswer, or empty text when it is null. Each edit sends
                    // OnTextAnswerChanged with the whole new text, capped at 255 characters and
                    // shown on up to four lines. The displayed value changes only when the
                    // question object is updated and redrawn.
                    appTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = question.textAnswer ?: "",
                        onValueChange = {
                            onAnswer?.invoke(HealthRiskAssessmentQuizEvent.OnTextAnswerChanged(question, it))
                        },
                        label = null,
                        placeholder = R.string.hra_text_answer_placeholder,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        maxLength = 255,
                        isMultiline = true,
                        maxLines = 4
                    )
                }
                else -> {}
            }
            Spacer(modifier = Modifier.height(Dimens.spacing))
        }
        // Declared after the column, so it is drawn on top of it within the Box. It reads the same
        // scrollState the column scrolls with.
        VerticalScrollIndicator(scrollState = scrollState)
    }
}

/** The questionnaire as its fragment shows it: every event reaches the view model in its own form. */
@OptIn(ExperimentalPagerApi::class)
@Composable
@JvmName("EldaRioAssessmentQuizContentOfFragment")
fun EldaRioAssessmentQuizContent(
    viewState: EldaRioAssessmentQuizViewState,
    pagerState: PagerState,
    onUserInteract: (QuestionUpdateAction) -> Unit,
    onTitleBarIconClick: () -> Unit,
) = EldaRioAssessmentQuizContent(
    viewState = viewState,
    pagerState = pagerState,
    onAnswer = { onUserInteract(it.toQuestionUpdateAction()) },
    onBack = onTitleBarIconClick,
)
