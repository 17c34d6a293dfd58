/*
 * Renders a modal dialog body as a composable function object. The outer column's padding comes
 * from two shared offset states, and its layout callback can overwrite them. Inside a flat rounded
 * card, a scrollable column stacks a header image with a curved surface-coloured band over its
 * bottom edge, then a centred title, the message, optional extra content, and confirm and close
 * buttons. Both buttons set showDialog to false before calling their callback, so the caller's
 * dialog state is already closed when onConfirm or onDismiss runs.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import card.appCard
import com.hc360.uicommons.asyncImageAdjustedViewBounds
import app.theme.Dimens
import app.vector.ScalableVectorPath
import app.vector.SvgPath
import com.hc360.uicommons.R

/**
 * Captures every input so the dialog body can be passed where a composable lambda is expected;
 * horizontalOffset and verticalOffset are owned by the caller, and this class both reads them for
 * padding and writes them back, so the caller sees any change.
 */
internal class AppModalDialogContent(
    private val horizontalOffset: MutableState<Dp>,
    private val verticalOffset: MutableState<Dp>,
    private val modifier: Modifier,
    private val imageUrl: String,
    private val iconRes: Int,
    private val changedFlags: Int,
    private val title: String,
    private val message: String,
    private val content: @Composable (() -> Unit)?,
    private val showDialog: MutableState<Boolean>,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags2: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fillMaxWidth comes before the two paddings, so the offsets are inset inside the full
        // width rather than added to it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalOffset.value)
                .padding(vertical = verticalOffset.value)
                .onGloballyPositioned(
                    remember(horizontalOffset, verticalOffset) {
                        { coordinates: LayoutCoordinates ->
                            // Narrow layouts fall back to the standard dialog padding
                            if (coordinates.size.width < 600) {
                                // The width here is in pixels; for example, a measured width of
                                // 560 is below 600, so both offsets become Dimens.dialogPadding
                                // and the padding above is recomposed with that value. Nothing
                                // here restores the earlier offsets if the width later grows.
                                horizontalOffset.value = Dimens.dialogPadding
                                verticalOffset.value = Dimens.dialogPadding
                            }
                        }
                    }
                )
        ) {
            // Corners are rounded by the same dialogPadding used for spacing, and elevation is 0,
            // so the card has no shadow.
            appCard(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(Dimens.dialogPadding),
                backgroundColor = AppTheme.colors.surface,
                elevation = 0
            ) {
                // The scroll state is remembered here, so a long message or tall extra content
                // scrolls inside the card instead of overflowing it.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    // The caller's modifier is applied to this header box, not to the outer
                    // column; BottomCenter alignment pins the curved band to the bottom of the
                    // image.
                    Box(
                        modifier = modifier.fillMaxWidth(),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // The image is aligned to the top, so the band drawn after it overlaps the
                        // image's lower edge.
                        asyncImageAdjustedViewBounds(
                            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                            imageUrl = imageUrl,
                            imageRes = iconRes,
                            imageSizeRatio = 1.4285715f
                        )
                        // The two numbers are the path's viewport width and height; they are used
                        // below only to size the band's aspect ratio.
                        val curve: ScalableVectorPath = SvgPath(
                            "M164.41 29.498C254.88 29.498 327 0 327 0V33.498H0V0C0 0 73.9399 29.498 164.41 29.498Z",
                            327.0f,
                            33.5f
                        )
                        // With an aspect ratio of 327 / 33.5 (about 9.76), a band 654 px wide is
                        // 67 px tall. It is clipped to the curve and then filled with the surface
                        // colour, so only the shape inside the curve covers the image.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(curve.width / curve.height)
                                .clip(curve)
                                .background(AppTheme.colors.surface, RectangleShape)
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimens.itemSpacing))

                    Column(
                        modifier = Modifier.fillMaxWidth().padding(Dimens.dialogPadding),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = title,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.heading
                        )
                        Spacer(modifier = Modifier.height(Dimens.itemSpacing))

                        // The message is centred body text like the title above it, but it is
                        // passed to AppHtmlText rather than Text.
                        AppHtmlText(
                            modifier = Modifier.fillMaxWidth(),
                            text = message,
                            style = AppTheme.typography.body,
                            textAlign = TextAlign.Center
                        )

                        // Optional caller-supplied content below the message
                        if (content != null) {
                            // This spacer lives inside the null check, so no extra gap appears
                            // when there is no extra content.
                            Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                            content()
                        }

                        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

                        // The click lambda is remembered against showDialog and onConfirm, so it
                        // is rebuilt only when either one changes. It hides the dialog first and
                        // then calls onConfirm.
                        appPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            buttonTextRes = R.string.action_confirm,
                            onClick = remember(showDialog, onConfirm) {
                                {
                                    showDialog.value = false
                                    onConfirm()
                                }
                            }
                        )
                        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                        // Same pattern as the confirm button, but it calls onDismiss after hiding
                        // the dialog.
                        appSecondaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            buttonTextRes = R.string.close,
                            onClick = remember(showDialog, onDismiss) {
                                {
                                    showDialog.value = false
                                    onDismiss()
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
