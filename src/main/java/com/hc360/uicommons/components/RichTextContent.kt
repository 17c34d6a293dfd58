package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Rich (HTML) text given by the server, such as a pathway's description.
 */
@Composable
fun RichTextContent(modifier: Modifier = Modifier, content: String) {
    AppHtmlText(modifier = modifier, text = content)
}
