package com.hc360.uicommons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.theme.Dimens
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.hc360.core.ToastMessageType
import com.ireward.htmlcompose.HtmlText
import app.theme.ThemeTypography
import app.theme.ThemeColors
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.getValue
import com.hc360.entities.UserStatus
import com.hc360.uicommons.R
import shapes.PathShape
import app.theme.Dimens.cornerRadius
import app.theme.Dimens.iconPadding
import app.theme.Dimens.iconSpacing
import app.theme.Dimens.radioTextSpacing
import app.theme.Dimens.screenHorizontalPadding
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.material.Card
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import androidx.compose.material3.SnackbarData
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.composed
import com.hc360.uicommons.extensions.noRippleClickableFactory
import com.hc360.uicommons.foundation.AppTheme
import kotlinx.coroutines.CoroutineScope
import app.account.RewardTracker
import app.account.PointsInfo
import androidx.compose.foundation.Image
import androidx.compose.material.Divider
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import app.theme.Dimens.defaultSpacing
import app.theme.Dimens.smallSpacing
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.chart.EmptyState
import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.DialogWindowProvider
import kotlin.math.roundToInt
import statusbar.StatusBarColorHelper
import app.theme.Dimens.SwitchThumbPadding

/**
 * Draws one tab per title and keeps the selected tab and indicator tied to pagerState.
 * pagerState.currentPage must be a valid index into titles, because both the selected flag and the
 * indicator look up tabPositions with it. With three titles and a pager on page 3, for example,
 * the indicator lookup would be out of range.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AppTabRow(
    modifier: Modifier,
    pagerState: PagerState,
    titles: ArrayList<String>,
    fillWidth: Boolean = true,
    scrollable: Boolean,
    containerColor: Color = AppTheme.colors.primaryNavy100,
) {
    // Tab clicks run the suspending pager scroll in this scope. It is remembered so it lasts
    // across recompositions and is cancelled when the row leaves the composition.
    val scope = rememberCoroutineScope()
    // Both the scrollable and the fixed row use this slot, so tab content and click handling stay
    // identical whichever layout scrollable selects.
    val tabs = @Composable {
        titles.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch {
                        // A click does not mark the tab as selected by itself; the highlight moves
                        // when the pager's currentPage changes and the row recomposes.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.background(containerColor),
                text = {
                    Text(
                        text = title,
                        modifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier,
                        // The tab's content colour: the theme's text styles carry a navy that the
                        // navy row would hide.
                        color = LocalContentColor.current,
                        textAlign = TextAlign.Center
                    )
                }
            )
        }
    }
    val shape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = 16.dp,
        bottomStart = 16.dp
    )
    // The scrollable row sizes tabs to their text and lets them scroll. edgePadding of 0 starts
    // the first tab flush with the row's start edge.
    if (scrollable) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = modifier,
            backgroundColor = containerColor,
            contentColor = AppTheme.colors.secondarySeaFoam100,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            },
            tabs = tabs
        )
    } else {
        // The fixed TabRow shares its width equally among all titles, so it suits a small number
        // of short titles.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = modifier,
            backgroundColor = containerColor,
            contentColor = AppTheme.colors.secondarySeaFoam100,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            },
            tabs = tabs
        )
    }
}

/**
 * Text that acts as a button, with three states picked from the two flags. It is clickable text
 * when enabled and not loading, greyed text with no click handler when disabled, and a 30dp
 * spinner while loading. While loading, isLoading outranks enabled, and the caller's modifier and
 * label are not used.
 */
@Composable
fun AppTextButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    textAlign: TextAlign? = null,
    labelRes: Int,
    onClick: () -> Unit
) {
    // Loading turns off clicking even when enabled is true. For example, enabled = true with
    // isLoading = true leads to the spinner branch.
    val isEnable = enabled && !isLoading
    when {
        isEnable -> {
            Text(
                text = stringResource(labelRes),
                modifier = modifier.clickable {
                    onClick()
                },
                textAlign = textAlign,
                style = AppTheme.typography.button
            )
        }

        // Only reached when the label is disabled and not loading, so this text has no click
        // handler.
        !enabled && !isLoading -> {
            Text(
                text = stringResource(labelRes),
                modifier = modifier,
                textAlign = textAlign,
                style = AppTheme.typography.button.copy(
                    color = AppTheme.colors.textDisabled,
                ),
            )
        }

        // The spinner replaces the label entirely, so the space the text took may change size
        // while loading.
        isLoading -> {
            AppProgressLoading(
                color = AppTheme.colors.secondarySeaFoam100,
                size = 30f
            )
        }
    }
}

