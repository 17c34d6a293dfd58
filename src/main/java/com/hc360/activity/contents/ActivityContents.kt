/*
 * Renders the activity detail screen in Jetpack Compose from an ActivityViewState and turns taps
 * into ActivityEvent and ActivityNavigation callbacks supplied by the caller. Activity is the
 * entry point. It wraps a header, a body and a footer in a loading- and error-aware scrolling
 * screen, and owns one screen-level flag for the remove-from-to-do dialog. The footer picks its
 * buttons from the activity status. RewardedActivityFooterContent then chooses honor-system
 * completion or proof controls from the reward's validation type, and ProofContent builds the
 * proof preview, upload, submit and replace steps. Callbacks are passed by position under
 * different parameter names at each level, so a callback's role follows its position, not its
 * name. Dialog flags and the typed proof description live in remember blocks, so they reset when
 * their composable leaves composition.
 */
package com.hc360.activity.contents

import activitystate.ActivityEvent
import activitystate.ActivityNavigation
import app.todo.proof.ActivityViewState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.hc360.core.DateUtils2
import com.hc360.entities.CompletionValidationStatus
import com.hc360.entities.CompletionValidationType
import com.hc360.entities.ContentReference
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.Frequency
import com.hc360.entities.Reward
import com.hc360.entities.Status
import com.hc360.entities.Task
import com.hc360.entities.Todo
import com.hc360.uicommons.RemoteImage
import com.hc360.uicommons.components.AppAlertDialogVariant
import com.hc360.uicommons.components.AppAvatar
import com.hc360.uicommons.components.AppChipItemRewardCompleted
import com.hc360.uicommons.components.AppErrorMessage
import com.hc360.uicommons.components.AppHtmlText
import com.hc360.uicommons.components.AppInfoMessage
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppRowItem
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppSecondaryButton
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.foundation.AppTheme
import app.account.Activity2 as ActivityDetails
import com.hc360.entities.ActivityApprovalRequest
import app.theme.Dimens.spacingLarge
import app.theme.Dimens.spacingMedium
import app.theme.Dimens.spacingSmall
import app.theme.Dimens.spacingXLarge
import app.theme.Dimens.spacingXSmall
import app.theme.Dimens.spacingXXLarge
import app.theme.Dimens.spacingXXXLarge
import com.hc360.activity.R

/**
 * Screen entry point. Header and body are shown only for a loaded activity. The footer is called
 * either way and renders nothing when the activity is null.
 */
@Composable
fun Activity(
    viewState: ActivityViewState,
    onAddTask: (ActivityEvent) -> Unit,
    onProofClick: () -> Unit,
    onLorvaVia: () -> Unit,
    onRequestProof: () -> Unit,
    onClose: (ActivityNavigation) -> Unit,
) {
    // Remembered flag shared by the top bar's remove action, which sets it to true, and the alert
    // dialog below, which reads it. It survives recomposition but not leaving composition.
    val isCancelAddTaskDialogVisible = remember { mutableStateOf(false) }
    // One scroll state is handed to both the screen container and the top bar, so both see the
    // same scroll position.
    val scrollState = rememberScrollState()

    // Only the confirm action sends an event: RemoveFromTodo, through onAddTask. No dismiss
    // callback is passed.
    AppAlertDialogVariant(
        showDialog = isCancelAddTaskDialogVisible,
        title = R.string.remove_todo_dialog_title,
        text = R.string.remove_todo_dialog_message,
        confirmText = R.string.confirm,
        onConfirm = { onAddTask(ActivityEvent.RemoveFromTodo) },
        dismissText = R.string.cancel,
    )

    // Loading and error come straight from the view state. Retry reuses onAddTask with
    // ActivityEvent.Retry, and the top bar's back action calls onRequestProof.
    AppScreenStateAware(
        modifier = Modifier.background(AppTheme.colors.background),
        scrollState = scrollState,
        isLoading = viewState.isLoading,
        error = viewState.error,
        onRetry = { onAddTask(ActivityEvent.Retry) },
        topBar = {
            AppTopBar(
                scrollState = scrollState,
                onBack = onRequestProof,
                onRemove = { isCancelAddTaskDialogVisible.value = true },
            )
        },
    ) {
        // While the activity has not loaded, header and body are skipped entirely.
        viewState.activity?.let { activity ->
            ActivityHeaderContent(activity)
            ActivityBodyContent(activity)
        }
        // Arguments bind by position. onClose fills the footer's onLorvaVia slot, so proof-history
        // navigation reaches onClose. This screen's onLorvaVia fills the footer's onRequestProof
        // slot.
        ActivityFooterContent(viewState, onAddTask, onProofClick, onClose, onLorvaVia)
    }
}

