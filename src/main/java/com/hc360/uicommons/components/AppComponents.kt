/*
 * Holds the shared Compose building blocks: check boxes, chips, progress indicators, texts,
 * messages, round icons, MFA inputs, empty states and avatars. Many are thin wrappers that pick
 * theme colours and delegate to a few bases, such as AppChipBase for chips, AppIconCircle for
 * round icons and AppMessage for tinted messages, so a change there reaches every wrapper. Click
 * handlers and animation bodies come from separately named builder functions that receive the
 * callback and the current state. Overloads taking a string resource id resolve it with
 * stringResource before calling the String version.
 */
package com.hc360.uicommons.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.getValue
import androidx.core.text.HtmlCompat
import app.chart.EmptyState
import com.ireward.htmlcompose.HtmlText
import app.account.UserRewardCap
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.vector.SvgPath
import coil.compose.AsyncImage
import com.hc360.entities.UserStatus
import java.io.File
import com.hc360.entities.MFASelection
import com.hc360.entities.Reward
import com.hc360.entities.RewardType
import com.hc360.uicommons.R

// Shared components that the screens and the restart wrappers of this package call. They read the
// MaterialTheme that AppTheme fills from the app's extended colours and typographies.

private val ChipShape = RoundedCornerShape(16.dp)
/**
 * The fixed side of every box drawn by AppCheckBox. Its 2dp border and the 2dp padding around the
 * mark sit inside this size.
 */
private val CheckBoxSize = 24.dp

//region Check boxes
/** A square check box; the painter (a check mark by default) shows while checked. */
@Composable
fun AppCheckBox(
    modifier: Modifier? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    painter: Painter? = null,
    color: Color = MaterialTheme.colors.primary,
) {
    val checkPainter = painter ?: rememberVectorPainter(Icons.Filled.Check)
    // Border and fill use the same colour, so a checked box is a solid square with the mark on it
    // and an unchecked one is only an outline. Taps go through AppCheckBoxToggleAction, built from
    // the callback and the current checked value.
    Box(
        modifier = (modifier ?: Modifier)
            .size(CheckBoxSize)
            .border(BorderStroke(2.dp, color), RoundedCornerShape(4.dp))
            .background(if (checked) color else Color.Transparent, RoundedCornerShape(4.dp))
            .clickable(onClick = AppCheckBoxToggleAction(onCheckedChange, checked)),
        contentAlignment = Alignment.Center,
    ) {
        // The mark enters and leaves through AnimatedVisibility, so it animates with checked
        // instead of popping in.
        AnimatedVisibility(visible = checked) {
            AppCheckBoxPainterContent(Modifier.padding(2.dp), checkPainter)(this)
        }
    }
}

/**
 * Passes a null painter so AppCheckBox falls back to its check icon; only the colour separates
 * this from the secondary variant below.
 */
@Composable
fun AppCheckBoxPrimary(modifier: Modifier? = null, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    AppCheckBox(modifier, checked, onCheckedChange, null, MaterialTheme.colors.primary)
}

@Composable
fun AppCheckBoxSecondary(modifier: Modifier? = null, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    AppCheckBox(modifier, checked, onCheckedChange, null, MaterialTheme.colors.secondary)
}

/** A row holding [content] (the box) and then the text. */
@Composable
fun CheckBoxWithText(
    modifier: Modifier? = null,
    text: String?,
    textStyle: TextStyle? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // A null modifier becomes a plain Modifier. When text is null, both the spacer and the text
    // are left out, so the row holds only the box.
    Row(modifier = modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        content()
        if (text != null) {
            Spacer(Modifier.width(8.dp))
            Text(text = text, style = textStyle ?: LocalTextStyle.current)
        }
    }
}

@Composable
fun AppCheckBoxPrimaryText(
    modifier: Modifier = Modifier,
    text: String?,
    textStyle: TextStyle = LocalTextStyle.current,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    // The whole row takes the click, gated by enabled. The box inside comes from
    // AppCheckBoxPrimaryTextNullLabel, which gets the same checked state and callback.
    CheckBoxWithText(
        modifier.clickable(enabled = enabled, onClick = AppCheckBoxToggleAction(onCheckedChange, checked)),
        text,
        textStyle,
    ) { AppCheckBoxPrimaryTextNullLabel(checked, onCheckedChange, 0)() }
}

@Composable
fun AppCheckBoxSecondaryText(
    modifier: Modifier? = null,
    text: String?,
    textStyle: TextStyle = LocalTextStyle.current,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    // Same layout as the primary variant, but it takes a nullable modifier and uses the secondary
    // builders for both the row click and the box content.
    CheckBoxWithText(
        (modifier ?: Modifier).clickable(
            enabled = enabled,
            onClick = AppCheckBoxSecondaryTextToggleAction(onCheckedChange, checked)
        ),
        text,
        textStyle,
    ) { AppCheckBoxSecondaryTextRowContent(checked, onCheckedChange, 0)(this) }
}

