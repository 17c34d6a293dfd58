// Stands in for me.rerere:zoomableimage (not served here): ZoomableImage, an image that zooms with pinch and pans
// with drag while zoomed in, over foundation's transformable; while not zoomed a one-finger drag is left to a
// scrolling parent.
package me.rerere.zoomableimage

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Pinch scale is held between 1 and 5, and falling back to 1 snaps the pan offset to zero.
 * Rotation builds up only when isRotation is set, and everything is drawn through graphicsLayer,
 * so the layout size never changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ZoomableImage(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null,
    isRotation: Boolean = false
) {
    var scale by remember { mutableFloatStateOf(1f) }
    var rotation by remember { mutableFloatStateOf(0f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    val state = rememberTransformableState { zoomChange, panChange, rotationChange ->
        scale = (scale * zoomChange).coerceIn(1f, 5f)
        if (isRotation) rotation += rotationChange
        offset = if (scale == 1f) Offset.Zero else offset + panChange
    }
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            .transformable(state, canPan = { scale > 1f })
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                rotationZ = rotation
                translationX = offset.x
                translationY = offset.y
            },
        contentScale = ContentScale.Fit,
        colorFilter = colorFilter
    )
}