/**
 * Shows the frequency-and-goal card and then, when the conditions below hold, a due-date row with
 * the formatted end date.
 */
@Composable
fun ActivityBodyContent(activity: ActivityDetails) {
    val childActivity: Task? = activity.task
    val submissionTerm: Frequency? = activity.submissionFrequency

    val reward: Reward? = activity.reward
    val status = activity.status
    val endDate = activity.endDate

    val ownerCount = activity.totalSubmitted
    val cap = activity.maxSubmissions

    Column(modifier = Modifier.background(AppTheme.colors.background)) {
        Spacer(Modifier.height(spacingXLarge))
        Card(
            modifier = Modifier.padding(horizontal = spacingXLarge).fillMaxWidth(),
            shape = AppTheme.shapes.medium,
            backgroundColor = AppTheme.colors.background,
            border = BorderStroke(1.5.dp, AppTheme.colors.border),
            elevation = 0.dp,
        ) {
            // Goal values are turned into strings here: maxSubmissions 5 and totalSubmitted 2 give
            // the card "5" and "2". A null frequency becomes an empty caption. Because isAdhocTask
            // is true for a null task, the lock marker appears only when the activity has a task.
            FrequencyAndGoalContent(
                status = status,
                isAdhocTask = childActivity == null,
                iconResId = null,
                frequencyCaption = submissionTerm?.toString().orEmpty(),
                remainingOccurrencesCaption = cap.toString(),
                totalOccurrencesCaption = ownerCount.toString(),
            )
        }

        // Due date row, only while the activity is open and not already flagged as expiring
        if (status != Status.COMPLETED && endDate != null && endDate.isTaskExpired() == null && !activity.isPlatform) {
            // Platform activities are also kept out of the due-date row, whatever their date or
            // status.
            Spacer(Modifier.height(spacingLarge))
            Row(
                modifier = Modifier
                    .padding(horizontal = spacingXLarge)
                    .background(AppTheme.colors.border, AppTheme.shapes.medium)
                    .padding(horizontal = spacingSmall, vertical = spacingMedium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted inner row takes the leftover width, which pushes the formatted date
                // to the trailing edge.
                Row(modifier = Modifier.weight(1f)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_due_date),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AppTheme.colors.primary,
                    )
                    Spacer(Modifier.width(spacingMedium))
                    Text(
                        text = stringResource(R.string.activity_due_date),
                        style = AppTheme.typography.bodyMedium,
                    )
                }
                // The end date is formatted against DateUtils2.now(), which is read again on each
                // recomposition.
                Text(
                    text = DateUtils2.format(endDate, DateUtils2.now()),
                    style = AppTheme.typography.bodyLarge,
                )
            }
        }
    }
}

/**
 * Chooses footer actions by status. AVAILABLE adds a start button above the reward actions, and
 * ACTIVE shows only the reward actions. COMPLETED shows them again only when proof was never sent
 * or was declined, plus a history button. Any other status, a null activity, or a completed
 * activity without a reward renders an empty column.
 */
