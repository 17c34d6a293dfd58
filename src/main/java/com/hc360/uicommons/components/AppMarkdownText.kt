/*
 * Turns a small markdown subset into an AnnotatedString line by line and draws it with
 * ClickableText. Each link carries a string annotation under LINK_TAG, holding its URL. The tap
 * handler looks that annotation up at the tapped offset and opens it through LocalUriHandler.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.hc360.uicommons.foundation.AppTheme

/**
 * Used both to write link annotations and to look them up, so the two must match.
 */
private const val LINK_TAG = "link"

/**
 * Text written in simple markdown: **bold**, *italic* or _italic_, [links](url) (opened on tap)
 * and "- " bullets; the rest shows as written.
 */
@Composable
fun appMarkdownText(
    modifier: Modifier = Modifier,
    markdown: String,
    style: TextStyle = AppTheme.typography.body,
    textAlign: TextAlign = TextAlign.Start,
) {
    val uriHandler = LocalUriHandler.current
    val linkColor = AppTheme.colors.accent
    // Not remembered, so the string is parsed again on every recomposition.
    val text = markdownToAnnotatedString(markdown, SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline))
    // Only the first link annotation covering the tapped offset is opened. Taps outside links do
    // nothing.
    ClickableText(
        text = text,
        modifier = modifier,
        style = style.copy(textAlign = textAlign),
        onClick = { offset ->
            text.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let { uriHandler.openUri(it.item) }
        },
    )
}

/**
 * Groups 1 to 5 are: bold, star italic, underscore italic, link text, URL. "**" is listed before
 * "*", so "**a**" becomes bold rather than italic. Lazy matching stops at the first closer, so
 * markers do not nest.
 */
private val inlineMarkdown = Regex("""\*\*(.+?)\*\*|\*(.+?)\*|_(.+?)_|\[(.+?)]\((.+?)\)""")

/**
 * Each input line becomes one output line, and lines are joined with '\n'.
 */
internal fun markdownToAnnotatedString(markdown: String, linkStyle: SpanStyle): AnnotatedString = buildAnnotatedString {
    markdown.lines().forEachIndexed { index, rawLine ->
        if (index > 0) append('\n')
        // The bullet is swapped in before inline matching, so a leading "* " is never read as the
        // start of italics.
        val line = if (rawLine.startsWith("- ") || rawLine.startsWith("* ")) "• " + rawLine.substring(2) else rawLine
        // The end of the text already appended.
        var last = 0
        // Matches come left to right and never overlap.
        inlineMarkdown.findAll(line).forEach { match ->
            append(line.substring(last, match.range.first))
            // Groups that did not take part come back as empty strings.
            val (bold, italic, italic2, linkText, url) = match.destructured
            // Every group needs at least one character, so exactly one group is non-empty. For
            // example, in "see [site](u)" only linkText ("site") and url ("u") are set, so the
            // else branch runs.
            when {
                bold.isNotEmpty() -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bold) }
                italic.isNotEmpty() -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(italic) }
                italic2.isNotEmpty() -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(italic2) }
                else -> {
                    // The annotation covers exactly the appended link text.
                    pushStringAnnotation(LINK_TAG, url)
                    withStyle(linkStyle) { append(linkText) }
                    pop()
                }
            }
            // range.last is inclusive, hence the +1.
            last = match.range.last + 1
        }
        // Appends the text after the last match, or the whole line when nothing matched.
        append(line.substring(last))
    }
}