/**
 * Overload that takes string and icon resources, resolves them, and delegates to the String-label
 * AppTextField. Its supporting text becomes the other overload's supportingText, which also shows
 * as the error text when isError is set. It always passes a KeyboardOptions value, which the other
 * overload requires. Parameters it lacks, such as onClick, backgroundColor or showCounter, take
 * that overload's defaults. Its own textStyle default is typography.body, not body1.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    softwareKeyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    value: String,
    onValueChange: (String) -> Unit,
    onFocusLost: (() -> Unit)? = null,
    textColor: Color? = null,
    textStyle: TextStyle = AppTheme.typography.body,
    isPassword: Boolean? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    labelResId: Int? = null,
    placeholderResId: Int? = null,
    prefixResId: Int? = null,
    suffixResId: Int? = null,
    supportingTextResId: Int? = null,
    leadingIconResId: Int? = null,
    trailingIconResId: Int? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    leadingIconTint: Color? = null,
    trailingIconTint: Color? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLength: Int = 255,
    readOnly: Boolean = false,
    maxLengthResId: Int? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // stringResource is composable, so the label and supporting text are resolved during
    // composition here; a null id gives a null string and hides that part.
    val labelText = labelResId?.let { stringResource(it) }
    val supportingText = supportingTextResId?.let { stringResource(it) }
    // getIcon returns null when leadingIconResId is null, and then the other overload can fall
    // back to the prefix text.
    val leadingIcon = getIcon(leadingIconResId, leadingIconTint, Modifier)

    // The named arguments label, supportingText and leadingIcon exist only in the other overload,
    // so this call resolves there and does not call itself.
    AppTextField(
        modifier = modifier,
        softwareKeyboardController = softwareKeyboardController,
        value = value,
        onValueChange = onValueChange,
        onFocusLost = onFocusLost,
        textColor = textColor,
        textStyle = textStyle,
        isPassword = isPassword,
        enabled = enabled,
        singleLine = singleLine,
        label = labelText,
        placeholderResId = placeholderResId,
        prefixResId = prefixResId,
        suffixResId = suffixResId,
        supportingText = supportingText,
        leadingIcon = leadingIcon,
        trailingIconResId = trailingIconResId,
        onTrailingIconClick = onTrailingIconClick,
        leadingIconTint = leadingIconTint,
        trailingIconTint = trailingIconTint,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLength = maxLength,
        readOnly = readOnly,
        maxLengthResId = maxLengthResId,
        interactionSource = interactionSource,
    )
}

// Builds an icon slot for the given drawable, or no slot when there is no drawable.
private fun getIcon(iconResId: Int?, tint: Color?, modifier: Modifier): (@Composable () -> Unit)? =
    iconResId?.let { resId ->
        @Composable {
            // Without a tint the icon reads LocalContentColor where it is composed, so the text
            // field's own leading or trailing icon colour applies.
            Icon(
                painter = painterResource(id = resId),
                contentDescription = null,
                modifier = modifier,
                tint = tint ?: LocalContentColor.current
            )
        }
    }

/**
 * Full text field: optional stacked labels, a Material TextField with a maxLength guard, a
 * password visibility toggle, a trailing icon or suffix, keyboard hiding on Done, and a helper row
 * with an optional counter. The caller owns the text through value and onValueChange. Only the
 * visibility transformation and the focus history are kept here.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppTextField(
    modifier: Modifier,
    softwareKeyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    value: String,
    onValueChange: (String) -> Unit,
    onClick: (() -> Unit)? = null,
    onFocusLost: (() -> Unit)? = null,
    textColor: Color? = null,
    textStyle: TextStyle = AppTheme.typography.body1,
    isError: Boolean? = null,
    isPassword: Boolean? = null,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    annotatedLabel: AnnotatedString? = null,
    labelResId: Int? = null,
    placeholderResId: Int? = null,
    prefixResId: Int? = null,
    suffixResId: Int? = null,
    helperTextResId: Int? = null,
    supportingText: String? = null,
    errorMessage: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIconResId: Int? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    leadingIconTint: Color? = null,
    trailingIconTint: Color? = null,
    backgroundColor: Color? = null,
    isLoading: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLength: Int = 255,
    maxLengthResId: Int? = null,
    showCounter: Boolean = false,
    maxLines: Int? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The field displays the value the caller passes in. An edit that would exceed maxLength is
    // dropped before onValueChange runs, so the caller never sees it.
    var currentValue = value
    val shape = RoundedCornerShape(Dimens.spacingSmall)
    // readOnly and disabled fields are treated alike for colour and for the click-through
    // behaviour below.
    val isNotEditable = readOnly || !enabled
    val hasError = isError == true

    // Non-editable fields keep the given color; editable ones follow the error state
    val fieldTextColor = if (isNotEditable) {
        textColor ?: AppTheme.colors.textSecondary
    } else {
        // Editable text turns to errorContainer when hasError is true; resolveColor returns the
        // primary text colour otherwise.
        resolveColor(AppTheme.colors.textPrimary, hasError)
    }
    // Fields are single-line unless maxLines is given. With maxLines null, lines is 1 and the
    // field is single-line even when singleLine is false. With maxLines = 4, the field allows up
    // to four lines and also gets the fixed height below.
    val lines = maxLines ?: 1

    // Drawable shown on the password visibility toggle
    val iconResIdState = remember { mutableStateOf(R.drawable.ic_visibility) }
    // The initial transformation is chosen once, because remember has no keys. It masks when
    // isPassword is true or the keyboard type is Password or NumberPassword, and otherwise uses
    // the given visualTransformation. Later changes to those parameters do not reset it; only the
    // toggle button changes it.
    val visualTransformationState = remember {
        mutableStateOf<VisualTransformation>(
            if (isPassword == true || isFlagInAllowedSet(keyboardOptions)) PasswordVisualTransformation() else visualTransformation
        )
    }

    // The three label kinds are independent and can all show at once, stacked in the order String
    // label, annotated label, resource label, each followed by a small gap.
    Column(modifier) {
        if (label != null) {
            Text(text = label, style = AppTheme.typography.subtitle)
            Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
        }

        if (annotatedLabel != null) {
            Text(text = annotatedLabel)
            Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
        }

        if (labelResId != null) {
            Text(text = stringResource(labelResId), style = AppTheme.typography.body1)
            Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
        }

        // Clipping to the same rounded shape as the TextField keeps the ripple and background
        // inside the rounded corners.
        var fieldModifier = Modifier.fillMaxWidth().clip(shape)
        if (maxLines != null) {
            // Fixed height that fits the requested number of lines
            fieldModifier = fieldModifier.height(
                Dimens.spacingMedium * 2 + (textStyle.lineHeight.value * maxLines).dp
            )
        } else if (isNotEditable && onClick != null) {
            // Only when maxLines is null: a field with maxLines never gets this click handler,
            // even if it is read-only and onClick is set.
            fieldModifier = fieldModifier.clickable { onClick() }
        }
        // onFocusLost runs when the field loses the focus it had, not on first composition.
        if (onFocusLost != null) {
            // Remembered per field, so the focus history lasts across recompositions. It is only
            // created when onFocusLost is provided.
            val hadFocus = remember { mutableStateOf(false) }
            fieldModifier = fieldModifier.onFocusChanged { state ->
                if (hadFocus.value && !state.isFocused) onFocusLost()
                // The flag is updated after the check, so a change from unfocused to focused sets
                // it and a later change to unfocused fires onFocusLost once.
                hadFocus.value = state.isFocused
            }
        }

        // The placeholder uses the field's text style and line limit, so long hints wrap or cut
        // off like the text itself.
        val placeholder: (@Composable () -> Unit)? = if (placeholderResId != null) {
            {
                Text(
                    text = stringResource(placeholderResId),
                    style = textStyle,
                    maxLines = lines
                )
            }
        } else {
            null
        }

        // Trailing slot precedence. A loading spinner comes first. For non-password fields comes
        // the trailing icon, then the suffix text, then nothing. Password fields, whether by flag
        // or by keyboard type, always get the visibility toggle instead of any trailing icon or
        // suffix.
        val trailingIcon: (@Composable () -> Unit)? = if (isLoading) {
            { CircularProgressIndicator() }
        } else if (isPassword != true && !isFlagInAllowedSet(keyboardOptions)) {
            var iconModifier = Modifier.clip(CircleShape)
            // The trailing icon is clickable only when the field has non-blank text and a handler
            // exists. For example, with value "  " the icon is shown but ignores taps.
            if (!value.isBlank() && onTrailingIconClick != null) {
                iconModifier = iconModifier.clickable { onTrailingIconClick() }
            }
            if (trailingIconResId != null) {
                {
                    Icon(
                        painter = painterResource(trailingIconResId),
                        contentDescription = null,
                        modifier = iconModifier,
                        tint = trailingIconTint ?: LocalContentColor.current
                    )
                }
            } else if (suffixResId != null) {
                { Text(text = stringResource(suffixResId), style = textStyle) }
            } else {
                null
            }
        } else {
            {
                // Each tap flips between masked and plain text by replacing the remembered
                // transformation, which recomposes the field.
                IconButton(onClick = {
                    visualTransformationState.value =
                        if (visualTransformationState.value is PasswordVisualTransformation) {
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        }
                }) {
                    Icon(
                        painter = painterResource(iconResIdState.value),
                        contentDescription = null
                    )
                }
            }
        }

        // Hide the keyboard on finishing IME actions before running the caller's onDone
        val hideKeyboard = keyboardOptions.imeAction in listOf(
            ImeAction.Done,
            ImeAction.Go,
            ImeAction.Search,
            ImeAction.Send
        )
        // Wraps the caller's onDone so the keyboard can be hidden first. It is rebuilt only when
        // the actions, the hide flag or the controller change, which keeps the lambda stable
        // across recompositions.
        val onDoneUpdated: KeyboardActionScope.() -> Unit =
            remember(keyboardActions, hideKeyboard, softwareKeyboardController) {
                {
                    if (hideKeyboard) {
                        softwareKeyboardController?.hide()
                    }
                    keyboardActions.onDone?.invoke(this)
                }
            }
        // Only onDone is replaced; the other IME callbacks are forwarded unchanged.
        val keyboardActionsUpdated = KeyboardActions(
            onDone = onDoneUpdated,
            onGo = keyboardActions.onGo,
            onNext = keyboardActions.onNext,
            onPrevious = keyboardActions.onPrevious,
            onSearch = keyboardActions.onSearch,
            onSend = keyboardActions.onSend
        )

        // The Material label is turned off because the labels are drawn above the field. All
        // indicator lines are transparent, so the rounded background alone marks the field, and
        // the error state shows only through text, cursor and helper colours.
        TextField(
            value = currentValue,
            onValueChange = { newValue ->
                if (newValue.length <= maxLength) {
                    // Reached only when the new text fits. With maxLength 255, a paste that would
                    // make the text 256 characters long is ignored as a whole rather than trimmed.
                    currentValue = newValue
                    onValueChange(newValue)
                }
            },
            modifier = fieldModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle.copy(color = fieldTextColor),
            label = null,
            placeholder = placeholder,
            leadingIcon = leadingIcon ?: prefixResId?.let { { Text(text = stringResource(it), style = textStyle) } },
            trailingIcon = trailingIcon,
            isError = hasError,
            visualTransformation = visualTransformationState.value,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActionsUpdated,
            singleLine = singleLine || lines == 1,
            maxLines = lines,
            minLines = 1,
            interactionSource = interactionSource,
            shape = shape,
            colors = TextFieldDefaults.textFieldColors(
                textColor = fieldTextColor,
                backgroundColor = backgroundColor ?: AppTheme.colors.background,
                cursorColor = AppTheme.colors.textSecondary,
                errorCursorColor = AppTheme.colors.error,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                leadingIconColor = leadingIconTint ?: trailingIconTint ?: AppTheme.colors.icon,
                errorLeadingIconColor = AppTheme.colors.icon,
                trailingIconColor = trailingIconTint ?: AppTheme.colors.icon,
                errorTrailingIconColor = AppTheme.colors.icon,
                disabledLabelColor = AppTheme.colors.background,
                errorLabelColor = AppTheme.colors.error,
                placeholderColor = AppTheme.colors.textSecondary
            )
        )

        // The helper row always takes the full width, so a weighted Spacer holds the place of
        // missing helper text and the counter stays at the end.
        Row(modifier = Modifier.fillMaxWidth()) {
            // In the error state the error message shows, else the supporting text (the resource
            // overload hands its error text in as that), else the helper text.
            val helperText = if (hasError) {
                // In the error state, errorMessage outranks supportingText and supportingText
                // outranks the helper resource; if all three are null, the Spacer branch runs.
                errorMessage ?: supportingText ?: helperTextResId?.let { stringResource(it) }
            } else if (maxLengthResId != null && value.length >= maxLength) {
                // The max-length notice replaces the helper text once the limit is reached. For
                // example, with maxLength 10 and a 10-character value, the notice shows, and it
                // replaces any supporting text.
                stringResource(maxLengthResId)
            } else if (helperTextResId == null) {
                supportingText
            } else {
                stringResource(helperTextResId)
            }
            // The helper text colour follows the error state in the same way as the field text.
            if (helperText != null) {
                Text(
                    text = helperText,
                    modifier = Modifier.weight(1f).padding(top = Dimens.spacingExtraSmall),
                    style = AppTheme.typography.caption.copy(
                        color = resolveColor(AppTheme.colors.textPrimary, hasError)
                    ),
                    textAlign = TextAlign.Start
                )
            } else {
                // Keeps the same weight and top padding as the helper text, so the counter does
                // not jump when the helper text appears or disappears.
                Spacer(modifier = Modifier.weight(1f).padding(top = Dimens.spacingExtraSmall))
            }

            // Character count
            if (showCounter) {
                Spacer(modifier = Modifier.width(Dimens.spacingSmall))
                // Shows the current and maximum length, for example "12 / 255". Because edits past
                // maxLength are dropped, the first number never exceeds the second through typing.
                Text(
                    text = "${value.length} / $maxLength",
                    modifier = Modifier.padding(top = Dimens.spacingExtraSmall),
                    style = AppTheme.typography.caption,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * Shows Material snackbars from snackbarState as toasts at the bottom centre of the available
 * space. A tap on the host notifies the caller and dismisses the current snackbar.
 */