@Composable
fun ActivityFooterContent(
    viewState: ActivityViewState,
    onAddTask: (ActivityEvent) -> Unit,
    onProofClick: () -> Unit,
    onLorvaVia: (ActivityNavigation) -> Unit,
    onRequestProof: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = spacingXLarge)) {

        val activity = viewState.activity

        if (activity != null) {
            when (activity.status) {

                Status.AVAILABLE -> {
                    // The start button's loading state is driven by viewState.isSkippable. The
                    // same flag sets loading or disabled on the other footer buttons.
                    AppPrimaryButton(
                        modifier = Modifier.fillMaxWidth().semantics { role = Role.Button },
                        text = R.string.activity_start,
                        icon = R.drawable.ic_check,
                        isLoading = viewState.isSkippable,
                        onClick = { onAddTask(ActivityEvent.StartActivity) },
                    )
                    Spacer(Modifier.height(spacingMedium))
                    // Reward actions follow the start button, so an AVAILABLE activity can already
                    // show honor or proof controls before it is started.
                    RewardedActivityFooterContent(viewState, onAddTask, onProofClick, onLorvaVia, onRequestProof)
                    Spacer(Modifier.height(spacingXLarge))
                }

                Status.ACTIVE -> {
                    RewardedActivityFooterContent(viewState, onAddTask, onProofClick, onLorvaVia, onRequestProof)
                    Spacer(Modifier.height(spacingXLarge))
                }

                Status.COMPLETED -> {
                    val reward = activity.reward

                    if (reward != null) {
                        // Only a proof that was never sent or was declined reopens the proof
                        // controls for a completed activity. SUBMITTED and ACCEPTED fall through
                        // to the history button alone.
                        if (reward.validationStatus == CompletionValidationStatus.NOT_SUBMITTED || reward.validationStatus == CompletionValidationStatus.DECLINED) {
                            RewardedActivityFooterContent(viewState, onAddTask, onProofClick, onLorvaVia, onRequestProof)
                            Spacer(Modifier.height(spacingMedium))
                        }

                        // Platform activities yield null here, so they never get the history
                        // button. A non-platform activity needs a non-empty list: an empty list
                        // also hides the button.
                        val lorvaVia = activity.takeIf { !it.isPlatform }?.lorvaVia
                        if (!lorvaVia.isNullOrEmpty()) {
                            LorvaViaButton(viewState.isSkippable, onLorvaVia, lorvaVia)
                        }
                    }
                }

                else -> {
                }
            }
        }
    }
}

/**
 * Builds the top section: avatar, name, category tags, required and recommended labels, at most
 * one status message, the HTML description and, for completed activities, a completed row. The
 * required and recommended labels are independent, so both can appear.
 */
