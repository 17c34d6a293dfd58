/*
 * Draws a tappable cover image area with rounded corners, a faint primary tint and a fixed 500:350
 * aspect ratio. It picks one model from the two image sources. With no model it shows placeholder
 * content; otherwise it loads the model with Coil's AsyncImage, cropped to fill, and puts a clear
 * button over it. The caller owns the selection: taps, clears and load failures only go out
 * through the callbacks.
 */
package com.hc360.uicommons.components

import android.util.Size
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import coil.compose.AsyncImage
import com.hc360.uicommons.R
import com.hc360.uicommons.foundation.AppTheme

/**
 * A cover image picker: the picked image ([imageUri], else [imageUrl]) with a button that clears it,
 * or, with none, the add-image placeholder described by [placeholderDescription]. A tap runs
 * [onSelectImage]; a failed load reports the requested size to [onLoadError].
 */
@Composable
fun AppCoverImage(
    modifier: Modifier = Modifier,
    @StringRes placeholderDescription: Int,
    imageUri: Any? = null,
    imageUrl: String? = null,
    contentDescription: String? = null,
    onSelectImage: () -> Unit,
    onClear: () -> Unit = {},
    onLoadError: (Size) -> Unit = {},
) {
    // A non-null imageUri always wins. An empty imageUrl counts as no image, so an empty string
    // and null both lead to the placeholder branch.
    val model = imageUri ?: imageUrl?.takeIf { it.isNotEmpty() }
    Box(
        modifier = modifier
            .aspectRatio(500f / 350f)
            .clip(RoundedCornerShape(Dimens.dp8))
            .background(AppTheme.colors.primary.copy(alpha = 0.05f))
            .clickable(onClickLabel = stringResource(placeholderDescription), onClick = onSelectImage),
        contentAlignment = Alignment.Center,
    ) {
        if (model == null) {
            AppCoverImageLambda1.instance()
        } else {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                onError = { onLoadError(Size(500, 350)) },
            )
            // Declared after the image, so it draws on top in the top-end corner. As the innermost
            // clickable it takes the tap, so pressing it runs onClear rather than onSelectImage.
            IconButton(onClick = onClear, modifier = Modifier.align(Alignment.TopEnd).padding(Dimens.dp4)) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = null, tint = AppTheme.colors.white)
            }
        }
    }
}