@Composable
fun AppToast(snackbarState: SnackbarHostState, type: ToastMessageType, onDismiss: () -> Unit) {
    // fillMaxSize with bottom-centre alignment pins the snackbar to the bottom of whatever space
    // the caller gives, inset by 10dp.
    Box(
        modifier = Modifier.padding(10.dp).fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        SnackbarHost(
            hostState = snackbarState,
            // Tapping the toast dismisses it
            modifier = Modifier.clickable {
                // The caller is told first, then the visible snackbar is dismissed. If no snackbar
                // is showing, currentSnackbarData is null and only onDismiss runs.
                onDismiss()
                snackbarState.currentSnackbarData?.dismiss()
            },
            // The title comes as the action label and the description as the message; both take the
            // snackbar's content colour, which reads on its dark background.
            snackbar = { data ->
                Snackbar {
                    Column {
                        // A snackbar shown without an action label has no title line.
                        data.actionLabel?.let { Text(text = it, color = LocalContentColor.current, style = AppTheme.typography.title) }
                        // An empty message adds no second line, so a title-only toast stays
                        // compact.
                        if (data.message.isNotEmpty()) Text(text = data.message, color = LocalContentColor.current)
                    }
                }
            }
        )
    }
}

/**
 * Top bar built from resource ids. A navigation icon is added only when navIconRes is set, and an
 * action button only when actionRes is set. The actions lambda is the action button's click
 * handler, and enabled applies only to that button.
 */
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier, backgroundColor: Color = AppTheme.colors.background,
    navIconRes: Int? = null, onNavigationClick: () -> Unit = {},
    title: String,
    actionRes: Int? = null,
    actions: () -> Unit = {},
    enabled: Boolean = true, visible: Boolean = false,
    showDivider: Boolean = true, centeAligned: Boolean = false
) {

    // Builds the optional slots here, so the layout sees a null slot when no icon was given. A
    // null slot changes the title's alignment and padding there.
    AppTopBarContent(
        modifier = modifier,
        backgroundColor = backgroundColor,
        centeAligned = centeAligned,
        navigationIcon = navIconRes?.let { iconRes ->
            @Composable {
                // The navigation slot uses the shared circular icon button with the fixed
                // onSurface tint.
                AppTopBarNavigationIcon(
                    navIconRes = iconRes,
                    onNavigationClick = onNavigationClick
                )
            }
        },
        title = title,
        actions = actionRes?.let { iconRes ->
            @Composable {
                // The action icon takes its colour from the IconButton's content colour; enabled =
                // false greys it out and blocks clicks.
                IconButton(
                    onClick = actions,
                    enabled = enabled
                ) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = ""
                    )
                }
            }
        },
        showDivider = showDivider
    )
}

/**
 * Adds an optional elevated wrapper around the top bar layout: with showDivider the layout is
 * passed to AppElevatedTopContent, otherwise it is composed on its own.
 */
@Composable
fun AppTopBarContent(
    modifier: Modifier = Modifier, backgroundColor: Color = AppTheme.colors.background,
    centeAligned: Boolean = false,
    navigationIcon: (@Composable () -> Unit)? = null,
    title: String,
    actions: (@Composable () -> Unit)? = null,
    showDivider: Boolean = true
) {
    // The layout is wrapped in one lambda, so both branches compose exactly the same bar.
    val topBarLayout = @Composable {
        AppTopBarLayout(
            modifier = modifier,
            backgroundColor = backgroundColor,
            navigationIcon = navigationIcon,
            centeAligned = centeAligned,
            actions = actions,
            title = title
        )
    }

    if (showDivider) {

        AppElevatedTopContent {
            topBarLayout()
        }
    } else {
        topBarLayout()
    }
}

/**
 * Lays out a bar with an optional start slot, a title that takes the remaining width, and an
 * optional end slot, all vertically centred.
 */
@Composable
fun AppTopBarLayout(
    modifier: Modifier, backgroundColor: Color,
    navigationIcon: (@Composable () -> Unit)?,
    centeAligned: Boolean,
    actions: @Composable() (() -> Unit)?,
    title: String,
) {
    Column {
        Row(
            modifier = modifier.fillMaxWidth().background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The start slot gets horizontal padding and IntrinsicSize.Max height, so its content
            // sizes to the tallest child.
            if (navigationIcon != null) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = Dimens.horizontalPadding)
                        .height(IntrinsicSize.Max)
                ) {
                    navigationIcon()
                }
            }

            // Centered when both side slots or neither are present, otherwise start-aligned
            val textAlign =
                if (navigationIcon != null && actions != null || navigationIcon == null && actions == null) {
                    TextAlign.Center
                } else {
                    TextAlign.Start
                }
            // The title is padded on a side only when no slot sits there, so it keeps a margin
            // from the screen edge but sits next to an icon. For example, with only a navigation
            // icon, the title has no start padding and horizontal end padding.
            val titleModifier = Modifier
                .padding(vertical = Dimens.verticalPadding)
                .padding(start = if (navigationIcon != null) 0.dp else Dimens.horizontalPadding)
                .padding(end = if (actions != null) 0.dp else Dimens.horizontalPadding)
                .weight(1f)

            // centeAligned selects HTML rendering with a fixed 20sp bold style in onSurface; the
            // alignment still comes from textAlign, as in the plain branch.
            if (centeAligned) {
                HtmlText(
                    text = title,
                    modifier = titleModifier,
                    style = TextStyle(
                        color = ThemeColors.colorsDefault.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ThemeTypography.asapFamily,
                        textAlign = textAlign,
                        lineHeight = 28.sp
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

            } else {
                // Plain titles use the h5 style and, like the HTML branch, are cut to one line
                // with an ellipsis.
                Text(
                    text = title,
                    modifier = titleModifier,
                    textAlign = textAlign,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.h5
                )
            }

            // The end slot mirrors the start slot's padding and height handling.
            if (actions != null) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = Dimens.horizontalPadding)
                        .height(IntrinsicSize.Max)
                ) {
                    actions()
                }
            }
        }
    }
}


/**
 * Circular icon button with a fixed onSurface tint, used as the top bar's back or menu control.
 */
@Composable
fun AppTopBarNavigationIcon(navIconRes: Int, onNavigationClick: () -> Unit) {
    IconButton(
        onClick = {
            onNavigationClick()
        },
        modifier = Modifier
            .clip(CircleShape)
            .background(Color.Transparent)

    ) {
        Icon(
            painter = painterResource(id = navIconRes),
            contentDescription = "",
            tint = ThemeColors.colorsDefault.onSurface
        )
    }
}

/**
 * Member row with an avatar, a title chosen by status, and an optional subtitle chip on the right.
 * Anonymised members get neutral colours, and the selection marker turns the row title into the
 * "you" label.
 */
