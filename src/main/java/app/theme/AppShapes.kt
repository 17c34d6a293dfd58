package app.theme

import androidx.compose.foundation.shape.CornerBasedShape

/**
 * All four sizes are required and have no defaults.
 */
data class AppShapes(
    val small: CornerBasedShape,
    val medium: CornerBasedShape,
    val large: CornerBasedShape,
    val xlarge: CornerBasedShape
) {
    // Role names that screens read, each one of the sizes above.
    val card: CornerBasedShape get() = medium
    val shapeCard: CornerBasedShape get() = medium
    val dialog: CornerBasedShape get() = large
    val base16: CornerBasedShape get() = xlarge
}