/** The check box with its text inside a bordered box; the whole box toggles. */
@Composable
fun CheckBoxWithTextBordered(
    modifier: Modifier? = null,
    text: String?,
    textStyle: TextStyle? = null,
    borderWidth: Dp = 1.dp,
    cornerRadius: Dp = 8.dp,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val borderColor = if (checked) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.2f)
    // Order matters here. Because clickable comes first, the whole outlined, padded area takes
    // taps, and the 16dp padding lies inside the border.
    CheckBoxWithText(
        (modifier ?: Modifier)
            .clickable(onClick = CheckBoxWithTextBorderedToggleAction(onCheckedChange, checked))
            .border(borderWidth, borderColor, RoundedCornerShape(cornerRadius))
            .padding(16.dp),
        text,
        textStyle,
        content,
    )
}
//endregion

//region Chips
@Composable
private fun AppChipBase(
    text: String,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    borderColor: Color = Color.Transparent,
    startIcon: Painter? = null,
    endIcon: Painter? = null,
) {
    // Border and background share the chip shape, and padding comes last, so the 12 by 6 dp inset
    // lies inside the coloured pill.
    Row(
        modifier = modifier
            .border(1.dp, borderColor, ChipShape)
            .background(containerColor, ChipShape)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (startIcon != null) {
            Icon(startIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = contentColor)
            Spacer(Modifier.width(4.dp))
        }
        // The content colour is copied onto whichever style is used, so a caller's style cannot
        // change the chip's text colour. Long labels stay on one line and end in an ellipsis.
        Text(
            text = text,
            style = (textStyle ?: MaterialTheme.typography.caption).copy(color = contentColor),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (endIcon != null) {
            Spacer(Modifier.width(4.dp))
            Icon(endIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = contentColor)
        }
    }
}

/** A selectable chip; a tap reports the opposite of [selected]. */
@Composable
fun AppChipItem(
    text: String,
    selected: Boolean,
    startIconRes: Int? = null,
    endIconRes: Int? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    val colors = MaterialTheme.colors
    // Selected chips fill with primary and use onPrimary content, unselected ones sit on surface
    // with onSurface content, and the primary border shows in both states.
    AppChipBase(
        text = text,
        containerColor = if (selected) colors.primary else colors.surface,
        contentColor = if (selected) colors.onPrimary else colors.onSurface,
        modifier = Modifier.clickable(onClick = AppChipItemToggleAction(onCheckedChange, selected)),
        borderColor = colors.primary,
        startIcon = startIconRes?.let { painterResource(it) },
        endIcon = endIconRes?.let { painterResource(it) },
    )
}

@Composable
fun AppChipItemNoClick(text: String, contentDescription: String? = null) {
    // A chip with no click modifier at all, on surface with a faint onSurface outline.
    AppChipBase(
        text = text,
        containerColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        modifier = Modifier,
        borderColor = MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
    )
}

/**
 * A chip in a category colour ("#RRGGBB"); the first icon shows while unselected, the second while
 * selected.
 */
@Composable
fun AppChipItemWithColor(
    text: String?,
    selected: Boolean,
    colorName: String?,
    iconRes: Int? = null,
    selectedIconRes: Int? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    // A null or unparsable colour name falls back to primary instead of throwing, since
    // runCatching swallows parseColor's exception. For example, "#1E88E5" parses, while "blue-ish"
    // gives primary.
    val color = colorName?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
        ?: MaterialTheme.colors.primary
    val icon = if (selected) selectedIconRes else iconRes
    // Only the fill changes with selection (a 15% tint of the colour); the border keeps the full
    // colour either way.
    AppChipBase(
        text = text.orEmpty(),
        containerColor = if (selected) color.copy(alpha = 0.15f) else MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        modifier = Modifier.clickable(onClick = AppChipItemWithColorToggleAction(onCheckedChange, selected)),
        borderColor = color,
        startIcon = icon?.let { painterResource(it) },
    )
}

@Composable
fun AppChipItemReward(
    text: String,
    containerColor: Color,
    contentColor: Color,
    textStyle: TextStyle? = null,
    borderColor: Color = Color.Transparent,
) {
    // Reward chips are never clickable, and the positional call leaves both icons null.
    AppChipBase(text, containerColor, contentColor, Modifier, textStyle, borderColor)
}

/** The reward's amount as the chips show it: cash with two decimals, points as a whole number. */
@Composable
fun rewardChipText(type: RewardType, amount: Float): String = when (type) {
    // The cash amount goes to the format as a Float, so the exact rendering comes from the
    // reward_cash_format resource.
    RewardType.CASH -> stringResource(R.string.reward_cash_format, amount)
    // toInt truncates toward zero, so 12.9 points pass 12 and -3.7 pass -3 to the points format.
    RewardType.POINT -> stringResource(R.string.reward_points_format, amount.toInt())
}

@Composable
fun AppChipItemRewardDefault(text: String, textStyle: TextStyle? = null) {
    // The default, completed and expiring chips differ only in colours: a 20% secondary tint,
    // solid secondary with onSecondary text, and a 10% error tint with error text.
    AppChipItemReward(text, MaterialTheme.colors.secondary.copy(alpha = 0.2f), MaterialTheme.colors.onSurface, textStyle)
}

@Composable
fun AppChipItemRewardDefault(reward: Reward, textStyle: TextStyle? = null) {
    // Each Reward overload builds its label with rewardChipText and calls the text overload, so
    // both entry points share one look.
    AppChipItemRewardDefault(rewardChipText(reward.type, reward.amount), textStyle)
}

@Composable
fun AppChipItemRewardCompleted(text: String, textStyle: TextStyle? = null) {
    AppChipItemReward(text, MaterialTheme.colors.secondary, MaterialTheme.colors.onSecondary, textStyle)
}

@Composable
fun AppChipItemRewardCompleted(reward: Reward, textStyle: TextStyle? = null) {
    AppChipItemRewardCompleted(rewardChipText(reward.type, reward.amount), textStyle)
}

@Composable
fun AppChipItemRewardExpiring(text: String, textStyle: TextStyle? = null) {
    AppChipItemReward(text, MaterialTheme.colors.error.copy(alpha = 0.1f), MaterialTheme.colors.error, textStyle)
}

@Composable
fun AppChipItemRewardExpiring(reward: Reward, textStyle: TextStyle? = null) {
    AppChipItemRewardExpiring(rewardChipText(reward.type, reward.amount), textStyle)
}

@Composable
fun AppChipItemRewardHistory(text: String, color: Color, textStyle: TextStyle? = null) {
    // A history chip is transparent, with its border and text in the same colour.
    AppChipItemReward(text, Color.Transparent, color, textStyle, color)
}

/** A history entry: [fraction] is the amount earned; a negative one is a redemption. */
@Composable
fun AppChipItemRewardHistory(rewardType: RewardType, fraction: Float, textStyle: TextStyle? = null) {
    // Only the sign picks the colour, and zero counts as earned. The signed value itself goes to
    // the format, so a -5 points entry passes -5 and shows in the error colour.
    val color = if (fraction < 0f) MaterialTheme.colors.error else MaterialTheme.colors.secondary
    AppChipItemRewardHistory(rewardChipText(rewardType, fraction), color, textStyle)
}

@Composable
fun AppChipItemRewardOutcome(text: String, color: Color = MaterialTheme.colors.secondary) {
    // Outcome chips pair a 15% tint of the colour with a full-colour border and onSurface text.
    AppChipItemReward(text, color.copy(alpha = 0.15f), MaterialTheme.colors.onSurface, null, color)
}
//endregion

//region Progress
/** A circular progress that animates to [progress], or spins when [indeterminate]. */
@Composable
fun AppCircularProgressAnimated(
    modifier: Modifier = Modifier,
    progress: Float,
    strokeWidth: Float = 4f,
    trackColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
    indicatorColor: Color = MaterialTheme.colors.primary,
    indeterminate: Boolean = false,
    alpha: Float = 1f,
    backgroundColor: Color = Color.Transparent,
    content: @Composable (() -> Unit)? = null,
) {
    // The Animatable starts at 0 and is remembered without keys, so each later progress animates
    // from the value currently shown rather than from 0.
    val animatable = remember { Animatable(0f) }
    // The effect restarts whenever progress changes, cancelling the previous one. The body built
    // by AppCircularProgressAnimatedLambda1 gets the animatable, the target and 600.
    LaunchedEffect(progress) { AppCircularProgressAnimatedLambda1(animatable, progress, 600)(this) }
    Box(modifier = modifier.alpha(alpha).background(backgroundColor, CircleShape), contentAlignment = Alignment.Center) {
        // A full ring in trackColor is drawn first as the track, and the indicator is drawn over
        // it at the same size and stroke.
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier.fillMaxSize(),
            color = trackColor,
            strokeWidth = strokeWidth.dp,
        )
        if (indeterminate) {
            CircularProgressIndicator(Modifier.fillMaxSize(), indicatorColor, strokeWidth.dp)
        } else {
            CircularProgressIndicator(animatable.value, Modifier.fillMaxSize(), indicatorColor, strokeWidth.dp)
        }
        // Optional content is drawn last, centred on top of both rings.
        content?.invoke()
    }
}

