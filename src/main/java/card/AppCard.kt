package card

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's card: [content] on [backgroundColor] in [shape], raised by [elevation] dp.
 */
@Composable
fun appCard(
    modifier: Modifier = Modifier,
    shape: Shape,
    backgroundColor: Color,
    elevation: Int = 0,
    content: @Composable () -> Unit,
) {
    Card(modifier = modifier, shape = shape, backgroundColor = backgroundColor, elevation = elevation.dp, content = content)
}
