package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

/** The gap after a list item: a spacer of item spacing on this modifier. */
@Composable
fun Modifier.applyPaddingModifier() {
    Spacer(modifier = height(Dimens.itemSpacing))
}