@Composable
fun ActivityHeaderContent(activity: ActivityDetails) {
    val name = activity.name
    val description = activity.description
    val isRequired = activity.isRequired
    val isRecommended = activity.isRecommended
    val reward = activity.reward
    val status: Status = activity.status
    val date = activity.endDate
    val contentCategories = activity.contentCategories
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .padding(horizontal = spacingXLarge)
            .fillMaxWidth()
    ) {
        Spacer(Modifier.height(spacingXLarge))
        AppAvatar(
            url = activity.categoryIcon,
            placeholder = R.drawable.ic_activity_placeholder,
            backgroundColor = AppTheme.colors.surface,
        )
        Spacer(Modifier.height(spacingXLarge))
        Text(text = name, style = AppTheme.typography.titleMedium)

        // The category block, spacer included, is skipped when the list is empty.
        if (contentCategories.isNotEmpty()) {
            Spacer(Modifier.height(spacingMedium))
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisSpacing = spacingSmall,
                crossAxisSpacing = spacingXLarge,
            ) {
                // FlowRow wraps category names onto further lines when they overflow the width.
                contentCategories.forEach { category ->
                    Text(text = category.name, style = AppTheme.typography.labelMedium)
                }
            }
        }

        if (isRequired) {
            Text(
                text = stringResource(R.string.label_required),
                style = AppTheme.typography.labelMedium.copy(color = AppTheme.colors.textMedium),
            )
        }

        if (isRecommended) {
            Text(
                text = stringResource(R.string.label_recommended),
                style = AppTheme.typography.labelMedium.copy(color = AppTheme.colors.textMedium),
            )
        }

        // Message priority: a SUBMITTED info message, then a DECLINED error, then, for an ACTIVE
        // activity with an end date, the expiring warning. A null reward skips the first two
        // checks.
        val validationStatus = reward?.validationStatus
        if (validationStatus == CompletionValidationStatus.SUBMITTED) {
            Spacer(Modifier.height(spacingXLarge))
            AppInfoMessage(subtitle = stringResource(R.string.proof_submitted_message))
            Spacer(Modifier.height(spacingMedium))
        } else if (validationStatus == CompletionValidationStatus.DECLINED) {
            Spacer(Modifier.height(spacingXLarge))
            AppErrorMessage(subtitle = stringResource(R.string.proof_declined_message))
            Spacer(Modifier.height(spacingMedium))
        } else if (status == Status.ACTIVE && date != null) {
            Spacer(Modifier.height(spacingXLarge))
            // The first argument is null here, as in the to-do screen below.
            expiringWarningContent(null, date)
            Spacer(Modifier.height(spacingMedium))
        }

        Spacer(Modifier.height(spacingMedium))
        // The description is passed to AppHtmlText, not to a plain Text.
        AppHtmlText(text = description, style = AppTheme.typography.labelMedium)

        // Completed activities close the header with a success-tinted row, whatever the reward
        // state.
        if (status == Status.COMPLETED) {
            Spacer(Modifier.height(spacingXLarge))
            AppRowItem(
                modifier = Modifier.background(AppTheme.colors.successBackground, RoundedCornerShape(spacingMedium)),
                leading = { CompletedIcon(0.dp) },
                title = stringResource(R.string.completed),
                titleStyle = AppTheme.typography.bodyMedium,
                horizontalPadding = spacingMedium,
                verticalPadding = spacingMedium,
            )
        }
    }
}