@Composable
fun AppLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    size: Int = 40,
) {
    // Takes the full width with 16dp padding and centres the spinner; size is an Int read as dp,
    // so 40 gives 40.dp.
    Box(modifier = modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(size.dp), color = color)
    }
}
//endregion

//region Texts
/** Text whose string annotations are links: tel: opens the dialer, mailto: a mail app, others the browser. */
@Composable
fun ClickableText(
    modifier: Modifier = Modifier,
    text: String,
    annotations: List<AnnotatedString.Range<String>>,
    textStyle: TextStyle = LocalTextStyle.current,
    linkStyle: SpanStyle = SpanStyle(color = MaterialTheme.colors.primary),
) {
    // Rebuilt only when the text, the ranges or the link style change. Each range gets the link
    // style plus a string annotation under its own tag and item, and the finished string goes to
    // AppClickableTextLambda1 together with the context and URI handler.
    val annotated = remember(text, annotations, linkStyle) {
        AnnotatedString.Builder(text).apply {
            annotations.forEach {
                addStyle(linkStyle, it.start, it.end)
                addStringAnnotation(it.tag, it.item, it.start, it.end)
            }
        }.toAnnotatedString()
    }
    androidx.compose.foundation.text.ClickableText(
        text = annotated,
        modifier = modifier,
        style = textStyle,
        onClick = AppClickableTextLambda1(annotated, LocalContext.current, LocalUriHandler.current),
    )
}

