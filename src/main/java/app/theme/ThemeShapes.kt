package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The four sizes 0, 4, 8 and 16 are passed positionally, so AppShapes receives them in this order. */
object ThemeShapes {
    val shapesDefault: AppShapes = AppShapes(
        RoundedCornerShape(0.dp),
        RoundedCornerShape(4.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(16.dp)
    )
}