@Composable
fun GatekeeperAndPrimaryActionContent(todo: Todo, onAddTask: (ContentReference) -> Unit, onClose: (ActivityEvent) -> Unit) {

    val name = todo.name
    val reward = todo.reward
    val isGatekeeper = todo.isGateKeeper
    val reference: ContentReference = todo.contentReference

    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .padding(horizontal = spacingXLarge)
            .fillMaxWidth()
    ) {
        Spacer(Modifier.height(spacingXLarge))
        // Branches on the enum's name string, so only ARTICLE, VIDEO and PODCAST get an icon; any
        // other type leaves just the spacers. A gatekeeper to-do shows the completed icon instead
        // of the type icon.
        when (reference.type.name) {
            "ARTICLE" -> {
                // isGateKeeper is compared with true, so a null value counts as not a gatekeeper.
                // The same comparison picks the required or optional label below.
                if (isGatekeeper == true) CompletedIcon(0.dp) else ArticleIcon(0.dp)
            }

            "VIDEO" -> {
                if (isGatekeeper == true) CompletedIcon(0.dp) else VideoIcon(0.dp)
            }

            "PODCAST" -> {
                if (isGatekeeper == true) CompletedIcon(0.dp) else PodcastIcon(0.dp)
            }

            else -> {
            }
        }
        Spacer(Modifier.height(spacingXLarge))
        Text(name, style = AppTheme.typography.titleMedium)
        Spacer(Modifier.height(spacingXSmall))
        Text(
            text = if (isGatekeeper == true) stringResource(R.string.label_required) else stringResource(R.string.todo_optional),
            style = AppTheme.typography.labelMedium.copy(color = AppTheme.colors.textMedium),
        )

        // isTaskExpired is called only for a non-null end date. Any non-null result shows the
        // warning, so a null date or a null result shows nothing.
        val expiration = todo.endDate?.isTaskExpired()
        if (expiration != null) {
            Spacer(Modifier.height(spacingXLarge))
            expiringWarningContent(null, todo.endDate)
        }

        // The reward row appears only when the to-do carries a reward. Its weighted label pushes
        // the reward chip to the trailing edge.
        if (reward != null) {
            Spacer(Modifier.height(spacingLarge))
            Row(
                modifier = Modifier
                    .border(1.5.dp, AppTheme.colors.border, RoundedCornerShape(spacingMedium))
                    .fillMaxWidth()
                    .padding(spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.details_reward),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.primary,
                    )
                    Spacer(Modifier.width(spacingSmall))
                    Text(stringResource(R.string.activity_reward_label), style = AppTheme.typography.bodyMedium)
                }
                AppChipItemRewardCompleted(reward)
            }
        }

        Spacer(Modifier.height(spacingXXXLarge))
        // The button label follows the same type-name check: ARTICLE gets read, VIDEO gets watch,
        // and PODCAST or any other type falls back to the generic start text. The raw type name
        // also becomes the button's accessibility description.
        Column {
            // Primary button
            AppPrimaryButton(
                modifier = Modifier.fillMaxWidth().semantics { contentDescription = reference.type.name },
                text = when (reference.type.name) {
                    "ARTICLE" -> R.string.read_article
                    "VIDEO" -> R.string.watch_video
                    else -> R.string.start_content
                },
                trailingIcon = R.drawable.ic_arrow_forward,
                onClick = { onAddTask(reference) },
            )

            Spacer(Modifier.height(spacingMedium))
            AppSecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.todo_skip,
                icon = R.drawable.ic_skip,
                onClick = { onClose(ActivityEvent.AddToTodo) },
            )
        }
        Spacer(Modifier.height(spacingXXLarge))
    }
}

/**
 * Honor-system completion button. It is enabled only for ACTIVE or AVAILABLE, the same statuses
 * that choose the mark-as-done label; any other status shows the done label, disabled.
 * showCancelAddTaskDialog feeds only isLoading, and a click sends CompleteActivity.
 */
@Composable
fun HonorSystemContent(status: Status, showCancelAddTaskDialog: Boolean, onShow: (ActivityEvent) -> Unit) {
    val enabled = (status == Status.ACTIVE || status == Status.AVAILABLE)
    AppPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = when (status) {
            Status.AVAILABLE, Status.ACTIVE -> R.string.mark_as_done
            else -> R.string.activity_done
        },
        icon = R.drawable.ic_chip_unselected,
        isLoading = showCancelAddTaskDialog,
        enabled = enabled,
        onClick = { onShow(ActivityEvent.CompleteActivity) },
    )
}

/**
 * Proof section for approval-based rewards. It shows any existing proof first and stops there when
 * the proof is SUBMITTED or ACCEPTED; otherwise it adds upload or change, a submit button, error
 * texts and two dialogs. onIFrameError receives description, submit and replace events, and
 * onProofSubmit only opens the full image.
 */