@Composable
fun AppUserRow(
    modifier: Modifier = Modifier,
    memberStatus: UserStatus,
    memberName: String,
    avatarUrl: String?,
    subtitle: String?,
    showSelectionMarker: Boolean
) {
    // The anonymised title outranks the "you" label, so an anonymised member never shows as "you"
    // even when showSelectionMarker is true.
    val rowTitle = when {
        memberStatus == UserStatus.ANONYMIZED -> stringResource(R.string.common_user_anonymized)
        showSelectionMarker -> stringResource(R.string.you)
        else -> memberName
    }
    // The style uses the opposite order: the selection marker's accent colour outranks the
    // anonymised colour. An anonymised, selected member therefore shows the anonymised text in the
    // accent colour.
    val rowTitleStyle = if (showSelectionMarker) {
        AppTheme.typography.body.copy(color = AppTheme.colors.accent)
    } else {
        when (memberStatus) {
            UserStatus.ANONYMIZED -> AppTheme.typography.body.copy(color = AppTheme.colors.neutral6)
            else -> AppTheme.typography.body
        }
    }
    // Uses the default AppRowItemLayout settings, including the divider under each row.
    AppRowItemLayout(
        modifier = modifier,
        startIcon = { appAvatar(status = memberStatus, avatarUrl = avatarUrl, name = memberName) },
        title = rowTitle,
        titleStyle = rowTitleStyle,
        trailingContent = {
            if (subtitle != null) {
                // The chip only appears when a subtitle exists, and its colours follow the same
                // anonymised/normal split as the title.
                AppRightVector(
                    right = {
                        AppChip(
                            textChip = subtitle,
                            chipBackgroundColor = when {
                                memberStatus == UserStatus.ANONYMIZED -> AppTheme.colors.neutral2
                                else -> AppTheme.colors.surface1
                            },
                            textColor = when {
                                memberStatus == UserStatus.ANONYMIZED -> AppTheme.colors.neutral7
                                else -> AppTheme.colors.chipTextColor
                            },
                            modifier = Modifier.padding(top = 5.dp)
                        )
                    }
                )
            }
        }
    )
}

@Composable
fun AppWarningMessage(
    modifier: Modifier = Modifier,
    message: String? = null,
    title: String?
) {
    // The caller's message (or, without one, its title) goes into the subtitle slot under the info
    // icon; the title slot is always null.
    appMessage(
        modifier = modifier,
        title = null,
        text = message ?: title,
        imageRes = R.drawable.ic_circle_info,
        textColor = AppTheme.colors.textPrimary,
        backgroundColor = AppTheme.colors.warningYellow10
    )
}

/**
 * Column that adds top spacing under a parent header: screen padding always, plus cornerRadius
 * when isGluedToParentHeader is true.
 */
@Composable
fun HeaderAwareContent(
    isGluedToParentHeader: Boolean,
    headerAwareContent: @Composable () -> Unit
) {
    // The top spacing is chosen once, on first composition
    val topSpacing by remember {
        // Because remember has no key, the spacing stays as chosen on first composition; a later
        // change of isGluedToParentHeader does not move the content.
        mutableStateOf(if (isGluedToParentHeader) cornerRadius else 0.dp)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = screenHorizontalPadding)
    ) {
        // With the flag set, the content starts screenHorizontalPadding + cornerRadius below the
        // top, otherwise screenHorizontalPadding below it.
        Spacer(modifier = Modifier.height(topSpacing))
        headerAwareContent()
    }
}

/**
 * Icon in a shaped, tinted badge beside a centred title and subtitle. The subtitle is drawn in
 * backgroundColor, which defaults to the accent colour.
 */
@Composable
fun IconSectionDetail(
    title: String,
    subtitle: String,
    icon: Int,
    backgroundColor: Color = AppTheme.colors.accent
) {
    // The path shape uses a 60 by 60 viewport and is clipped around the icon before the background
    // and padding, so the badge colour fills only that shape.
    Row {
        // Icon drawn on a blob-shaped background
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .clip(
                    PathShape(
                        "M60.5 30C60.5 46.5685 52.2428 60 33.8333 60C15.4238 60 0.5 46.5685 0.5 30C0.5 13.4315 17.0905 0 35.5 0C53.9095 0 60.5 13.4315 60.5 30Z",
                        60.0f,
                        60.0f
                    )
                )
                .background(AppTheme.colors.surfaceVariant)
                .padding(iconPadding),
            tint = AppTheme.colors.iconTint
        )
        // Fixed gap between the badge and the text column.
        Spacer(modifier = Modifier.width(iconSpacing))
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                style = AppTheme.typography.title
            )
            // The subtitle colour comes from the backgroundColor parameter, not from the theme
            // subtitle style.
            Text(
                text = subtitle,
                style = AppTheme.typography.subtitle.copy(color = backgroundColor)
            )
        }
    }
}

/**
 * Placeholder that pulses between two theme colours while an image loads. It has no size of its
 * own, so the modifier must give it one.
 */
@Composable
fun LoadingImagePlaceholder(
    modifier: Modifier
) {
    val fromColor = AppTheme.colors.surfaceVariant
    val toColor = AppTheme.colors.surfaceHighlight
    val transition = rememberInfiniteTransition()
    // Each direction takes 1000ms and RepeatMode.Reverse plays it back, so one full cycle from
    // surfaceVariant to surfaceHighlight and back lasts 2000ms and repeats for as long as the
    // placeholder is shown.
    val color by transition.animateColor(
        initialValue = fromColor,
        targetValue = toColor,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "ColorAnimation"
    )

    // A Spacer draws nothing but its background, so the animated colour is all that shows.
    Spacer(modifier = modifier.background(color))
}

/**
 * Row that places a caller-supplied radio button before a text label, separated by
 * radioTextSpacing. The caller handles clicks.
 */
@Composable
fun RadioButtonWithText(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    radioButton: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        radioButton()
        Spacer(modifier = Modifier.width(radioTextSpacing))
        AppText(
            text = text,
            style = textStyle
        )
    }
}

/**
 * Chooses the icon and colours of a toast card by message type. Reward toasts use the accent
 * background with surface-coloured text; Confirmation, Error and Warning use the card defaults and
 * differ only in icon; any other type draws nothing.
 */
@Composable
fun toastContent(toastData: SnackbarData, type: ToastMessageType) {
    when (type) {
        // Reward is the only type that overrides the card's background and text styles.
        ToastMessageType.Reward -> {
            toastCard(
                titleStyle = AppTheme.typography.title.copy(
                    color = AppTheme.colors.surface
                ),
                toastData = toastData, iconId = R.drawable.ic_rewards,
                messageStyle = AppTheme.typography.body.copy(
                    color = AppTheme.colors.surface
                ),
                backgroundColor = AppTheme.colors.accent
            )
        }
        ToastMessageType.Confirmation -> {
            toastCard(toastData = toastData, iconId = R.drawable.ic_check_circle)
        }
        ToastMessageType.Error -> {
            toastCard(toastData = toastData, iconId = R.drawable.ic_toast_error)
        }
        ToastMessageType.Warning -> {
            toastCard(toastData = toastData, iconId = R.drawable.ic_toast_warning)
        }
        else -> Unit
    }
}

/**
 * Decides how a header slot is shown from the screen flags. It calls content with true or false,
 * and does not interpret that flag itself.
 */
@Composable
fun headerContent(
    isLoading: Boolean,
    hasError: Boolean,
    isEmpty: Boolean,
    showHeader: Boolean,
    content: @Composable (Boolean) -> Unit,

    ) {
    when {
        // Loading outranks every other flag, so an error during loading is not reflected here.
        isLoading -> content(true)
        isEmpty -> {
            // For empty data, two animated copies cross-fade: hasError shows content(false) and
            // otherwise content(true), so switching the error flag fades one out and the other in.
            AnimatedVisibility(
                visible = hasError,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                content(false)
            }
            AnimatedVisibility(
                visible = !hasError,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                content(true)
            }
        }

        // Only a non-empty screen with an error and showHeader set wraps the header in a
        // transparent AppHeaderBar.
        hasError && showHeader -> AppHeaderBar(null, Color.Transparent) {
            content(true)
        }

        else -> {
            // Reached when not loading, not empty, and either no error or showHeader false.
            content(false)
        }
    }
}

/**
 * Screen body state machine. enabled means refreshing; isDataLoaded and headerHeight are
 * caller-owned state that this function writes. The order is: spinner on refresh after the first
 * load, an error message when showHeader, a footer-only refresh area when showFooter, and
 * otherwise the scrolling content with its top section measured.
 */