@Composable
fun AppLinkText(
    modifier: Modifier = Modifier,
    textRes: Int,
    textStyle: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign = TextAlign.Start,
    onClick: () -> Unit,
) {
    // The text is always primary coloured, overriding any colour in textStyle; taps go through
    // AppLinkTextOnClick.
    Text(
        text = stringResource(textRes),
        modifier = modifier.clickable(onClick = AppLinkTextOnClick(onClick)),
        style = textStyle.copy(color = MaterialTheme.colors.primary),
        textAlign = textAlign,
    )
}

/**
 * Markdown shown as plain text with **bold** runs; [textFlags] is kept for the callers' flags and
 * not read.
 */
@Composable
fun AppMarkdownText(
    modifier: Modifier = Modifier,
    markdown: String,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int? = null,
    textAlign: TextAlign = TextAlign.Start,
    textFlags: Int = 0,
) {
    val annotated = remember(markdown) {
        val builder = AnnotatedString.Builder()
        // Splitting on ** puts the bold runs at odd indexes. "a **b** c" splits into "a ", "b" and
        // " c", and only "b" is bold. An unclosed marker bolds the rest, so "a **b" makes "b"
        // bold.
        markdown.split("**").forEachIndexed { index, part ->
            if (index % 2 == 1) {
                builder.pushStyle(SpanStyle(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold))
                builder.append(part)
                // pop closes the bold span, so the next even part is appended in normal weight.
                builder.pop()
            } else {
                builder.append(part)
            }
        }
        builder.toAnnotatedString()
    }
    // A null maxLines means no limit; when lines are cut, the last one ends in an ellipsis.
    Text(
        text = annotated,
        modifier = modifier,
        style = style,
        textAlign = textAlign,
        maxLines = maxLines ?: Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A list header: the title, the count when given, and a "view all" action. */
@Composable
fun AppListViewAllHeader(
    modifier: Modifier = Modifier,
    titleRes: Int,
    actionRes: Int = R.string.view_all,
    isEnabled: Boolean? = true,
    textStyle: TextStyle = MaterialTheme.typography.h6,
    count: Int? = null,
    onClick: () -> Unit = {},
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val title = stringResource(titleRes)
        // The title takes the leftover width through weight, which keeps the action at the end.
        // With the title "Tasks" and count 3 it reads "Tasks (3)".
        Text(
            text = if (count != null) "$title ($count)" else title,
            modifier = Modifier.weight(1f),
            style = textStyle,
        )
        // isEnabled is nullable, and null hides the action just as false does.
        if (isEnabled == true) {
            Text(
                text = stringResource(actionRes),
                modifier = Modifier.clickable(onClick = AppListViewAllHeaderOnClick(onClick)),
                style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.primary),
            )
        }
    }
}
//endregion

//region Messages
/** A message box: an icon, the title in bold and the message, tinted by [kind] (0 info, 1 error, 2 warning). */
@Composable
fun AppMessage(
    modifier: Modifier = Modifier,
    message: String?,
    title: String? = null,
    kind: Int = 0,
    durationMs: Long = 0L,
    fadeMs: Long = 0L,
) {
    // Any kind other than 1 or 2, negatives included, falls back to the info colour and icon.
    val (color, icon) = when (kind) {
        1 -> MaterialTheme.colors.error to Icons.Filled.Warning
        // Warnings use a fixed colour outside the theme but the same icon as errors.
        2 -> Color(0xFFE8A317) to Icons.Filled.Warning
        else -> MaterialTheme.colors.primary to Icons.Filled.Info
    }
    // The box is a 10% tint of the kind's colour, while the icon uses the full colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = color)
        Spacer(Modifier.width(8.dp))
        Column {
            // Title and message are each skipped when null; with both null, only the icon remains.
            if (title != null) Text(text = title, style = MaterialTheme.typography.subtitle2)
            if (message != null) Text(text = message, style = MaterialTheme.typography.body2)
        }
    }
}

@Composable
fun AppInfoMessage(modifier: Modifier = Modifier, message: String? = null, title: String? = null) {
    // The info and error helpers differ only in the kind passed, so durationMs and fadeMs keep
    // their zero defaults.
    AppMessage(modifier, message, title, kind = 0)
}

@Composable
fun AppErrorMessage(modifier: Modifier = Modifier, message: String? = null, title: String? = null) {
    AppMessage(modifier, message, title, kind = 1)
}

/** The warning row shown while [isVisible] and a message is set. */
@Composable
fun WarningSection(message: String?, isVisible: Boolean) {
    // Both conditions must hold, so a visible section without a message draws nothing.
    if (isVisible && message != null) {
        AppMessage(message = message, kind = 2)
    }
}

/** A full-screen error with a retry button. */
@Composable
fun AppFullScreenError(
    modifier: Modifier = Modifier,
    message: String? = null,
    onRetry: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Filled.Warning, contentDescription = null, tint = MaterialTheme.colors.error)
        Spacer(Modifier.height(16.dp))
        // A null message falls back to the generic error string resource.
        Text(
            text = message ?: stringResource(R.string.generic_error_message),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}
//endregion

//region Layout helpers
/** The header, and below it the content while expanded; a tap on the header toggles it. */
@Composable
fun AppCollapsableRow(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    expanded: Boolean = false,
) {
    // The state is seeded from expanded only on first composition, because remember has no key;
    // later values of expanded do not reset it.
    val expandedState = remember { mutableStateOf(expanded) }
    Column {
        // The whole header row, arrow included, toggles the state through
        // AppCollapsableRowToggleLambda. The arrow icon is the same in both states.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = AppCollapsableRowToggleLambda(expandedState)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.weight(1f)) { header() }
            Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
        }
        // The content animates in and out with the state, and its body comes from
        // AppCollapsableRowContentLambda.
        AnimatedVisibility(visible = expandedState.value) {
            AppCollapsableRowContentLambda(content)(this)
        }
    }
}