@Composable
fun ProofContent(
    activity: ActivityDetails,
    onActionClick: () -> Unit,
    onLinkClick: () -> Unit,
    isProofSubmitted: Boolean,
    onProofSubmit: (ActivityNavigation) -> Unit,
    onIFrameError: (ActivityEvent) -> Unit,
    isSubmitting: Boolean,
    isSkippable: Boolean,
) {
    val reward = activity.reward
    // A missing reward counts as NOT_SUBMITTED, so upload and submit controls still render.
    val proofStatus: CompletionValidationStatus = reward?.validationStatus ?: CompletionValidationStatus.NOT_SUBMITTED
    val proof = activity.sendProof
    // Both dialog flags are local. Buttons below set them to true, and the dialogs at the end read
    // them.
    val showUploadOptions = remember { mutableStateOf(false) }
    val showReplaceConfirmation = remember { mutableStateOf(false) }
    // A proof whose content equals "declined" is treated like no proof for the preview and for the
    // choice of upload button. It still counts as present for the submit click, which checks only
    // proof != null.
    val innerProofEnabled = proof != null && proof.content != "declined"

    // The description field sits before the early return, so it stays visible even after the proof
    // is submitted or accepted.
    if (activity.isProofDescriptionRequired) {
        ProofDescriptionField(onIFrameError)
        Spacer(Modifier.height(spacingMedium))
    }

    if (innerProofEnabled) {
        // The non-null assertion holds because innerProofEnabled already requires proof != null.
        // Text proofs show only what follows the last slash, so "uploads/report.pdf" becomes
        // "report.pdf"; content without a slash is shown whole.
        if (proof!!.isText) {
            val value = proof.content.substringAfterLast('/')
            Row {
                Text(
                    text = stringResource(R.string.proof_file_label),
                    style = AppTheme.typography.bodyLarge.copy(color = AppTheme.colors.textMedium),
                )
                Text(text = " $value", style = AppTheme.typography.bodyLarge)
            }
        } else {
            // Image proofs keep a fixed width-to-height ratio with rounded corners. A tap sends
            // ActivityNavigation.ProofImage carrying the whole proof.
            RemoteImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.4285715f)
                    .clip(RoundedCornerShape(spacingMedium))
                    .clickable { onProofSubmit(ActivityNavigation.ProofImage(proof)) },
                url = proof.content,
            )
        }
    }

    // Nothing more can be done once the proof is under review or accepted
    if (proofStatus == CompletionValidationStatus.ACCEPTED || proofStatus == CompletionValidationStatus.SUBMITTED) {
        // Returning here also skips composing both dialogs, so a flag already set to true shows
        // nothing while the proof is in either of these states.
        return
    }

    // With a usable proof, a secondary button shows upload-again after a decline and change
    // otherwise. Without one, the primary upload button appears only when a file is required. Both
    // are disabled while isProofSubmitted is true, and both only open the upload options dialog.
    if (innerProofEnabled) {
        Spacer(Modifier.height(spacingMedium))
        AppSecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = if (proofStatus == CompletionValidationStatus.DECLINED) R.string.proof_upload_again else R.string.proof_change,
            icon = R.drawable.ic_upload,
            enabled = !isProofSubmitted,
            onClick = { showUploadOptions.value = true },
        )
    } else {
        if (activity.isProofFileRequired) {
            AppPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.proof_upload,
                icon = R.drawable.ic_upload_file,
                enabled = !isProofSubmitted,
                onClick = { showUploadOptions.value = true },
            )
        }
    }

    Spacer(Modifier.height(spacingMedium))
    // Submit is never disabled here and only shows loading. If any proof is present, it asks for
    // replace confirmation first. With no proof, it sends SubmitProof for the whole activity at
    // once.
    AppPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = if (proofStatus == CompletionValidationStatus.DECLINED) R.string.proof_resubmit else R.string.proof_submit,
        icon = R.drawable.ic_send,
        isLoading = isProofSubmitted,
        onClick = {
            if (proof != null) {
                showReplaceConfirmation.value = true
            } else {
                onIFrameError(ActivityEvent.SubmitProof(activity))
            }
        },
    )

    // The two flags arrive from the footer as proofFileError and proofDescriptionError. Each adds
    // its own message under the submit button.
    if (isSubmitting) {
        Text(
            text = stringResource(R.string.proof_file_required_error),
            color = AppTheme.colors.error,
            style = AppTheme.typography.bodyMedium,
        )
    }
    if (isSkippable) {
        Text(
            text = stringResource(R.string.proof_description_required_error),
            color = AppTheme.colors.error,
            style = AppTheme.typography.bodyMedium,
        )
    }

    // The first option, file, calls onLinkClick, and the second, image, calls onActionClick. From
    // the footer these are onRequestProof and onProofClick.
    AppOptionsDialog(
        state = showUploadOptions,
        title = R.string.proof_upload,
        firstOptionText = R.string.proof_option_file,
        onFirstOption = { onLinkClick() },
        secondOptionText = R.string.proof_option_image,
        onSecondOption = { onActionClick() },
    )

    // Confirming sends ReplaceProof with the proof captured in this composition.
    AppAlertDialogVariant(
        showDialog = showReplaceConfirmation,
        title = R.string.proof_replace_title,
        text = R.string.proof_replace_message,
        confirmText = R.string.confirm,
        onConfirm = { onIFrameError(ActivityEvent.ReplaceProof(proof)) },
        dismissText = R.string.cancel,
    )
}

