/*
 * Connects the activity screen's contents to the view model and to navigation. ActivityScreen
 * wires the callbacks, toUserInteract turns each content event into a view-model interaction, and
 * extension properties give the contents the names they read on Activity2, ActivityProof and
 * ActivityViewState. Most composables here forward to the uicommons components with adjusted
 * parameters. The text field, options dialog and round icons carry their own rules for limits and
 * defaults.
 */
package com.hc360.activity.contents

import activitystate.ActivityEvent
import activitystate.ActivityNavigation
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import app.account.Activity2
import app.account.ActivityProof
import app.account.ExpiringWarning
import app.navigation.actions2.ImageFullScreenAction
import app.todo.proof.ActionLorvaViaArgs
import app.todo.proof.ActivityViewState
import app.todo.proof.LoadProof
import app.todo.proof.OnDescriptionAdded
import app.todo.proof.UploadProof
import com.hc360.activity.R
import com.hc360.entities.CompletionValidationType
import com.hc360.uicommons.ExpiringWarningContent
import com.hc360.uicommons.components.AppIconMyProgram
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppSecondaryButton
import com.hc360.uicommons.components.AppTopBarContainer
import com.hc360.uicommons.components.AppWarningMessage
import com.hc360.uicommons.components.AppAvatar
import com.hc360.uicommons.components.AppInfoMessage
import com.hc360.uicommons.components.AppErrorMessage
import com.hc360.uicommons.expiryMessageRes
import com.hc360.uicommons.foundation.AppTheme
import proof.ActivityUserInteraction
import proof.UserInteract
import java.util.Date

/**
 * The activity screen as ActivityFragment shows it: the contents of [Activity], with each
 * [ActivityEvent] turned into the view model's [UserInteract] and each [ActivityNavigation] into a
 * destination. The proof's two sources are the fragment's pickers: [onUploadProof] (a PDF) and
 * [onLoadImage] (a picture).
 */
@Composable
fun ActivityScreen(
    viewState: ActivityViewState,
    onUserInteract: (UserInteract) -> Unit,
    onUploadProof: () -> Unit,
    onLoadImage: () -> Unit,
    onNavigateUp: () -> Unit,
    onNavigateToDestination: (NavDirections) -> Unit,
) {
    // The when below is an expression with no else, so every ActivityNavigation subtype needs a
    // branch. A ProofImage opens the full-screen image at the proof's path, and a LorvaVia passes
    // all its proofs as an array.
    Activity(
        viewState = viewState,
        onAddTask = { event -> onUserInteract(event.toUserInteract()) },
        onProofClick = onLoadImage,
        onLorvaVia = onUploadProof,
        onRequestProof = onNavigateUp,
        onClose = { navigation ->
            onNavigateToDestination(
                when (navigation) {
                    is ActivityNavigation.ProofImage -> ImageFullScreenAction(navigation.proof.path)
                    is ActivityNavigation.LorvaVia -> ActionLorvaViaArgs(navigation.proofs.toTypedArray())
                }
            )
        },
    )
}

/** What the view model does for each event of the screen's contents. */
internal fun ActivityEvent.toUserInteract(): UserInteract = when (this) {
    // This when is also an exhaustive expression: a new ActivityEvent needs a mapping here before
    // the code compiles.
    ActivityEvent.RemoveFromTodo -> ActivityUserInteraction.RemoveFromTodo
    // The secondary "skip" button of a to-do sends AddToTodo; starting an activity adds it.
    ActivityEvent.AddToTodo -> ActivityUserInteraction.TodoSkipped
    ActivityEvent.StartActivity -> ActivityUserInteraction.AddToTodo
    ActivityEvent.CompleteActivity -> ActivityUserInteraction.MarkAsDone
    ActivityEvent.Retry -> ActivityUserInteraction.Reload
    is ActivityEvent.SubmitProof -> UploadProof(activity.sendProof)
    is ActivityEvent.ReplaceProof -> UploadProof(proof)
    is ActivityEvent.DescriptionChanged -> OnDescriptionAdded(description)
}