/** A box with a dashed rounded outline drawn behind the content. */
@Composable
fun AppDashedBox(
    modifier: Modifier = Modifier,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
    dashOffset: Dp = 0.dp,
    strokeWidth: Dp = 1.dp,
    color: Color = MaterialTheme.colors.onSurface,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.drawBehind {
            // Lengths become pixels at draw time, and the dash array alternates dash and gap. At
            // density 2, the 4dp defaults give 8px on and 8px off.
            val stroke = Stroke(
                width = strokeWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(dashLength.toPx(), gapLength.toPx()),
                    dashOffset.toPx()
                )
            )
            // The outline is drawn by AppDashedBoxDrawer with the colour, 8.dp and this stroke;
            // drawBehind keeps it under the content.
            AppDashedBoxDrawer(color, 8.dp, stroke)(this)
        },
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** A grey placeholder for an image that could not be shown; a tap runs [onClick]. */
@Composable
fun ImagePlaceholder(onClick: () -> Unit) {
    // Fills all the space its parent allows with an 8% onSurface tint and centres the default
    // placeholder drawable; taps go through ImagePlaceholderAction.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.onSurface.copy(alpha = 0.08f))
            .clickable(onClick = ImagePlaceholderAction(onClick)),
        contentAlignment = Alignment.Center,
    ) {
        Image(painterResource(R.drawable.bg_default_placeholder), contentDescription = null)
    }
}

/** The placeholder shown while an image loads. */
@Composable
fun ImageLoadingPlaceholder(modifier: Modifier = Modifier) {
    // Only a tinted box, so its size comes wholly from modifier and the parent's constraints.
    Box(modifier = modifier.background(MaterialTheme.colors.onSurface.copy(alpha = 0.08f)))
}
//endregion

//region Icons
@Composable
private fun AppIconCircle(size: Dp, iconRes: Int, backgroundColor: Color, iconColor: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(size).background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is half the circle's side, so a 40dp circle holds a 20dp icon.
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(size / 2), tint = iconColor)
    }
}

@Composable
fun AppIconBubble(size: Dp, backgroundColor: Color, iconColor: Color, iconRes: Int) {
    AppIconCircle(size, iconRes, backgroundColor, iconColor)
}

@Composable
fun AppIconFramed(size: Dp, backgroundColor: Color, frameColor: Color, iconRes: Int) {
    // The frame colour serves both as the 2dp circular border and as the icon tint.
    AppIconCircle(size, iconRes, backgroundColor, frameColor, Modifier.border(2.dp, frameColor, CircleShape))
}

@Composable
fun AppIconMyProgram(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    contentDescription: String? = null,
    iconRes: Int,
    tint: Color = MaterialTheme.colors.primary,
) {
    // Unlike AppIconCircle, this one forwards a content description and derives its 10% background
    // from the same tint as the icon.
    Box(modifier = modifier.size(size).background(tint.copy(alpha = 0.1f), CircleShape), contentAlignment = Alignment.Center) {
        Icon(painterResource(iconRes), contentDescription = contentDescription, modifier = Modifier.size(size / 2), tint = tint)
    }
}

@Composable
fun AppIconBeldaZaActivity(size: Dp = 40.dp) {
    // The activity icons all share a 10% primary circle with a primary icon; only the drawable
    // changes between them.
    AppIconCircle(size, R.drawable.ic_activity_beldaza, MaterialTheme.colors.primary.copy(alpha = 0.1f), MaterialTheme.colors.primary)
}

@Composable
fun AppIconCoachingActivity(size: Dp = 40.dp) {
    AppIconCircle(size, R.drawable.ic_activity_coaching, MaterialTheme.colors.primary.copy(alpha = 0.1f), MaterialTheme.colors.primary)
}

@Composable
fun AppIconGatekeeperActivity(size: Dp = 40.dp) {
    AppIconCircle(size, R.drawable.ic_activity_gatekeeper, MaterialTheme.colors.primary.copy(alpha = 0.1f), MaterialTheme.colors.primary)
}

@Composable
fun AppIconHRAActivity(size: Dp = 40.dp) {
    AppIconCircle(size, R.drawable.ic_activity_hra, MaterialTheme.colors.primary.copy(alpha = 0.1f), MaterialTheme.colors.primary)
}

@Composable
fun AppIconNicotineActivity(size: Dp = 40.dp) {
    AppIconCircle(size, R.drawable.ic_activity_nicotine, MaterialTheme.colors.primary.copy(alpha = 0.1f), MaterialTheme.colors.primary)
}

@Composable
fun AppIconWarningExpiration(size: Dp = 40.dp) {
    // The expiration warning swaps the primary colours for error colours.
    AppIconCircle(size, R.drawable.ic_warning_expiration, MaterialTheme.colors.error.copy(alpha = 0.1f), MaterialTheme.colors.error)
}