/**
 * Description input that keeps its own text in remembered state, starting empty, and sends every
 * edit to the caller as DescriptionChanged. Because the value is never read back from the view
 * state, the field is empty again whenever it re-enters composition. The 240 limit, counter and
 * four-line cap are passed on to AppTextField.
 */
@Composable
fun ProofDescriptionField(onValueChange: (ActivityEvent) -> Unit) {
    var text: String by remember { mutableStateOf("") }
    AppTextField(
        modifier = Modifier.fillMaxWidth(),
        value = text,
        onValueChange = {
            text = it
            onValueChange(ActivityEvent.DescriptionChanged(it))
        },
        label = R.string.proof_description_label,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        maxCharacters = 240,
        showCharacterCount = true,
        maxLines = 4,
    )
}

/**
 * History button. It is disabled while isSkippable is true, and a click navigates with
 * ActivityNavigation.LorvaVia carrying the given list.
 */
@Composable
fun LorvaViaButton(isSkippable: Boolean, onLorvaVia: (ActivityNavigation) -> Unit, lorvaVia: List<ActivityApprovalRequest>) {
    AppSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = R.string.proof_history_button,
        icon = R.drawable.ic_history,
        enabled = !isSkippable,
        onClick = { onLorvaVia(ActivityNavigation.LorvaVia(lorvaVia)) },
    )
}

/**
 * Reward-related actions. Non-platform activities get controls chosen by validation type, an
 * optional skip button and, for approval types, the history button. Platform activities get only
 * the skip button. The two takeIf filters split on isPlatform, so exactly one of the two blocks
 * runs for a loaded activity.
 */
