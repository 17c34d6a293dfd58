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
import com.hc360.uicommons.foundation.AppThemeLocals
import kotlinx.coroutines.launch

/**
 * Titles must hold one entry per pager page, in page order. Both rows index the tab positions by
 * the current page, so a page beyond the last title throws.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AppTabRow(
    modifier: Modifier,
    pagerState: PagerState,
    titles: ArrayList<String>,
    fillWidth: Boolean = true,
    scrollable: Boolean,
    containerColor: Color = AppThemeLocals.colors.primaryNavy100,
) {
    val scope = rememberCoroutineScope()
    // One tab lambda feeds both row variants, so switching between scrollable and fixed never
    // changes tab content, selection or click behaviour.
    val tabs = @Composable {
        titles.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch {
                        // animateScrollToPage suspends, so it runs in the composition-bound scope,
                        // which is cancelled when this row leaves the composition.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.background(containerColor),
                text = {
                    Text(
                        text = title,
                        modifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier,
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
    if (scrollable) {
        // The scrollable row sizes tabs to their content, and zero edge padding starts the first
        // tab flush with the row edge.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = modifier,
            backgroundColor = containerColor,
            contentColor = AppThemeLocals.colors.secondarySeaFoam100,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            },
            tabs = tabs
        )
    } else {
        // The fixed row splits the full width equally among the titles.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = modifier,
            backgroundColor = containerColor,
            contentColor = AppThemeLocals.colors.secondarySeaFoam100,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            },
            tabs = tabs
        )
    }
}

@Composable
fun AppTextButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    textAlign: TextAlign? = null,
    labelRes: Int,
    onClick: () -> Unit
) {
    // A loading state wins over enabled. Exactly one branch below always matches: enabled and idle
    // shows clickable text, disabled and idle shows inert text, and loading shows only the spinner
    // whatever enabled is.
    val isEnable = enabled && !isLoading
    when {
        isEnable -> {
            Text(
                text = stringResource(labelRes),
                modifier = modifier.clickable {
                    onClick()
                },
                textAlign = textAlign,
                style = AppThemeLocals.typography.button
            )
        }

        // No click handler is attached, so a disabled label ignores taps rather than calling
        // onClick.
        !enabled && !isLoading -> {
            Text(
                text = stringResource(labelRes),
                modifier = modifier,
                textAlign = textAlign,
                style = AppThemeLocals.typography.button.copy(
                    color = AppThemeLocals.colors.textDisabled,
                ),
            )
        }

        // The caller's modifier is not applied here, so the spinner does not inherit the text's
        // size or padding.
        isLoading -> {
            AppProgressLoading(
                color = AppThemeLocals.colors.secondarySeaFoam100,
                size = 30f
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    softwareKeyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    value: String,
    onValueChange: (String) -> Unit,
    onFocusLost: (() -> Unit)? = null,
    textColor: Color? = null,
    textStyle: TextStyle = AppThemeLocals.typography.body,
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
    // String resources are resolved here because stringResource can only be read during
    // composition, and the other overload takes plain strings.
    val labelText = labelResId?.let { stringResource(it) }
    val supportingText = supportingTextResId?.let { stringResource(it) }
    // Only the leading icon becomes a ready slot here. The trailing icon is passed on as its
    // resource id with its tint and click handler.
    val leadingIcon = getIcon(leadingIconResId, leadingIconTint, Modifier)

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
            // Without a tint, the icon takes the content colour current where the slot is drawn,
            // not where it was built.
            Icon(
                painter = painterResource(id = resId),
                contentDescription = null,
                modifier = modifier,
                tint = tint ?: LocalContentColor.current
            )
        }
    }
