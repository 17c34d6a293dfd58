package com.hc360.uicommons.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.foundation.LocalAppColors
import com.hc360.uicommons.foundation.LocalAppTypography
import app.theme.Dimens

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppTextField(
    modifier: Modifier,
    softwareKeyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    value: String,
    onValueChange: (String) -> Unit,
    onClick: (() -> Unit)? = null,
    textColor: Color? = null,
    textStyle: TextStyle = LocalAppTypography.current.body1,
    isError: Boolean? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    annotatedLabel: AnnotatedString? = null,
    labelResId: Int? = null,
    placeholderResId: Int? = null,
    helperTextResId: Int? = null,
    errorMessage: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIconResId: Int? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    trailingIconTint: Color? = null,
    backgroundColor: Color? = null,
    isLoading: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLength: Int = 255,
    showCounter: Boolean = false,
    maxLines: Int? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only a local copy of value. The caller must store each change and pass it back through
    // onValueChange, or the edit is lost on the next recomposition.
    var currentValue = value
    val shape = RoundedCornerShape(Dimens.spacingSmall)
    val isNotEditable = readOnly || !enabled
    // A null isError counts as no error.
    val hasError = isError == true

    // Non-editable fields keep the given color; editable ones follow the error state
    val fieldTextColor = if (isNotEditable) {
        // textColor applies only to read-only or disabled fields. Editable fields ignore it.
        textColor ?: LocalAppColors.current.textSecondary
    } else {
        resolveColor(LocalAppColors.current.textPrimary, hasError)
    }
    // With no maxLines the field is single line, so singleLine below is true.
    val lines = maxLines ?: 1

    // Drawable shown on the password visibility toggle
    val iconResIdState = remember { mutableStateOf(2131231050) }
    // Remembered without keys, so the starting mask is fixed on first composition: later changes
    // to visualTransformation or keyboardOptions never replace it. When isFlagInAllowedSet is
    // true, the visualTransformation parameter is ignored and the field starts masked.
    val visualTransformationState = remember {
        mutableStateOf<VisualTransformation>(
            if (isFlagInAllowedSet(keyboardOptions)) PasswordVisualTransformation() else visualTransformation
        )
    }

    Column(modifier) {
        if (label != null) {
            Text(text = label, style = LocalAppTypography.current.subtitle)
            Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
        }

        if (annotatedLabel != null) {
            Text(text = annotatedLabel)
            Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
        }

        if (labelResId != null) {
            Text(text = stringResource(labelResId), style = LocalAppTypography.current.body1)
            Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
        }

        var fieldModifier = Modifier.fillMaxWidth().clip(shape)
        // With maxLines set, onClick is never attached, even on a non-editable field. For example,
        // maxLines = 3 with a lineHeight of 20 gives 60dp plus twice spacingMedium.
        if (maxLines != null) {
            // Fixed height that fits the requested number of lines
            fieldModifier = fieldModifier.height(
                Dimens.spacingMedium * 2 + (textStyle.lineHeight.value * maxLines).dp
            )
        } else if (isNotEditable && onClick != null) {
            fieldModifier = fieldModifier.clickable { onClick() }
        }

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

        // The loading spinner takes the trailing slot over both the toggle and trailingIconResId.
        val trailingIcon: (@Composable () -> Unit)? = if (isLoading) {
            { CircularProgressIndicator() }
        } else if (!isFlagInAllowedSet(keyboardOptions)) {
            var iconModifier = Modifier.clip(CircleShape)
            // The icon reacts to taps only while the field has non-blank text and a handler is
            // given. Without trailingIconResId, no icon is shown at all.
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
            } else {
                null
            }
        } else {
            {
                // Switches between masked and plain text. The icon drawable stays the same in both
                // states, because iconResIdState is never written.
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
        // Keyed on its inputs so a new controller or new actions replace the stale lambda. The
        // keyboard is hidden before the caller's onDone runs. onGo, onSearch and onSend pass
        // through unchanged.
        val onDoneUpdated: KeyboardActionScope.() -> Unit =
            remember(keyboardActions, hideKeyboard, softwareKeyboardController) {
                {
                    if (hideKeyboard) {
                        softwareKeyboardController?.hide()
                    }
                    keyboardActions.onDone?.invoke(this)
                }
            }
        val keyboardActionsUpdated = KeyboardActions(
            onDone = onDoneUpdated,
            onGo = keyboardActions.onGo,
            onNext = keyboardActions.onNext,
            onPrevious = keyboardActions.onPrevious,
            onSearch = keyboardActions.onSearch,
            onSend = keyboardActions.onSend
        )

        TextField(
            value = currentValue,
            onValueChange = { newValue ->
                if (newValue.length <= maxLength) {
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
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = hasError,
            visualTransformation = visualTransformationState.value,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActionsUpdated,
            singleLine = lines == 1,
            maxLines = lines,
            minLines = 0,
            interactionSource = interactionSource,
            shape = shape,
            colors = TextFieldDefaults.textFieldColors(
                textColor = fieldTextColor,
                backgroundColor = backgroundColor ?: LocalAppColors.current.background,
                cursorColor = LocalAppColors.current.textSecondary,
                errorCursorColor = LocalAppColors.current.error,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                leadingIconColor = trailingIconTint ?: LocalAppColors.current.icon,
                errorLeadingIconColor = LocalAppColors.current.icon,
                trailingIconColor = trailingIconTint ?: LocalAppColors.current.icon,
                errorTrailingIconColor = LocalAppColors.current.icon,
                disabledLabelColor = LocalAppColors.current.background,
                errorLabelColor = LocalAppColors.current.error,
                placeholderColor = LocalAppColors.current.textSecondary
            )
        )

        Row(modifier = Modifier.fillMaxWidth()) {
            // In the error state the error message replaces the helper text. If errorMessage is
            // null, the row shows nothing on the left.
            val helperText = if (hasError) {
                errorMessage
            } else if (helperTextResId == null) {
                null
            } else {
                stringResource(helperTextResId)
            }
            if (helperText != null) {
                Text(
                    text = helperText,
                    modifier = Modifier.weight(1f).padding(top = Dimens.spacingExtraSmall),
                    style = LocalAppTypography.current.caption.copy(
                        color = resolveColor(LocalAppColors.current.textPrimary, hasError)
                    ),
                    textAlign = TextAlign.Start
                )
            } else {
                // A weighted spacer keeps the counter pushed to the end when there is no helper
                // text.
                Spacer(modifier = Modifier.weight(1f).padding(top = Dimens.spacingExtraSmall))
            }

            // Character count
            if (showCounter) {
                Spacer(modifier = Modifier.width(Dimens.spacingSmall))
                // Counts the value passed in, so with 12 characters and the default limit this
                // shows "12 / 255".
                Text(
                    text = "${value.length} / $maxLength",
                    modifier = Modifier.padding(top = Dimens.spacingExtraSmall),
                    style = LocalAppTypography.current.caption,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