@Composable
fun screenStateAwareContent(
    modifier: Modifier,
    headerHeight: MutableState<Float>,
    isLoading: Boolean,
    scrollState: ScrollState,
    enabled: Boolean,
    isDataLoaded: MutableState<Boolean>,
    showFooter: Boolean,
    showHeader: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    hasError: Boolean,
    isEmpty: Boolean,
    backgroundColor: Color,
    topContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
    headerContent: @Composable (Boolean) -> Unit,
    content: @Composable () -> Unit,
    overlayContent: @Composable () -> Unit
) {
    // The refresh state is created once and then synced with enabled on every composition, so the
    // indicator follows the caller's flag rather than its starting value.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = enabled)
    swipeRefreshState.isRefreshing = enabled
    // Updated with the measured scroll column height in pixels whenever it is laid out.
    var contentHeight by remember { mutableStateOf(0f) }

    when {
        // The spinner only replaces content after the content branch has set isDataLoaded. A
        // refresh before the first successful composition of content goes through the later
        // branches instead.
        enabled && isDataLoaded.value -> {
            HeaderAwareContent(isLoading) {
                CircularProgressIndicator()
            }
        }

        // Tapping anywhere on the message calls onRetry. A null error, or one without a message,
        // gives an empty message text.
        showHeader -> {
            HeaderAwareContent(isLoading) {
                Box(modifier = Modifier.clickable(onClick = onRetry)) {
                    appErrorMessage(text = error?.message.orEmpty())
                }
            }
        }

        // Only headerContent(true) is shown inside the refresh container; content, topContent and
        // footerContent are not composed in this branch.
        showFooter -> {
            swipeRefreshContent(
                hasError = hasError,
                swipeRefreshState = swipeRefreshState,
                onRetry = onRetry,
                isEmpty = isEmpty,
                backgroundColor = backgroundColor
            ) {
                headerContent(true)
            }
        }

        else -> {
            // Keyed on Unit, so it runs once each time this branch enters the composition and
            // marks data as loaded. From then on, enabled = true takes the spinner branch.
            LaunchedEffect(Unit) {
                isDataLoaded.value = true
            }
            swipeRefreshContent(
                hasError = hasError,
                swipeRefreshState = swipeRefreshState,
                onRetry = onRetry,
                isEmpty = isEmpty,
                backgroundColor = backgroundColor
            ) {
                // The whole column scrolls, so topContent, content and footerContent scroll
                // together.
                Column(
                    modifier = modifier
                        .verticalScroll(scrollState).onGloballyPositioned { layoutCoordinates ->
                            contentHeight = layoutCoordinates.size.height.toFloat()
                        }
                ) {
                    // headerHeight receives the topContent height in pixels after each layout, for
                    // callers that position things against the header.
                    Box(
                        modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                            headerHeight.value = layoutCoordinates.size.height.toFloat()
                        }
                    ) {
                        topContent()
                    }
                    content()
                    footerContent()
                }
                // Composed after the scroll column inside the refresh container, so it is drawn on
                // top of the content and does not scroll with it.
                overlayContent()
            }
        }
    }
}

/**
 * Radio button with a label on a bordered surface; border and elevation animate with [selected].
 */
@Composable
fun radioButtonWithTextBordered(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    borderColor: Color,
    backgroundColor: Color,
    selected: Boolean,
    onClick: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(Dimens.cornerRadius)
    // The border width goes from 0dp to 1.5dp on selection, so an unselected card has no border
    // stroke, only elevation.
    val animatedPadding by animateDpAsState(
        if (selected) 1.5.dp else 0.dp
    )
    // The border colour moves between outline and borderColor; while unselected the width is 0, so
    // the colour only shows during the animation and once selected.
    val animatedColor by animateColorAsState(
        targetValue = if (selected) borderColor else AppTheme.colors.outline
    )
    // The elevation animates the other way round: 2dp when unselected and flat when selected, so
    // the border takes over from the shadow.
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        elevation = animateDpAsState(if (selected) 0.dp else 2.dp).value
    ) {
        // Both the row and the radio button report !selected. A tap on a selected card therefore
        // asks for false, and the caller decides whether to allow deselecting.
        Row(
            modifier = Modifier
                .border(width = animatedPadding, color = animatedColor, shape = shape)
                .clickable { onClick(!selected) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button comes first, then the text, then any extra content from the slot.
            RadioButton(
                selected = selected,
                onClick = { onClick(!selected) }
            )
            Text(
                text = text,
                style = textStyle
            )
            content()
        }
    }
}

// True when the option's value is one of the two accepted values.
fun isFlagInAllowedSet(modifier: KeyboardOptions): Boolean {
    // AppTextField treats a match as a password field even when isPassword is null: it masks the
    // text and shows the visibility toggle instead of a trailing icon.
    return modifier.keyboardType in listOf(
        KeyboardType.Password,
        KeyboardType.NumberPassword
    )
}

/**
 * Pull-to-refresh container on a coloured Surface. A pull calls onRetry, and pulling is disabled
 * while there is an error or nothing to show.
 */
@Composable
fun swipeRefreshContent(
    hasError: Boolean,
    swipeRefreshState: SwipeRefreshState,
    onRetry: () -> Unit,
    isEmpty: Boolean,
    backgroundColor: Color,
    content: @Composable () -> Unit
) {
    Surface(color = backgroundColor) {
        // The swipe is only enabled when hasError and isEmpty are both false. The refreshing state
        // passed in still shows the indicator even while swiping is disabled.
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = onRetry,
            swipeEnabled = !hasError && !isEmpty,
            modifier = Modifier.fillMaxWidth(),
            indicator = { state, trigger ->
                SwipeRefreshIndicator(
                    state = state, refreshTriggerDistance = trigger
                )
            }
        ) {
            content()
        }
    }
}

/**
 * Returns errorContainer when the flag is true and the given colour otherwise; AppTextField uses
 * it for its text and helper colours.
 */
@Composable
fun resolveColor(color: Color, contentColor: Boolean) =
    if (contentColor) AppTheme.colors.errorContainer else color

/**
 * Error banner: appMessage with the alert icon and the error container colours.
 */
@Composable
fun appErrorMessage(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String
) {
    appMessage(
        modifier = modifier,
        title = title,
        text = text,
        imageRes = R.drawable.ic_alert_32,
        textColor = AppTheme.colors.onErrorContainer,
        backgroundColor = AppTheme.colors.errorContainer
    )
}

/**
 * Info banner: appMessage with the info icon and the info container colours.
 */
@Composable
fun appInfoMessage(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String
) {
    appMessage(
        modifier = modifier,
        title = title,
        text = text,
        imageRes = R.drawable.ic_info,
        textColor = AppTheme.colors.onInfoContainer,
        backgroundColor = AppTheme.colors.infoContainer
    )
}

/**
 * Card layout for Material3 snackbar data: an icon, the message in the title style and the
 * optional action label beneath it in the message style.
 */
@Composable
fun toastCard(
    toastData: SnackbarData,
    backgroundColor: Color = AppTheme.colors.surface,
    titleStyle: TextStyle = AppTheme.typography.title,
    messageStyle: TextStyle = AppTheme.typography.body,
    iconId: Int
) {
    // Full width with equal padding on all sides; the rounded corners and elevation come from
    // Dimens.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.spacing)
            .padding(horizontal = Dimens.spacing),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        backgroundColor = backgroundColor,
        elevation = Dimens.elevation
    ) {
        Row(
            Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified leaves the drawable's own colours untouched, so each toast type's
            // icon keeps its artwork colours.
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Column {
                // The snackbar message is used as the card's headline.
                Text(
                    text = toastData.visuals.message,
                    style = titleStyle
                )
                // A snackbar without an action label shows only the headline.
                toastData.visuals.actionLabel?.let { label ->
                    Text(
                        text = label,
                        style = messageStyle
                    )
                }
            }
        }
    }
}

/**
 * Primary filled button that fills the width by default; passing fullWidth = false lets the
 * caller's modifier size it.
 */
@Composable
fun AppPrimaryButton(
        modifier: Modifier,
        enabled: Boolean = true,
        text: String,
        backgroundColorRes: Int? = null,
        iconRes: Int? = null,
        loading: Boolean = false,
        fullWidth: Boolean = true,
        onClick: () -> Unit,
) {
    // Only a leading icon is supported here; the trailing icon is always null and the button is
    // never outlined.
    AppButton(
            modifier = if (fullWidth) modifier.fillMaxWidth() else modifier,
            enabled = enabled,
            loading = loading,
            text = text,
            leadingIcon = iconRes,
            trailingIcon = null,
            outlined = false,
            primary = true,
            onClick = onClick
    )
}

/**
 * Rewards card surface that reads the current program's points from the tracker and hands them,
 * with a coroutine scope, to the content.
 */