@Composable
fun AppIconReward(size: Dp = 40.dp, type: RewardType) {
    // Only CASH has its own drawable; every other reward type uses the general rewards icon.
    val iconRes = if (type == RewardType.CASH) R.drawable.ic_reward_cash else R.drawable.ic_rewards
    AppIconCircle(size, iconRes, MaterialTheme.colors.secondary.copy(alpha = 0.15f), MaterialTheme.colors.secondary)
}
//endregion

//region Multi-factor authentication
/** The code field of the MFA screen; it takes the focus half a second after it appears. */
@Composable
fun AppMFAInput(
    text: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    keyboardController: SoftwareKeyboardController? = null,
) {
    // The requester is remembered, so the same instance is attached to the field and handed to
    // appMFAInputEffect.
    val focusRequester = remember { FocusRequester() }
    val focused = remember { mutableStateOf(false) }
    // NumberPassword asks for a numeric keyboard with masked digits. Done goes to
    // AppMFAInputHideKeyboard with the controller, which may be null, and focus changes are
    // written into the focused state through AppMFAInputFocusChanged.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged(AppMFAInputFocusChanged(focused)),
        label = { AppMFAInputText(label)() },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = AppMFAInputHideKeyboard(keyboardController)),
    )
    // Keyed on the remembered requester, the effect starts once when the field enters composition,
    // after the requester has been attached above.
    LaunchedEffect(focusRequester) { appMFAInputEffect(focusRequester) }
}

/** One selectable delivery option of the MFA code. */
@Composable
fun MFAOptionItem(label: String, selected: Boolean, iconRes: Int, onClick: () -> Unit) {
    // Selected options get a 2dp primary border and others a faint 1dp one. Padding comes after
    // clickable, so the 16dp inset is part of the tap area.
    val color = if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.2f)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(if (selected) 2.dp else 1.dp, color, RoundedCornerShape(8.dp))
            .clickable(onClick = MfaOptionItemClick(onClick))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), contentDescription = null, tint = LocalContentColor.current)
        Spacer(Modifier.width(12.dp))
        Text(text = label, style = MaterialTheme.typography.body1)
    }
}

/** The choice between receiving the MFA code by text message or by email. */
@Composable
fun AppMFASelector(
    modifier: Modifier = Modifier,
    label: String,
    description: String,
    selection: MFASelection?,
    onSelected: (MFASelection) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = label, style = MaterialTheme.typography.h6)
        Text(text = description, style = MaterialTheme.typography.body2)
        // Each option is selected only when selection matches, so a null selection leaves both
        // unselected; MfaSmsOptionClick and MfaEmailOptionClick each wrap onSelected.
        MFAOptionItem(
            label = stringResource(R.string.mfa_option_sms),
            selected = selection == MFASelection.SMS,
            iconRes = R.drawable.ic_mfa_sms,
            onClick = MfaSmsOptionClick(onSelected),
        )
        MFAOptionItem(
            label = stringResource(R.string.mfa_option_email),
            selected = selection == MFASelection.EMAIL,
            iconRes = R.drawable.ic_mfa_email,
            onClick = MfaEmailOptionClick(onSelected),
        )
    }
}
//endregion

//region Building blocks of the shared screens
/** Text in the given style; [textColor] overrides the style's colour when specified. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textColor: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
) {
    // An unspecified textColor keeps the style's own colour, and text that passes maxLines always
    // ends in an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        style = if (textColor != Color.Unspecified) style.copy(color = textColor) else style,
        textAlign = textAlign,
        softWrap = softWrap,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun AppText(
    text: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textColor: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The resource overload passes no softWrap, so wrapping stays on.
    AppText(stringResource(text), modifier, style, textColor, textAlign, maxLines)
}

/** Puts [right] at the end of the space it is given. */
@Composable
fun AppRightVector(right: @Composable () -> Unit) {
    // CenterEnd follows the layout direction, so in right-to-left layouts the content sits at the
    // left edge.
    Box(contentAlignment = Alignment.CenterEnd) { right() }
}

@Composable
fun AppChip(
    textChip: String,
    chipBackgroundColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    // A plain chip with AppChipBase's defaults: transparent border, no icons and the caption
    // style.
    AppChipBase(textChip, chipBackgroundColor, textColor, modifier)
}

/** A message box: the icon, then the title (when given) over the text, on [backgroundColor]. */
@Composable
fun appMessage(
    modifier: Modifier = Modifier,
    title: String?,
    text: String?,
    imageRes: Int,
    backgroundColor: Color,
    textColor: Color,
) {
    // Unlike AppMessage, the caller picks the icon and both colours, and the text colour also
    // tints the icon.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(imageRes), contentDescription = null, tint = textColor)
        Spacer(Modifier.width(8.dp))
        Column {
            if (title != null) Text(text = title, style = MaterialTheme.typography.subtitle2.copy(color = textColor))
            if (text != null) Text(text = text, style = MaterialTheme.typography.body2.copy(color = textColor))
        }
    }
}

/** A header band in [backgroundColor]: the title when given, then the content. */
@Composable
fun AppHeaderBar(title: String?, backgroundColor: Color, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().background(backgroundColor)) {
        // Only the title gets the 16dp padding; content follows directly below without any.
        if (title != null) Text(text = title, style = MaterialTheme.typography.h6, modifier = Modifier.padding(16.dp))
        content()
    }
}

