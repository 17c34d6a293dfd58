// Stands in for com.github.ireward:compose-html (not served here): HtmlText, which shows an HTML string as styled
// text through androidx.core's HtmlCompat, with clickable links.
package com.ireward.htmlcompose

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat

/**
 * Turns the HTML into a Spanned once for each text and flags pair, copies its plain text, and maps
 * bold, italic, underline, colour and link spans into an AnnotatedString, dropping all other
 * spans. Link ranges are tagged with URL_TAG, so a click there hands the URL to onLinkClick, and
 * does nothing when that is null.
 */
private const val URL_TAG = "url_tag"

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    flags: Int = HtmlCompat.FROM_HTML_MODE_COMPACT,
    onLinkClick: ((String) -> Unit)? = null
) {
    val content = remember(text, flags) { HtmlCompat.fromHtml(text, flags).toAnnotatedString() }
    ClickableText(
        text = content,
        modifier = modifier,
        style = if (textAlign != null) style.copy(textAlign = textAlign) else style,
        overflow = overflow,
        maxLines = maxLines,
        onClick = { offset ->
            content.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { onLinkClick?.invoke(it.item) }
        }
    )
}

private fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    val spanned = this@toAnnotatedString
    append(spanned.toString())
    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC ->
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            is URLSpan -> {
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                addStringAnnotation(URL_TAG, span.url, start, end)
            }
        }
    }
}