// The names the contents read, on the fields that hold them.
internal val Activity2.lorvaVia get() = proof
internal val Activity2.isProofDescriptionRequired get() = proofDescriptionRequired
internal val Activity2.isProofFileRequired get() = proofFileRequired
/**
 * True when the activity has no reward, or its reward's validation type is HONOR_SYSTEM. A reward
 * with any other validation type gives false.
 */
internal val Activity2.isHonorSystem get() = reward == null || reward.validationType == CompletionValidationType.HONOR_SYSTEM
/** A proof chosen on the device: its file path; a PDF shows as its name, a picture as the image. */
internal val ActivityProof.content get() = path
internal val ActivityProof.isText get() = isPDF
/** The skip button shows for an activity opened from one of the user's to-dos. */
internal val ActivityViewState.canAddToTodo get() = todo != null

/**
 * Returns whatever expiryMessageRes gives for this date, an ExpiringWarning or null.
 */
internal fun Date.isTaskExpired(): ExpiringWarning? = expiryMessageRes()

/**
 * A null modifier falls back to the empty Modifier.
 */
@Composable
internal fun expiringWarningContent(modifier: Modifier?, expiryDate: Date?) =
    ExpiringWarningContent(modifier ?: Modifier, expiryDate)

@Composable
internal fun AppScreenStateAware(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    isLoading: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // The argument names isEmptyState, showRetry and retry match only the imported uicommons
    // component, so this call does not recurse into the wrapper. The empty state never shows, and
    // retry shows only while error is non-null.
    AppScreenStateAware(
        modifier = modifier,
        isLoading = isLoading,
        isEmptyState = false,
        error = error,
        showRetry = error != null,
        retry = onRetry,
    ) {
        Column(Modifier.fillMaxSize()) {
            topBar()
            // The weight gives this scrolling column all the height left below the top bar, so the
            // bar stays fixed while only the content scrolls.
            Column(Modifier.weight(1f).verticalScroll(scrollState)) { content() }
        }
    }
}

/** Back on the start, the remove-from-to-dos action on the end. */
@Composable
internal fun AppTopBar(scrollState: ScrollState, onBack: () -> Unit, onRemove: () -> Unit) {
    AppTopBarContainer(scrollState) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null, tint = AppTheme.colors.primary)
            }
            // The weighted spacer takes all the free width and pushes the delete button to the far
            // end.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onRemove) {
                Icon(painterResource(R.drawable.ic_delete), contentDescription = null, tint = AppTheme.colors.primary)
            }
        }
    }
}

/**
 * The inner call passes a String text, iconRes and loading, which only the imported button takes,
 * so it does not recurse. That button has one icon slot: icon wins, and trailingIcon is used only
 * when icon is null.
 */
@Composable
internal fun AppPrimaryButton(
    modifier: Modifier,
    text: Int,
    icon: Int? = null,
    trailingIcon: Int? = null,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = AppPrimaryButton(
    modifier = modifier,
    enabled = enabled,
    text = stringResource(text),
    iconRes = icon ?: trailingIcon,
    loading = isLoading,
    onClick = onClick,
)

@Composable
internal fun AppSecondaryButton(
    modifier: Modifier,
    text: Int,
    icon: Int,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null, tint = AppTheme.colors.primary)
        // This call passes no icon, which the wrapper requires, so it resolves to the imported
        // uicommons button. That button fills the row's width left of the icon.
        AppSecondaryButton(
            modifier = Modifier.weight(1f),
            enabled = enabled,
            text = text,
            isLoading = isLoading,
            onClick = onClick,
        )
    }
}

@Composable
internal fun AppAvatar(url: String?, placeholder: Int, backgroundColor: Color) {
    // With no URL the placeholder icon is drawn tinted with backgroundColor. The avatarUrl name in
    // the other branch keeps that call off this wrapper.
    if (url == null) {
        AppIconMyProgram(iconRes = placeholder, tint = backgroundColor)
    } else {
        AppAvatar(avatarUrl = url, backgroundColor = backgroundColor)
    }
}

/**
 * The message argument name routes this wrapper and the error one below to the uicommons
 * components.
 */