/** The error of a screen, scrollable so that a pull can reach it, with a retry button. */
@Composable
fun showError(error: Throwable, retry: () -> Unit, scrollState: ScrollState) {
    // The scrolled full-size box lets the caller's scrollState move the error. A throwable without
    // a message passes null, so AppFullScreenError shows its generic text.
    Box(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
        AppFullScreenError(message = error.message, onRetry = retry)
    }
}
//endregion

//region Empty state, HTML text and linear progress
/** The empty state of a list: image, title, description and, when set, the call to action. */
@Composable
fun AppEmptyState(modifier: Modifier = Modifier, emptyState: EmptyState, action: () -> Unit = {}) {
    Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Image(painterResource(emptyState.drawableRes), contentDescription = null)
        Text(
            text = stringResource(emptyState.titleRes),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
        )
        // The description shows only when set, and the call to action only when it has a text
        // resource.
        if (emptyState.description != null) {
            Text(text = emptyState.description, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
        }
        if (emptyState.ctaTextRes != null) {
            // onCtaClick?.invoke() yields Unit when the callback is set, so action runs only when
            // onCtaClick is null.
            TextButton(onClick = { emptyState.onCtaClick?.invoke() ?: action() }) {
                // The button icon shows only when the empty state carries an icon resource.
                if (emptyState.ctaIconRes != null) {
                    Icon(painterResource(emptyState.ctaIconRes), contentDescription = null)
                    Spacer(Modifier.width(8.dp))
                }
                Text(stringResource(emptyState.ctaTextRes))
            }
        }
    }
}

/** HTML shown as styled text; a tapped link goes to [onLinkClick]. */
@Composable
fun AppHtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign = TextAlign.Start,
    flags: Int = HtmlCompat.FROM_HTML_MODE_COMPACT,
    onLinkClick: (String) -> Unit = {},
) {
    // Link taps go through AppHtmlTextLinkClicked, which wraps onLinkClick; flags default to the
    // compact HTML mode.
    HtmlText(
        text = text,
        modifier = modifier,
        style = style,
        textAlign = textAlign,
        flags = flags,
        onLinkClick = AppHtmlTextLinkClicked(onLinkClick),
    )
}

/** The HTML of a string resource; a tapped link goes to [onLinkClick] when given. */
@Composable
fun AppHtmlText(
    modifier: Modifier = Modifier,
    textRes: Int,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign = TextAlign.Start,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // The resource overload passes no flags, so HtmlText's own default applies, and a possibly
    // null onLinkClick is handed as is to AppHtmlTextOnLinkClick.
    HtmlText(
        text = stringResource(textRes),
        modifier = modifier,
        style = style,
        textAlign = textAlign,
        onLinkClick = AppHtmlTextOnLinkClick(onLinkClick),
    )
}

/** A linear progress that animates to [progress] over [durationMillis]; a null progress spins. */
@Composable
fun AppLinearProgress(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.secondary,
    progress: Float? = null,
    durationMillis: Int? = null,
) {
    // A null progress gives the indeterminate bar. A null duration becomes a 0 ms tween, so the
    // bar jumps to each new value.
    if (progress == null) {
        LinearProgressIndicator(modifier = modifier, color = color)
    } else {
        // animateFloatAsState starts at the first progress it sees and animates from the value
        // shown whenever progress changes.
        val animated by animateFloatAsState(progress, tween(durationMillis ?: 0), label = "progress")
        LinearProgressIndicator(progress = animated, modifier = modifier, color = color)
    }
}

@Composable
fun appLinearProgress(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
    progress: Float,
    durationMillis: Int = 0,
    progressColor: Color = MaterialTheme.colors.secondary,
) {
    // Same animation as AppLinearProgress, but progress is required and the track colour can be
    // set.
    val animated by animateFloatAsState(progress, tween(durationMillis), label = "progress")
    LinearProgressIndicator(
        progress = animated,
        modifier = modifier,
        color = progressColor,
        backgroundColor = backgroundColor,
    )
}
//endregion

/** The progress of a reward cap: a bar filled to the current amount, and "current / max". */
@Composable
fun ProgressRow(rewardInfo: UserRewardCap) {
    // A max of zero or less gives an empty bar instead of a division by zero. For example, 30 of
    // 120 fills 0.25, while 150 of 120 is clamped to a full bar even though the text reads "150 /
    // 120".
    val fraction = if (rewardInfo.maxAmount > 0) rewardInfo.currentAmount.toFloat() / rewardInfo.maxAmount else 0f
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        LinearProgressIndicator(
            progress = fraction.coerceIn(0f, 1f),
            modifier = Modifier.weight(1f).height(8.dp),
            color = MaterialTheme.colors.secondary,
        )
        Spacer(Modifier.width(8.dp))
        Text(text = "${rewardInfo.currentAmount} / ${rewardInfo.maxAmount}", style = MaterialTheme.typography.caption)
    }
}

//region Avatars
private const val AVATAR_PATH =
    "M128.5 0C25.7 0 0 25.699 0 128.5C0 231.301 25.699 257 128.5 257C231.301 257 257 231.301 257 128.5C257 25.699 231.301 0 128.5 0Z"

/**
 * A user's avatar: the add icon for an anonymized user, the picture at [avatarUrl] when there is
 * one, else the initials of [name] on [backgroundColor].
 */
