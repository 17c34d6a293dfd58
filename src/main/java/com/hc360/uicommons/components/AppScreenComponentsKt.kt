/*
 * Holds small Compose building blocks for forms and lists, all styled from AppTheme colours and
 * typography and Dimens sizes. The three option rows share one private row layout and differ only
 * in the control placed at its start. That control and the row both call the same onClick, and the
 * callers keep the checked or selected state. Two pieces read a ScrollState: the top bar container
 * and the scrollbar. The link text builds an annotated string with one annotation per found link,
 * then resolves taps against those annotations.
 */
package com.hc360.uicommons.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.chart.Link
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme

/** A small rounded label, e.g. the days left on a goal. */
@Composable
fun AppTag(text: String, modifier: Modifier = Modifier) {
    // Background is applied before padding, so the rounded fill also covers the padded area around
    // the text.
    Text(
        text = text,
        modifier = modifier
            .background(AppTheme.colors.platinum40, RoundedCornerShape(Dimens.dp4))
            .padding(horizontal = Dimens.dp8, vertical = Dimens.dp4),
        style = AppTheme.typography.caption
    )
}

/** Holds a top bar; the bar gets a shadow once [scrollState] has left the top. */
@Composable
fun AppTopBarContainer(scrollState: ScrollState, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Reading scrollState.value here recomposes the container as scrolling moves. The elevation
    // only switches between the two values, at offset 0 and at any offset above 0.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = AppTheme.colors.surface,
        elevation = if (scrollState.value > 0) Dimens.dp4 else 0.dp,
        content = content
    )
}

/** A quiz option row with a checkbox; a tap anywhere on the row calls [onClick]. */
@Composable
fun AppCheckboxOption(
    modifier: Modifier?,
    text: String,
    style: TextStyle,
    checked: Boolean,
    onClick: () -> Unit,
    showDivider: Boolean
) {
    AppOptionRow(modifier, text, style, onClick, showDivider) {
        // onCheckedChange ignores the new value and just calls onClick. The caller must flip its
        // own checked state, the same as for a tap on the row.
        Checkbox(
            checked = checked,
            onCheckedChange = { onClick() },
            colors = CheckboxDefaults.colors(checkedColor = AppTheme.colors.primary, uncheckedColor = AppTheme.colors.textSecondary)
        )
    }
}

/** A quiz option row with a radio button; a tap anywhere on the row calls [onClick]. */
@Composable
fun AppRadioButtonOption(
    modifier: Modifier?,
    text: String,
    style: TextStyle,
    selected: Boolean,
    onClick: () -> Unit,
    showDivider: Boolean
) {
    // The radio button and the row call the same onClick, so either tap reaches the caller once.
    AppOptionRow(modifier, text, style, onClick, showDivider) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = AppTheme.colors.primary, unselectedColor = AppTheme.colors.textSecondary)
        )
    }
}

/** A selectable text row that shows a check mark while [selected]. */
@Composable
fun SelectableItem(
    text: String,
    style: TextStyle,
    selected: Boolean,
    onClick: () -> Unit,
    showDivider: Boolean = true,
    modifier: Modifier = Modifier
) {
    // The selection mark is drawn by the same radio control as AppRadioButtonOption. Only the
    // defaults for showDivider and modifier differ.
    AppOptionRow(modifier, text, style, onClick, showDivider) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = AppTheme.colors.primary, unselectedColor = AppTheme.colors.textSecondary)
        )
    }
}

/**
 * Shared layout for the option rows: the control, a gap, then the text, with an optional divider
 * under the row.
 */
@Composable
private fun AppOptionRow(
    modifier: Modifier?,
    text: String,
    style: TextStyle,
    onClick: () -> Unit,
    showDivider: Boolean,
    control: @Composable () -> Unit
) {
    // A null modifier falls back to a plain Modifier, so callers may pass null.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        // The clickable sits on the whole row, so a tap on the text or the gap also calls onClick.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            control()
            Spacer(modifier = Modifier.width(Dimens.dp8))
            // weight(1f) gives the text all width left after the control and spacer, so long text
            // wraps rather than pushing the control out.
            Text(text = text, modifier = Modifier.weight(1f), style = style)
        }
        // The divider sits outside the clickable row, so taps on it do nothing.
        if (showDivider) Divider(color = AppTheme.colors.platinum100)
    }
}

