package app.threading

import androidx.compose.foundation.clickable
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.uicommons.foundation.AppTheme

/** A card with the theme's large corners that runs onClick when tapped. */
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = AppTheme.shapes.large,
        content = content,
    )
}