@Composable
internal fun AppInfoMessage(subtitle: String) = AppInfoMessage(message = subtitle)

@Composable
internal fun AppErrorMessage(subtitle: String) = AppErrorMessage(message = subtitle)

@Composable
internal fun AppRowItem(
    modifier: Modifier,
    leading: @Composable () -> Unit,
    title: String,
    titleStyle: TextStyle,
    horizontalPadding: Dp,
    verticalPadding: Dp,
) {
    // horizontalPadding is used twice: as the row's side padding and, at the spacer, as the gap
    // between the leading slot and the title.
    Row(
        modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Spacer(Modifier.width(horizontalPadding))
        Text(title, style = titleStyle)
    }
}

/** A text field with a label and a character counter under it. */
@Composable
internal fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: Int,
    keyboardOptions: KeyboardOptions,
    maxCharacters: Int,
    showCharacterCount: Boolean,
    maxLines: Int,
) {
    Column(modifier) {
        // An edit longer than maxCharacters is dropped whole, not truncated. With a limit of 200
        // and 195 characters, pasting 10 gives 205, so the field keeps its 195.
        OutlinedTextField(
            value = value,
            onValueChange = { if (it.length <= maxCharacters) onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(label)) },
            keyboardOptions = keyboardOptions,
            maxLines = maxLines,
        )
        // Shows, for example, 195/200 right-aligned under the field. The limit holds whether or
        // not the counter shows.
        if (showCharacterCount) {
            Text("${value.length}/$maxCharacters", modifier = Modifier.align(Alignment.End), style = AppTheme.typography.labelSmall)
        }
    }
}

/** A dialog with two options; picking one closes it. */
@Composable
internal fun AppOptionsDialog(
    state: MutableState<Boolean>,
    title: Int,
    firstOptionText: Int,
    onFirstOption: () -> Unit,
    secondOptionText: Int,
    onSecondOption: () -> Unit,
) {
    // The caller owns state: setting it true shows the dialog, and every way of closing it sets it
    // back to false.
    if (!state.value) return
    // Tapping outside or pressing back only closes the dialog and runs neither option. Each button
    // clears state before its callback, so a callback that sets it true again reopens the dialog.
    AlertDialog(
        onDismissRequest = { state.value = false },
        title = { Text(stringResource(title)) },
        confirmButton = {
            TextButton(onClick = { state.value = false; onFirstOption() }) { Text(stringResource(firstOptionText)) }
        },
        dismissButton = {
            TextButton(onClick = { state.value = false; onSecondOption() }) { Text(stringResource(secondOptionText)) }
        },
    )
}

@Composable
internal fun AppCircleIcon(size: Dp, backgroundColor: Color, tint: Color, icon: Int) {
    Box(Modifier.size(size).background(backgroundColor, CircleShape), contentAlignment = Alignment.Center) {
        // The icon is drawn at half the circle's diameter and centered, so a 40 dp circle holds a
        // 20 dp icon.
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(size / 2), tint = tint)
    }
}

/** The round icons of a content to-do; a size of 0 dp takes the default 40 dp. */
@Composable
internal fun CompletedIcon(size: Dp) = ContentIcon(size, R.drawable.ic_check, AppTheme.colors.success)

/**
 * The article, video and podcast icons share one drawable and the primary color, so they look the
 * same. Only CompletedIcon differs.
 */
@Composable
internal fun ArticleIcon(size: Dp) = ContentIcon(size, R.drawable.ic_activity_hra, AppTheme.colors.primary)

@Composable
internal fun VideoIcon(size: Dp) = ContentIcon(size, R.drawable.ic_activity_hra, AppTheme.colors.primary)

@Composable
internal fun PodcastIcon(size: Dp) = ContentIcon(size, R.drawable.ic_activity_hra, AppTheme.colors.primary)

/**
 * Any size not above zero, negatives included, becomes 40 dp. For example, 24 dp stays 24 dp and 0
 * dp becomes 40 dp.
 */
@Composable
private fun ContentIcon(size: Dp, icon: Int, color: Color) =
    AppIconMyProgram(size = if (size > 0.dp) size else 40.dp, iconRes = icon, tint = color)
