/*
 * Draws a centred hint line in caption style and the secondary text colour; with no text given it
 * shows the pathways hint string.
 */
package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.hc360.uicommons.R
import com.hc360.uicommons.foundation.AppTheme

/** A centred hint line in the secondary text colour. */
@Composable
fun Hint(modifier: Modifier = Modifier, text: String = stringResource(R.string.pathways_hint)) {
    // fillMaxWidth is added to the caller's modifier, so the centring spans the whole row.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        style = AppTheme.typography.caption.copy(color = AppTheme.colors.textSecondary),
        textAlign = TextAlign.Center
    )
}
