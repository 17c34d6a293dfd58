package shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A shape drawn from SVG path data laid out on a [viewportWidth] x [viewportHeight] canvas, scaled
 * to the size of what it clips.
 */
class PathShape(
    private val pathData: String,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = PathParser().parsePathString(pathData).toPath()
        path.transform(Matrix().apply { scale(size.width / viewportWidth, size.height / viewportHeight) })
        return Outline.Generic(path)
    }
}