@Composable
fun AppProgramRewardsCard(
        modifier: Modifier,
        rewardInfo: RewardTracker,
        onClickExtrasCompanion: (() -> Unit)? = null,
) {
    // Read on each composition, so a new RewardTracker with updated points is reflected on
    // recomposition.
    val programPoints = rewardInfo.currentProgramPointsInfo
    val scope = rememberCoroutineScope()
    // The whole card is clickable only when a callback is given; otherwise taps pass through to
    // nothing.
    val currentModifier = if (onClickExtrasCompanion != null) modifier.clickable { onClickExtrasCompanion() } else modifier

    val bgColor = AppTheme.colors.sleepSeaFoam
    // large theme shape, sleepSeaFoam background and 2dp elevation.
    Surface(
            modifier = currentModifier,
            shape = AppTheme.shapes.large,
            color = bgColor,
            elevation = 2.dp
    ) {
        AppProgramRewardsCardContent(
                rewardInfo,
                onClickExtrasCompanion,
                scope,
                programPoints
        )
    }
}

@Composable
fun AppProgramRewardsCardContent(
        rewardInfo: RewardTracker,
        onClickExtrasCompanion: (() -> Unit)?,
        scope: CoroutineScope,
        programPoints: PointsInfo,
) {
    // AppProgramRewardsCard2 is called with the same four arguments, and the trailing () invokes
    // the composable it returns.
    AppProgramRewardsCard2(rewardInfo, onClickExtrasCompanion, scope, programPoints)()
}


/**
 * Indeterminate spinner whose size and stroke are given as plain floats in dp; the defaults are
 * 48dp wide with a 3dp stroke.
 */
@Composable
fun AppProgressLoading(
        modifier: Modifier = Modifier,
        color: Color = AppTheme.colors.platinum40,
        size: Float = 48f,
        thickness: Float = 3f,
) {
    // The size is applied after the caller's modifier, so a size set by the caller limits how
    // large this one can be.
    CircularProgressIndicator(
            modifier = modifier.size(size.dp),
            color = color,
            strokeWidth = thickness.dp
    )
}

/**
 * Spinner inside a shadowed sleepSeaFoam circle; radius is used as the shadow elevation in dp, so
 * the default 0 draws no shadow.
 */
@Composable
fun AppProgressLoadingCircled(
        modifier: Modifier = Modifier,
        color: Color = AppTheme.colors.platinum40,
        size: Float = 48f,
        strokeWidth: Float = 3f,
        radius: Float = 0f,
) {
    // The modifier order matters: the shadow is drawn before clipping so it falls outside the
    // circle, and padding comes last so the spinner is inset inside the coloured disc.
    Box(
            modifier = modifier
                    .size(size.dp)
                    .shadow(elevation = radius.dp, shape = CircleShape)
                    .clip(CircleShape)
                    .background(AppTheme.colors.sleepSeaFoam)
                    .padding(Dimens.progressPadding)
    ) {
        // The spinner asks for the full size but is measured inside the padded box, so it ends up
        // smaller by Dimens.progressPadding on each side.
        CircularProgressIndicator(
                modifier = Modifier.size(size.dp),
                color = color,
                strokeWidth = strokeWidth.dp
        )
    }
}


/**
 * Canvas radio button: a 20dp circle in the state colour with a background-coloured disc in the
 * middle whose size animates. A tap asks for the opposite of selected, but only when enabled.
 */
@Composable
public fun AppRadioButton(
        modifier: Modifier,
        selected: Boolean,
        enabled: Boolean = true,
        onValueChange: (value: Boolean) -> Unit,
        color: Color,
) {
    // Inner disc sizes against the 20dp outer circle. Selected leaves a 5dp coloured ring ((20 -
    // 10) / 2) and unselected a 1dp ring ((20 - 18) / 2).
    val buttonSize = 20.dp
    val selectedInnerSize = 10.dp
    val unselectedInnerSize = 18.dp
    val backgroundColor = AppTheme.colors.sleepSeaFoam
    val unselectedColor = AppTheme.colors.unselectedControl
    // The inner circle shrinks when selected, widening the colored ring around it
    val innerDiameter = if (selected) {
        // The diameter is converted to pixels here because animateFloatAsState animates raw floats
        // and the Canvas draws in pixels.
        with(LocalDensity.current) { selectedInnerSize.toPx() }
    } else {
        with(LocalDensity.current) { unselectedInnerSize.toPx() }
    }
    // Both the disc size and the ring colour animate with the default tween, so a state change
    // shrinks the disc and changes the colour at the same time.
    val animatedInnerDiameter = animateFloatAsState(innerDiameter, tween())
    val animatedColor = animateColorAsState(if (selected) color else unselectedColor, tween())
    // A disabled button ignores taps but draws exactly like an enabled one.
    Canvas(
            modifier = modifier
                    .size(buttonSize, buttonSize)
                    .composed(factory = noRippleClickableFactory { if (enabled) onValueChange(!selected) })
    ) {
        // The outer circle fills the whole 20dp canvas.
        drawCircle(color = animatedColor.value, radius = buttonSize.toPx() / 2)
        // The disc is painted over it in the background colour, so only the ring of the outer
        // colour stays visible.
        drawCircle(color = backgroundColor, radius = animatedInnerDiameter.value / 2)
    }
}

/**
 * Canvas radio button in primaryHCNavy100, always enabled.
 */
@Composable
public fun AppRadioButtonPrimary(
        modifier: Modifier = Modifier,
        selected: Boolean,
        onClick: (value: Boolean) -> Unit,
) {
    AppRadioButton(
            modifier = modifier,
            selected = selected,
            onValueChange = onClick,
            color = AppTheme.colors.primaryHCNavy100
    )
}

/**
 * Bordered card version in navy on sleepSeaFoam. When disabled, the text turns textDisabled and
 * clicks are dropped, but the selection still draws normally.
 */
@Composable
public fun AppRadioButtonPrimaryText(
        modifier: Modifier = Modifier,
        text: String,
        textStyle: TextStyle,
        selected: Boolean,
        onClick: (value: Boolean) -> Unit,
        enabled: Boolean = true,
) {
    // onClick is wrapped so a disabled option never reports a change; the empty content slot adds
    // nothing after the label.
    radioButtonWithTextBordered(
            modifier = modifier,
            text = text,
            textStyle = if (enabled) textStyle else textStyle.copy(color = AppTheme.colors.textDisabled),
            borderColor = AppTheme.colors.primaryHCNavy100,
            backgroundColor = AppTheme.colors.sleepSeaFoam,
            selected = selected,
            onClick = { if (enabled) onClick(it) },
            content = {}
    )
}

/**
 * Same as AppRadioButtonPrimary but with the enabled flag passed through.
 */
@Composable
public fun AppRadioButtonSecondary(
        modifier: Modifier = Modifier,
        selected: Boolean,
        enabled: Boolean,
        onClick: (value: Boolean) -> Unit,
) {
    AppRadioButton(
            modifier = modifier,
            selected = selected,
            enabled = enabled,
            onValueChange = onClick,
            color = AppTheme.colors.primaryHCNavy100
    )
}

/**
 * Material RadioButton with a label, either in a bordered card or as a plain clickable row. In
 * both layouts the row and the radio button report !selected to onClick.
 */
@Composable
fun AppRadioButtonSecondaryText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    enabled: Boolean,
    selected: Boolean = true,
    onClick: (Boolean) -> Unit,
    bordered: Boolean,
) {
    // Arguments are positional: borderColor is textSecondary and backgroundColor is the theme
    // border colour.
    if (bordered) {
        radioButtonWithTextBordered(
            modifier,
            text,
            textStyle,
            AppTheme.colors.textSecondary,
            AppTheme.colors.border,
            selected,
            onClick,
        ) {
            // This slot goes after the label inside the bordered card, and this RadioButton
            // honours enabled.
            RadioButton(selected = selected, onClick = { onClick(!selected) }, enabled = enabled)
        }
    } else {
        // Without a border the whole row handles the click
        RadioButtonWithText(
            modifier.clickable { onClick(!selected) },
            text,
            textStyle,
        ) {
            // enabled only affects the RadioButton; the clickable row still calls onClick when
            // disabled.
            RadioButton(selected = selected, onClick = { onClick(!selected) }, enabled = enabled)
        }
    }
}

/**
 * Image-based list row: optional leading and trailing painters around a title and subtitle. It
 * draws the default divider from AppRowItemLayout.
 */