@Composable
fun RewardedActivityFooterContent(
    viewState: ActivityViewState,
    onAddTask: (ActivityEvent) -> Unit,
    onProofClick: () -> Unit,
    onLorvaVia: (ActivityNavigation) -> Unit,
    onRequestProof: () -> Unit,
) {
    Column {
        val activity = viewState.activity?.takeIf { !it.isPlatform }

        if (activity != null) {
            val reward = activity.reward

            // A null reward and a null validation type both land in the honor branch. There the
            // button depends only on status, isHonorSystem and canDo.
            when (reward?.validationType) {
                null, CompletionValidationType.HONOR_SYSTEM -> {
                    if (activity.status != Status.COMPLETED && activity.isHonorSystem) {
                        // The honor button appears only while the activity can be done now.
                        if (activity.canDo) {
                            HonorSystemContent(activity.status, viewState.isSkippable, onAddTask)
                        }
                    }
                }

                CompletionValidationType.AUTO_APPROVAL, CompletionValidationType.ADMIN_APPROVAL -> {
                    // Arguments bind by position. onProofClick becomes onActionClick,
                    // onRequestProof becomes onLinkClick, and isSkippable becomes
                    // isProofSubmitted. onLorvaVia opens the image, onAddTask receives proof
                    // events, and the two error flags become isSubmitting and isSkippable.
                    ProofContent(
                        activity,
                        onProofClick,
                        onRequestProof,
                        viewState.isSkippable,
                        onLorvaVia,
                        onAddTask,
                        viewState.proofFileError,
                        viewState.proofDescriptionError,
                    )
                }

                else -> {
                }
            }

            // For any validation type, canAddToTodo adds a skip button that sends AddToTodo and
            // shows loading while isSkippable is true.
            if (viewState.canAddToTodo) {
                Spacer(Modifier.height(spacingMedium))
                AppSecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.todo_skip,
                    icon = R.drawable.ic_skip,
                    isLoading = viewState.isSkippable,
                    onClick = { onAddTask(ActivityEvent.AddToTodo) },
                )
            }

            // The spacer is added even when lorvaVia is null. An empty list still shows the
            // button, unlike the completed branch, which hides it.
            if (reward?.validationType in listOf(CompletionValidationType.AUTO_APPROVAL, CompletionValidationType.ADMIN_APPROVAL)) {
                Spacer(Modifier.height(spacingMedium))
                val lorvaVia = activity.lorvaVia
                if (lorvaVia != null) {
                    LorvaViaButton(viewState.isSkippable, onLorvaVia, lorvaVia)
                }
            }
        }

        // Platform activities skip every validation-based control and keep only the skip button,
        // under the same canAddToTodo rule.
        val platformActivity = viewState.activity?.takeIf { it.isPlatform }
        if (platformActivity != null && viewState.canAddToTodo) {
            Spacer(Modifier.height(spacingMedium))
            AppSecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.todo_skip,
                icon = R.drawable.ic_skip,
                isLoading = viewState.isSkippable,
                onClick = { onAddTask(ActivityEvent.AddToTodo) },
            )
        }
    }
}

/**
 * Shared row for the frequency caption and the goal counter. The goal column appears only when the
 * remaining caption is non-blank and not "0" and the total is non-null. With remaining "5" and
 * total "2", an AVAILABLE activity shows "5" alone, and any other status shows "2" then "/ 5".
 */
@Composable
fun FrequencyAndGoalContent(
    status: Status,
    isAdhocTask: Boolean,
    iconResId: Int?,
    frequencyCaption: String,
    remainingOccurrencesCaption: String?,
    totalOccurrencesCaption: String?,
) {
    Divider(Modifier.fillMaxWidth())
    Row(
        modifier = Modifier.padding(spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The lock marker and its trailing spacer are added only for rows that are not adhoc.
        if (!isAdhocTask) {
            AppCircleIcon(
                size = spacingLarge,
                backgroundColor = AppTheme.colors.surface,
                tint = AppTheme.colors.background,
                icon = R.drawable.ic_lock,
            )
            Spacer(Modifier.width(spacingSmall))
        }

        Column(modifier = Modifier.weight(1f)) {
            // A non-null iconResId replaces the default string resource for the label. The body
            // passes null, so the frequency label is used.
            Text(stringResource(iconResId ?: R.string.activity_frequency_label), style = AppTheme.typography.labelSmall)
            Text(
                frequencyCaption,
                style = AppTheme.typography.bodyMedium.copy(color = AppTheme.colors.textMedium),
            )
        }

        if (remainingOccurrencesCaption != null && remainingOccurrencesCaption.isNotBlank() && remainingOccurrencesCaption != "0" && totalOccurrencesCaption != null) {
            Column(horizontalAlignment = Alignment.End) {
                Text(stringResource(R.string.challenge_goal_label), style = AppTheme.typography.labelSmall)
                Row {
                    if (status == Status.AVAILABLE) {
                        Text(
                            remainingOccurrencesCaption,
                            style = AppTheme.typography.bodyMedium.copy(color = AppTheme.colors.textMedium),
                        )
                    } else {
                        Text(totalOccurrencesCaption, style = AppTheme.typography.bodyMedium)
                        Text(
                            "/ $remainingOccurrencesCaption",
                            style = AppTheme.typography.bodyMedium.copy(color = AppTheme.colors.textMedium),
                        )
                    }
                }
            }
        }
    }
}
