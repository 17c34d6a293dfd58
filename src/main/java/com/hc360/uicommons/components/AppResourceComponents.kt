package com.hc360.uicommons.components

import android.util.Patterns
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.platform.testTag
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import links.LinkSpan

/** A text link: a string resource drawn in the link style that runs onClick when tapped. */
@Composable
fun AppLinkButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    style: TextStyle = AppTheme.typography.link,
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(textRes),
        modifier = modifier.clickable(onClick = onClick),
        style = style,
    )
}

/** A string resource shown as plain text. */
@Composable
fun AppResourceText(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text = stringResource(textRes), modifier = modifier, style = style)
}

/**
 * A text whose links (the given spans, or else every web address found in it) are drawn in the
 * link style. A tap on a link hands its address to onLinkClick, or opens it when no handler is
 * given; a tap elsewhere runs onClick.
 */
@Composable
fun AppClickableText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    links: List<LinkSpan> = emptyList(),
    onLinkClick: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    val uriHandler = LocalUriHandler.current
    val linkStyle = AppTheme.typography.link.toSpanStyle()
    val annotated = remember(text, links) { linkedText(text, links, linkStyle) }
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            val link = annotated.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()
            when {
                link == null -> onClick?.invoke()
                onLinkClick != null -> onLinkClick(link.item)
                else -> uriHandler.openUri(link.item)
            }
        },
    )
}

/** A text with links in it, drawn and handled as AppClickableText does. */
@Composable
fun AppLinkText(
    modifier: Modifier = Modifier,
    text: String,
    links: List<LinkSpan>,
    style: TextStyle = LocalTextStyle.current,
) {
    AppClickableText(text = text, modifier = modifier, style = style, links = links)
}

private const val LINK_TAG = "link"

private fun linkedText(text: String, links: List<LinkSpan>, linkStyle: SpanStyle): AnnotatedString {
    val builder = AnnotatedString.Builder(text)
    val spans = links.ifEmpty {
        val matcher = Patterns.WEB_URL.matcher(text)
        buildList {
            while (matcher.find()) {
                val found = matcher.group()
                add(LinkSpan(found, LINK_TAG, if (found.contains("://")) found else "https://$found"))
            }
        }
    }
    spans.forEach { span ->
        val start = text.indexOf(span.text)
        if (start >= 0) {
            val end = start + span.text.length
            builder.addStyle(linkStyle, start, end)
            builder.addStringAnnotation(LINK_TAG, span.url, start, end)
        }
    }
    return builder.toAnnotatedString()
}

/**
 * A screen with a modal bottom sheet over it. onDismiss runs each time the sheet is hidden, by the
 * user or by the code.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit = {},
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    var wasVisible by remember { mutableStateOf(false) }
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible) {
            wasVisible = true
        } else if (wasVisible) {
            wasVisible = false
            onDismiss()
        }
    }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = AppTheme.shapes.large,
        sheetContent = {
            Column(modifier = Modifier.fillMaxWidth().padding(Dimens.dp16)) { sheetContent() }
        },
        content = content,
    )
}

/** A field that shows the selected item and opens the list of items to pick another. */
@Composable
fun <T> AppDropdown(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.surface,
    items: List<T>,
    selectedItem: T,
    itemLabel: (T) -> String,
    onItemSelected: (T) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        AppTextField(
            modifier = Modifier.fillMaxWidth(),
            value = itemLabel(selectedItem),
            onValueChange = {},
            onClick = { expanded = true },
            readOnly = true,
            backgroundColor = color,
            keyboardOptions = KeyboardOptions.Default,
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { item ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onItemSelected(item)
                }) {
                    Text(text = itemLabel(item))
                }
            }
        }
    }
}

/**
 * A text field whose label, placeholder and error message are string resources; the error
 * message shows only while isError is true.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean? = false,
    @StringRes labelRes: Int,
    @StringRes placeholderRes: Int,
    @StringRes errorRes: Int,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    AppTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        labelResId = labelRes,
        placeholderResId = placeholderRes,
        supportingTextResId = errorRes.takeIf { isError == true },
        isError = isError == true,
        keyboardOptions = keyboardOptions,
    )
}

/** The primary button with its text given as a string resource; enabled unless told. */
@Composable
fun AppPrimaryButton(
    modifier: Modifier,
    @StringRes textRes: Int,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    AppPrimaryButton(modifier = modifier, enabled = enabled, text = stringResource(textRes), onClick = onClick)
}

/** An enabled, filled primary button with a text and no icons. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    AppButton(
        modifier = modifier,
        enabled = true,
        loading = false,
        text = text,
        leadingIcon = null,
        trailingIcon = null,
        outlined = false,
        primary = true,
        onClick = onClick,
    )
}

/** The secondary button with its text given as a string resource; enabled unless told. */
@Composable
fun AppSecondaryButton(
    modifier: Modifier,
    @StringRes textRes: Int,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    AppSecondaryButton(modifier = modifier, enabled = enabled, text = textRes, onClick = onClick)
}

/**
 * A text field whose label, placeholder and error message are string resources. The error message
 * shows while isError is true, and the trailing icon while showTrailingIcon is true.
 */
@Composable
fun AppResTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean = false,
    @StringRes labelRes: Int? = null,
    @StringRes placeholderRes: Int? = null,
    @StringRes errorTextRes: Int? = null,
    showTrailingIcon: Boolean = false,
    @DrawableRes trailingIconRes: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    AppTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        labelResId = labelRes,
        placeholderResId = placeholderRes,
        supportingTextResId = errorTextRes.takeIf { isError },
        trailingIconResId = trailingIconRes.takeIf { showTrailingIcon },
        isError = isError,
        keyboardOptions = keyboardOptions,
    )
}

/** The text beside a check box: a string resource whose links are handed to onLinkClick. */
@Composable
fun AppCheckBoxText(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit,
) {
    AppClickableText(text = stringResource(text), modifier = modifier, onLinkClick = onLinkClick)
}

/**
 * A text field with a hint for a label, the keyboard of keyboardType, and testTag for UI tests.
 * isPassword hides the typed text.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    isPassword: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int? = null,
    testTag: String? = null,
) {
    AppTextField(
        modifier = if (testTag != null) modifier.testTag(testTag) else modifier,
        value = value,
        onValueChange = onValueChange,
        label = hint,
        isPassword = isPassword,
        singleLine = singleLine,
        maxLines = maxLines,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    )
}