@Composable
fun AppRowItem(
    modifier: Modifier = Modifier,
    leadingIcon: Painter? = null,
    iconSize: Dp = 24.dp,
    title: String,
    titleStyle: TextStyle = AppTheme.typography.body,
    subtitle: String? = null,
    trailingIcon: Painter? = null,
    tint: ColorFilter? = null,
    horizontalSpacing: Dp = defaultSpacing,
    titleSubtitleGap: Dp = defaultSpacing,
) {
    // Painters become slots only when present, so the layout adds the spacers that go with an icon
    // only for icons that exist.
    AppRowItemLayout(
        modifier = modifier,
        startIcon = if (leadingIcon != null) {
            {
                // The leading image uses the subtitle as its description, so a row without a
                // subtitle has an undescribed icon.
                Image(
                    painter = leadingIcon,
                    contentDescription = subtitle,
                    modifier = Modifier.size(iconSize),
                    colorFilter = tint,
                )
            }
        } else null,
        title = title,
        titleStyle = titleStyle,
        subtitle = subtitle,
        trailingContent = if (trailingIcon != null) {
            { Image(painter = trailingIcon, contentDescription = null) }
        } else null,
        horizontalSpacing = horizontalSpacing,
        titleSubtitleGap = titleSubtitleGap,
    )
}

/**
 * Shared row layout: an optional start slot, a weighted title and subtitle column, an optional
 * trailing slot, and by default a divider under the row.
 */
@Composable
fun AppRowItemLayout(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    dividerColor: Color = AppTheme.colors.divider,
    startIcon: (@Composable RowScope.() -> Unit)? = null,
    title: String,
    titleStyle: TextStyle = AppTheme.typography.body,
    titleMaxLines: Int = 2,
    subtitle: String? = null,
    subtitleStyle: TextStyle = AppTheme.typography.body.copy(color = AppTheme.colors.textSecondary),
    subtitleMaxLines: Int = 2,
    trailingContent: (@Composable () -> Unit)? = null,
    horizontalSpacing: Dp = defaultSpacing,
    titleSubtitleGap: Dp = defaultSpacing,
) {
    // The outer column always fills the width; the caller's modifier goes on the row and the
    // divider instead.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Horizontal padding is horizontalSpacing and vertical padding is titleSubtitleGap, so
        // titleSubtitleGap sets the row's top and bottom space, not the gap between title and
        // subtitle.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalSpacing, vertical = titleSubtitleGap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer after the start icon is always defaultSpacing, whatever horizontalSpacing
            // is.
            if (startIcon != null) {
                startIcon()
                Spacer(modifier = Modifier.width(defaultSpacing))
            }
            // Only the title is exposed to accessibility services
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics { contentDescription = title }
            ) {
                // Titles are cut to titleMaxLines (two by default) with an ellipsis.
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = titleMaxLines,
                    style = titleStyle,
                )
                // The real gap between title and subtitle is smallSpacing.
                if (subtitle != null) {
                    Spacer(modifier = Modifier.height(smallSpacing))
                    AppText(text = subtitle, style = subtitleStyle, maxLines = subtitleMaxLines)
                }
            }
            // The trailing slot follows the weighted column, so it stays at the end however long
            // the title is.
            if (trailingContent != null) {
                Spacer(modifier = Modifier.width(defaultSpacing))
                trailingContent()
            }
        }
        if (showDivider) {
            // The caller's modifier is applied to the divider as well, so padding or click
            // handling in it also affects the divider.
            Divider(modifier = modifier.fillMaxWidth(), color = dividerColor)
        }
    }
}

/**
 * Screen wrapper that shows [content] (scrolling with [state] when one is given) inside the app theme with the given [color],
 * together with its error and empty states.
 */
@Composable
fun AppScreenStateAware(
    modifier: Modifier = Modifier,
    state: ScrollState? = null,
    isLoading: Boolean = false,
    isEmptyState: Boolean,
    error: Throwable? = null,
    showRetry: Boolean = false,
    showBackground: Boolean = true,
    showSpinner: Boolean = false,
    retry: () -> Unit,
    color: Color = AppTheme.colors.background,
    emptyContent: (@Composable () -> Unit)? = null,
    errorContent: (@Composable () -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null,
    isCompact: Boolean = true,
    leadingContent: (@Composable ColumnScope.() -> Unit)? = null,
    trailingContent: (@Composable ColumnScope.() -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Visibility flags for the content and the overlay
    val contentVisible = remember { mutableStateOf(true) }
    val overlayVisible = remember { mutableStateOf(true) }
    // Only whether an error exists matters for the branch choice; the error itself is passed to
    // showError.
    val hasError = error != null

    // The screen is composed inside AppTheme with the screen colour; the same colour paints the
    // background when showBackground is true.
    AppTheme(color = color) {
        // Slot order from top to bottom: header, leading, the weighted state area, trailing,
        // footer. All of them stay visible in every state.
        Column(
            modifier = if (showBackground) {
                modifier.fillMaxSize().background(color)
            } else {
                modifier.fillMaxSize()
            }
        ) {
            headerContent?.invoke()
            leadingContent?.invoke(this)
            // weight(1f) gives this column the height left after the header, leading, trailing and
            // footer slots, which keep their natural size.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // Order sets precedence: an error wins over loading, loading over the empty state,
                // and the empty state over content. While isLoading is true, a spinner stands in
                // for the content.
                when {
                    // The repeated null check lets the compiler smart-cast error to non-null for
                    // showError.
                    hasError && error != null -> {
                        // A custom errorContent always wins. Without one, showRetry decides
                        // between the default error view and showing nothing at all.
                        if (errorContent != null) {
                            errorContent()
                        } else if (showRetry) {
                            // Each error view gets its own remembered scroll state, separate from
                            // the content's state.
                            showError(error = error, retry = retry, scrollState = rememberScrollState())
                        }
                    }
                    // The spinner is centred horizontally at the top of the area, not vertically.
                    isLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(Dimens.paddingMedium))
                    // An empty state without emptyContent leaves the area blank.
                    isEmptyState && !isLoading -> emptyContent?.invoke()
                    // The content scrolls with the state it is given.
                    else -> if (contentVisible.value) {
                        // With a ScrollState the content is wrapped in a scrolling full-width
                        // column; without one the content manages its own scrolling.
                        if (state != null) Column(Modifier.fillMaxWidth().verticalScroll(state)) { content() } else content()
                    }
                }
            }
            // Trailing and footer slots sit below the weighted area, so they stay pinned to the
            // bottom while the middle scrolls.
            trailingContent?.invoke(this)
            footerContent?.invoke()
        }
    }
}

// ===============================
// AppScreenStateAware With Paginated List Support
// ===============================

/**
 * Paginated variant of [AppScreenStateAware] for Paging [items]: shows [header], then an
 * error view when [error] is set, otherwise the list inside a swipe-to-refresh container.
 */
@Composable
fun AppScreenStateAwarePaginatedList(
    modifier: Modifier = Modifier,
    listModifier: Modifier = Modifier,
    items: LazyPagingItems<*>,
    state: LazyListState = rememberLazyListState(),
    isRefreshing: Boolean = false,
    swipeEnabled: Boolean = true,
    indicatorEnabled: Boolean = true,
    hasMore: Boolean? = null,
    emptyState: EmptyState? = null,
    emptyContent: (@Composable () -> Unit)? = null,
    retry: () -> Unit,
    error: Throwable? = null,
    color: Color = AppTheme.colors.background,
    header: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    itemContent: LazyListScope.() -> Unit
) {
    // Created not refreshing and then driven every composition from the paging and caller flags
    // below.
    val refreshState = rememberSwipeRefreshState(false)

    // Combine Paging refresh state with explicit isRefreshing flag
    val itemsLoaded = items.loadState.refresh
    // The indicator shows while Paging's refresh load is running or while the caller's
    // isRefreshing is true. remember is keyed on both, so the value is recomputed whenever either
    // changes.
    refreshState.isRefreshing = remember(itemsLoaded, isRefreshing) {
        items.loadState.refresh is LoadState.Loading || isRefreshing
    }

    // The outer column always paints the theme background; the caller's modifier is applied to the
    // LazyColumn instead.
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        if (header != null) {
            header()
        }

        // An error replaces the list and the refresh container entirely; only the header stays.
        if (error != null) {
            showError(error = error, retry = retry, scrollState = rememberScrollState())
        } else {
            // The error is shown above; a list that turns swiping off (swipeEnabled false) counts as one with
            // nothing to pull.
            swipeRefreshContent(hasError = false, swipeRefreshState = refreshState, onRetry = retry, isEmpty = !swipeEnabled,
                backgroundColor = AppTheme.colors.background) {
                // An empty list shows its empty content (or else its empty state) once no page is left:
                // hasMore == false, or without hasMore, the last page loaded.
                val noMore = hasMore?.not() ?: (items.loadState.refresh is LoadState.NotLoading && items.loadState.append.endOfPaginationReached)
                // hasMore outranks the paging flags: true means more to load and false means
                // nothing left. For example, with hasMore null, zero items, refresh NotLoading and
                // the end of append reached, noMore is true and the empty view shows. While the
                // refresh is still Loading the list is shown instead.
                if (items.itemCount == 0 && noMore && (emptyContent != null || emptyState != null)) {
                    // The condition guarantees one of the two is set, so emptyState is only
                    // unwrapped when emptyContent is null and emptyState is non-null.
                    if (emptyContent != null) emptyContent() else AppEmptyState(emptyState = emptyState!!)
                } else {
                    // The list composes its items from the caller's LazyListScope block;
                    // contentPadding falls back to no padding.
                    LazyColumn(
                        modifier = modifier.then(listModifier),
                        state = state,
                        contentPadding = contentPadding ?: PaddingValues(),
                        verticalArrangement = verticalArrangement,
                        content = itemContent
                    )
                }
            }
        }
    }
}