/** A thin thumb at the right edge showing where [scrollState] stands. */
@Composable
fun AppScrollbar(scrollState: ScrollState, modifier: Modifier = Modifier) {
    // Returns before drawing when there is nothing to scroll, or while ScrollState still reports
    // Int.MAX_VALUE because the content is not yet measured. This also keeps the division by
    // maxValue below from dividing by zero.
    if (scrollState.maxValue == 0 || scrollState.maxValue == Int.MAX_VALUE) return
    val color = AppTheme.colors.textSecondary
    Canvas(modifier = modifier.fillMaxSize()) {
        val thumbWidth = 4.dp.toPx()
        // The canvas height stands for the visible height, and the total is what is visible plus
        // what can be scrolled.
        val total = size.height + scrollState.maxValue
        // The thumb gets the visible share of the track. For example, height 800 and maxValue 1200
        // give a total of 2000 and a thumb of 800*800/2000 = 320.
        val thumbHeight = size.height * size.height / total
        // The thumb moves across the free track in proportion to the scroll. With the numbers
        // above and value 600, top = (800-320)*600/1200 = 240; at value 1200 it touches the
        // bottom.
        val top = (size.height - thumbHeight) * scrollState.value / scrollState.maxValue
        drawRoundRect(
            color = color,
            topLeft = Offset(size.width - thumbWidth, top),
            size = Size(thumbWidth, thumbHeight),
            cornerRadius = CornerRadius(thumbWidth / 2)
        )
    }
}

/** An outlined text field with a label, placeholder, supporting text and a trailing icon. */
@Composable
fun AppTextFieldWithIcon(
    modifier: Modifier = Modifier,
    value: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isError: Boolean = false,
    onValueChange: (String) -> Unit,
    @StringRes labelId: Int,
    @StringRes supportingTextId: Int? = null,
    @StringRes placeholderId: Int? = null,
    @DrawableRes trailingIconId: Int? = null
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = AppTheme.typography.body,
            label = { Text(stringResource(labelId)) },
            placeholder = placeholderId?.let { { Text(stringResource(it)) } },
            trailingIcon = trailingIconId?.let { { Icon(painterResource(it), contentDescription = null) } },
            isError = isError,
            keyboardOptions = keyboardOptions,
            singleLine = true
        )
        // The supporting line is drawn only when an id is given, and its colour follows isError,
        // like the field's outline.
        supportingTextId?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier.padding(start = Dimens.dp16, top = Dimens.dp4),
                style = AppTheme.typography.caption.copy(color = if (isError) AppTheme.colors.errorRed else AppTheme.colors.textSecondary)
            )
        }
    }
}

/** [text] in which each of [links] found is drawn in [linkStyle] and opens its uri when tapped. */
@Composable
fun LinkedText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    linkStyle: SpanStyle,
    links: List<Link>
) {
    val uriHandler = LocalUriHandler.current
    val annotated = buildAnnotatedString {
        append(text)
        for (link in links) {
            // indexOf finds only the first occurrence, so a link text that appears more than once
            // is styled and tappable only the first time.
            val start = text.indexOf(link.text)
            // Links whose text is not in the string are skipped without error.
            if (start < 0) continue
            val end = start + link.text.length
            addStyle(linkStyle, start, end)
            // The annotation carries the uri under the link's tag over the same range as the
            // style. The tap handler below looks it up by that tag.
            addStringAnnotation(link.tag, link.uri, start, end)
        }
    }
    // On a tap, each link's tag is tried in list order for an annotation covering the tapped
    // offset, and the first one found has its uri opened. Taps outside any link do nothing.
    ClickableText(text = annotated, modifier = modifier, style = style) { offset ->
        links.firstNotNullOfOrNull { annotated.getStringAnnotations(it.tag, offset, offset).firstOrNull() }
            ?.let { uriHandler.openUri(it.item) }
    }
}

/** A message in the error colour; nothing when [text] is null or empty. */
@Composable
fun MessageText(text: String?, style: TextStyle, modifier: Modifier = Modifier) {
    // isNullOrEmpty smart-casts text to a non-null String for the call below, and nothing is laid
    // out when it returns early.
    if (text.isNullOrEmpty()) return
    // Only the colour of the passed style is replaced, so any colour it carries is always
    // overridden by the error red.
    Text(text = text, modifier = modifier.fillMaxWidth(), style = style.copy(color = AppTheme.colors.errorRed))
}

/** The input-field helpers of the read-only forms. */
object AppInputFields2 {
    /** A flat row button with a leading icon and its title. */
    @Composable
    fun IconTextButton(modifier: Modifier = Modifier, @StringRes titleResId: Int, @DrawableRes iconResId: Int, onClick: () -> Unit) {
        // clickable comes before padding, so the padded area around the icon and title is part of
        // the tap target.
        Row(
            modifier = modifier.clickable(onClick = onClick).padding(Dimens.dp16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painterResource(iconResId), contentDescription = null, tint = AppTheme.colors.primary)
            Spacer(modifier = Modifier.width(Dimens.dp8))
            Text(text = stringResource(titleResId), style = AppTheme.typography.link)
        }
    }
}
