package formatting

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

/**
 * The paragraphs as one annotated text, [delimiter] between each two.
 */
fun joinToAnnotatedString(delimiter: String, paragraphs: List<String>): AnnotatedString = buildAnnotatedString {
    paragraphs.forEachIndexed { index, paragraph ->
        if (index > 0) append(delimiter)
        append(paragraph)
    }
}