@Composable
fun appAvatar(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    status: UserStatus = UserStatus.ACTIVE,
    avatarUrl: String? = null,
    name: String? = null,
    textStyle: TextStyle = MaterialTheme.typography.body1.copy(color = Color.White),
    backgroundColor: Color = MaterialTheme.colors.primary,
    onClick: (() -> Unit)? = null,
) {
    // Without onClick, no clickable is added, so the avatar gets no ripple or click semantics.
    val clickModifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier
    // Checks run in order: anonymized status wins over any URL, then a non-blank URL, then the
    // initials of name, or of an empty string when name is null.
    when {
        status == UserStatus.ANONYMIZED -> Box(clickModifier) { AvatarIconLambda(size)() }
        // The picture is clipped to AVATAR_PATH at 257 by 257 and cropped to fill it; the
        // placeholder drawable shows both while loading and on failure.
        !avatarUrl.isNullOrBlank() -> AsyncImage(
            model = avatarUrl,
            contentDescription = name,
            modifier = clickModifier.size(size).clip(SvgPath(AVATAR_PATH, 257f, 257f)),
            placeholder = painterResource(R.drawable.bg_default_placeholder),
            error = painterResource(R.drawable.bg_default_placeholder),
            contentScale = ContentScale.Crop,
        )
        else -> AvatarInitialsLambda(clickModifier, size, backgroundColor, name.orEmpty(), textStyle)()
    }
}

@Composable
fun AppAvatar(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    status: UserStatus = UserStatus.ACTIVE,
    name: String? = null,
    avatarUrl: String? = null,
    userId: Long = 0L,
    backgroundColor: Color = MaterialTheme.colors.primary,
    onClick: (() -> Unit)? = null,
) {
    // Forwards to appAvatar, skipping textStyle so its default white body1 applies; userId is not
    // passed on.
    appAvatar(modifier, size, status, avatarUrl, name, backgroundColor = backgroundColor, onClick = onClick)
}

/** The avatar with the size in dp as a Float and the initials in [style]. */
@Composable
fun AppAvatar(
    modifier: Modifier = Modifier,
    size: Float,
    status: UserStatus,
    name: String,
    imageUrl: String,
    style: TextStyle,
    color: Color,
) {
    // size is a Float read as dp, so 48f gives 48.dp; the arguments follow appAvatar's parameter
    // order.
    appAvatar(modifier, size.dp, status, imageUrl, name, style, color)
}

/** The profile avatar: the picture at [imageUrl], else the initials of both names; a tap runs [onClick]. */
@Composable
fun ProfileAppAvatar(
    modifier: Modifier = Modifier,
    size: Float,
    firstName: String,
    lastName: String,
    imageUrl: String?,
    style: TextStyle = MaterialTheme.typography.body1.copy(color = Color.White),
    color: Color = MaterialTheme.colors.primary,
    onClick: () -> Unit = {},
) {
    // Always clickable, with an empty onClick by default.
    val clickModifier = modifier.clickable(onClick = onClick)
    // A non-blank URL wins. Initials need both names to be non-empty; otherwise
    // ProfileAvatarImageLambda draws the fallback at the same size.
    when {
        !imageUrl.isNullOrBlank() -> AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = clickModifier.size(size.dp).clip(SvgPath(AVATAR_PATH, 257f, 257f)),
            placeholder = painterResource(R.drawable.bg_default_placeholder),
            error = painterResource(R.drawable.bg_default_placeholder),
            contentScale = ContentScale.Crop,
        )
        firstName.isNotEmpty() && lastName.isNotEmpty() ->
            ProfileAvatarInitialsLambda(clickModifier, size.dp, color, firstName, lastName, style)()
        else -> ProfileAvatarImageLambda(clickModifier, size.dp)()
    }
}

@Composable
fun profileAppAvatar(
    modifier: Modifier = Modifier,
    size: Float = 40f,
    firstName: String,
    lastName: String,
    imageUrl: String?,
    onClick: () -> Unit = {},
) {
    // Keeps ProfileAppAvatar's default style and colour and passes only the click by name.
    ProfileAppAvatar(modifier, size, firstName, lastName, imageUrl, onClick = onClick)
}

/**
 * The avatar of the profile editor: the chosen [file] when there is one, else the picture at
 * [imageUrl] or the initials of [userName], with [label] below; a tap runs [onClick] when enabled.
 */
@Composable
fun AppAvatarEditable(
    imageUrl: String?,
    userName: String,
    file: File?,
    label: String,
    size: Float = 96f,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // enabled gates the click of the whole column, label included, through
    // AvatarEditableClickLambda.
    Column(
        modifier = Modifier.clickable(enabled = enabled, onClick = AvatarEditableClickLambda(onClick)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A picked file wins over any URL. It gets the same clip and crop as the other avatars,
        // but no placeholder or error drawable.
        if (file != null) {
            AsyncImage(
                model = file,
                contentDescription = userName,
                modifier = Modifier.size(size.dp).clip(SvgPath(AVATAR_PATH, 257f, 257f)),
                contentScale = ContentScale.Crop,
            )
        } else {
            // Otherwise it uses the regular avatar with the default active status: the picture at
            // imageUrl, else the initials of userName.
            appAvatar(size = size.dp, avatarUrl = imageUrl, name = userName)
        }
        Spacer(Modifier.height(8.dp))
        Text(text = label, style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.primary))
    }
}
//endregion
