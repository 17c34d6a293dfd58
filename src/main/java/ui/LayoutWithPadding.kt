package ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

/** The section gap above a list section: a spacer of section spacing on this modifier. */
@Composable
fun Modifier.layoutWithPadding() {
    Spacer(modifier = height(Dimens.sectionSpacing))
}
