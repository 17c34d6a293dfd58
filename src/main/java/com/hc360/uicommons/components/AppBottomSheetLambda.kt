/*
 * Wraps a screen in a Material modal bottom sheet. The sheet has rounded corners, a short bar at
 * its top, a Done text button and the caller's column content. The caller owns the
 * ModalBottomSheetState and opens the sheet through it. Done closes the sheet and then runs
 * onComplete. Here the content parameter fills the sheet, while topContent is the screen the sheet
 * covers.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.R
import kotlinx.coroutines.launch
import app.theme.Dimens

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onComplete: (() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit),
    topContent: @Composable () -> Unit,
) {
    // hide is a suspend function, so the click handler needs a composition-bound scope to call it.
    val scope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetGesturesEnabled = true,
        sheetElevation = Dimens.dp8,
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(Dimens.dp24),
        sheetContent = {
            Column(
                modifier=Modifier
                    .padding(
                        start= Dimens.dp16,
                        top= Dimens.dp16,
                        end= Dimens.dp16,
                        bottom= Dimens.dp32
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 42 dp wide bar, Dimens.dp4 thick and clipped to rounded ends, drawn centred at
                // the top of the sheet.
                Divider(
                    modifier = Modifier
                        .width(42.dp)
                        .clip(RoundedCornerShape(Dimens.dp4))
                    ,
                    color = AppTheme.colors.primaryHCNavy50,
                    thickness = Dimens.dp4,
                )
                Spacer(modifier = Modifier.height(Dimens.dp4))
                // Aligned to the end of the centred column, so Done sits on the right above the
                // content.
                AppTextButton(
                    labelRes = R.string.done,
                    onClick = {
                        scope.launch {
                            // hide suspends until the sheet's hide animation finishes. onComplete
                            // therefore runs only after the sheet is hidden, and not at all if the
                            // hide is cancelled or the scope leaves composition first.
                            sheetState.hide()
                            onComplete?.invoke()
                        }
                    },
                    modifier = Modifier
                        .padding(end = Dimens.dp4)
                        .align(Alignment.End)
                )
                // Caller content goes below the bar and the Done button, inside the same padded
                // column.
                content()
            }
        },
        content = { topContent() },
    )
}
