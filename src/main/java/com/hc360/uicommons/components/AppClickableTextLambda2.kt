package com.hc360.uicommons.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
/**
 * Recomposes [ClickableText] with its captured arguments.
 *
 * @param modifier Modifier applied to the text.
 * @param text Plain text displayed by the label.
 * @param annotations List passed to the clickable text.
 * @param textStyle Style value passed to the clickable text.
 * @param linkStyle Second text style value passed to the clickable text.
 */
internal class AppClickableTextLambda2(
    private val modifier: Modifier,
    private val text: String,
    private val annotations: List<AnnotatedString.Range<String>>,
    private val textStyle: TextStyle,
    private val linkStyle: SpanStyle,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments pass through in constructor order; textStyle and linkStyle have different
        // types, so the compiler rejects a swap between them.
        ClickableText(
            modifier,
            text,
            annotations,
            textStyle,
            linkStyle
        )
    }
}