/**
 * Secondary button from a string resource. A null resource gives null text; noBorder = false makes
 * it outlined. Note that enabled defaults to false.
 */
@Composable
fun AppSecondaryButton(
    modifier: Modifier,
    enabled: Boolean = false,
    @StringRes text: Int?,
    containerColor: Int? = null,
    textColor: Int? = null,
    isLoading: Boolean = false,
    noBorder: Boolean = true,
    onClick: () -> Unit
) {
    // AppButton takes no colours: containerColor and textColor are not its icons.
    AppButton(
        modifier = modifier,
        enabled = enabled,
        loading = isLoading,
        text = if (text == null) null else stringResource(text),
        leadingIcon = null,
        trailingIcon = null,
        outlined = !noBorder,
        primary = false,
        onClick = onClick
    )
}

/**
 * Secondary button from a String, never outlined. Its enabled flag also defaults to false, so
 * callers must pass true for a working button.
 */
@Composable
fun AppSecondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    text: String?,
    containerColor: Int?,
    textColor: Int? = null,
    isLoading: Boolean = false,
    center: Boolean = true,
    onClick: () -> Unit
) {
    // AppButton takes no colours (containerColor is not its icon); a secondary button is not primary.
    AppButton(
        modifier,
        enabled,
        isLoading,
        text,
        null,
        null,
        false,
        false,
        onClick
    )
}

/**
 * Sets the status bar colour and icon style for the window hosting this composable, whether it is
 * a dialog window or an activity window.
 */
@Composable
fun AppStatusBar(
    color: Color = AppTheme.colors.primaryHCNavy100,
    darkIcons: Boolean = false
) {
    // The hosting view decides which window gets the colour; inside a dialog it differs from the
    // activity's.
    val currentView = LocalView.current
    // Uses the dialog's window when hosted in a dialog, otherwise the window of the hosting activity
    var window: Window? = (currentView.parent as? DialogWindowProvider)?.window
    // When no dialog window is found, the search walks the view's context chain for an Activity.
    if (window == null) {
        var context = currentView.context
        // Activity is checked before ContextWrapper, because an Activity is also a ContextWrapper
        // and unwrapping it would skip its window.
        while (true) {
            if (context is Activity) {
                window = context.window
            } else if (context is ContextWrapper) {
                context = context.baseContext
                continue
            }
            // Reached when an Activity was found or when the context is neither an Activity nor a
            // wrapper; in the second case window stays null.
            break
        }
    }
    // One helper per view and window pair, rebuilt only when either changes.
    val statusBarColorHelper: StatusBarColorHelper = remember(currentView, window) {
        StatusBarColorHelper(currentView, window)
    }
    // SideEffect runs after every successful composition, so a new colour or icon style is applied
    // as soon as the parameters change.
    SideEffect {
        statusBarColorHelper.setStatusBarColor(color, darkIcons)
    }
}

/**
 * Success banner through appMessage with the tick icon and the two success greens, passed
 * positionally; the message may be null.
 */
@Composable
fun AppSuccessMessage(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String?
) {
    appMessage(
        modifier,
        title,
        message,
        R.drawable.app_tick_success,
        AppTheme.colors.successGreen10,
        AppTheme.colors.successGreen
    )
}

/**
 * Pull-to-refresh indicator that starts hidden above its slot, follows the pull down to top and
 * then slows down, and rests at top while refreshing.
 */
@Composable
fun AppSwipeRefreshLoadingIndicator(
    state: SwipeRefreshState,
    top: Dp,
    limit: Dp = 4.dp
) {
    // The indicator's own 48dp size in pixels, used to move it fully out of view at rest.
    val refreshOffset = with(LocalDensity.current) { _AppSwipeRefreshIndicatorOffset.toPx() }
    // The resting depth while refreshing, and the point where the pull starts to slow.
    val refreshOffsetHeight = with(LocalDensity.current) { top.toPx() }.toInt()
    // Extra lift above the hidden position, so no edge of the indicator peeks out at rest.
    val refreshOffsetTop = with(LocalDensity.current) { limit.toPx() }
    // Worked example at density 1, top = 80dp, limit 4dp. A pull of 50px gives 50. A pull of 200px
    // passes 80 and gives 200 × 0.1 + 80 = 100. Refreshing with an offset of 80px or less gives
    // 80. After the base lift of 52px, the indicator rests 28px down while refreshing.
    val offsetTop: Number = if (state.indicatorOffset.toInt() > refreshOffsetHeight) state.indicatorOffset * 0.1f + refreshOffsetHeight
                else if (state.isRefreshing) refreshOffsetHeight
                else state.indicatorOffset
    // Two offsets stack: the first lifts the indicator by its size plus the limit, and the second
    // moves it down by the computed drag offset.
    AppProgressLoadingCircled(
        modifier = Modifier
            .size(_AppSwipeRefreshIndicatorOffset)
            .offset { IntOffset(0, -(refreshOffset + refreshOffsetTop).roundToInt()) }
            .offset { IntOffset(0, offsetTop.toInt()) },
        size = _AppSwipeRefreshIndicatorOffset.value
    )
}

/**
 * Canvas toggle switch: a rounded track in the on or off colour with a thumb that slides between
 * the two ends. Taps ask for !checked.
 */
@Composable
fun AppSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val colorOn = AppTheme.colors.switchOn
    val colorOff = AppTheme.colors.switchOff
    val thumbColor = AppTheme.colors.switchThumb

    // The gap kept between the thumb and the track edge.
    val padding = SwitchThumbPadding
    val sizeOut = _AppSwitchSizeOuter.dp
    val sizeIn = _AppSwitchSizeInner.dp
    // The thumb radius is half the track height minus the padding, i.e. 13.5dp - padding, so the
    // thumb stays inside the track at both ends.
    val sizeDot = sizeIn / 2 - padding
    // Half of the 27dp track height, so the track ends are full semicircles.
    val trackRadius = 13.5.dp

    // Thumb centre when checked. Off, the centre is padding + sizeDot, which comes to 13.5dp
    // whatever the padding is. On, it is 50 - sizeDot - padding, which comes to 36.5dp. The thumb
    // travels 23dp.
    val pos = sizeOut - sizeDot - padding
    // The target is converted to pixels outside the Canvas, and only the x position animates
    // between the two ends.
    val animOffset by animateFloatAsState(
        animationSpec = tween(),
        targetValue = if (checked) with(LocalDensity.current) { pos.toPx() } else with(LocalDensity.current) { (padding + sizeDot).toPx() }
    )

    // The canvas takes exactly 50 by 27dp; the track fills it.
    Canvas(
        modifier = modifier
            .size(sizeOut, sizeIn)
            .composed(factory = noRippleClickableFactory { onCheckedChange(!checked) })
    ) {
        // The track colour switches at once while the thumb is still animating.
        drawRoundRect(
            color = if (checked) colorOn else colorOff,
            cornerRadius = CornerRadius(trackRadius.toPx())
        )
        // The thumb is centred vertically, so its gap to the top and bottom edges is also the
        // padding.
        drawCircle(
            color = thumbColor,
            radius = sizeDot.toPx(),
            center = Offset(animOffset, size.height / 2)
        )
    }
}

/**
 * Used as both the indicator's size and the distance it is hidden above its slot.
 */
private val _AppSwipeRefreshIndicatorOffset = 48.dp
/**
 * Track height and width in dp, stored as floats and converted with .dp in AppSwitch.
 */
private const val _AppSwitchSizeInner = 27f
private const val _AppSwitchSizeOuter = 50f
