package app.vector

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.PathParser
import java.util.regex.Pattern

// A plain or signed decimal number of the path data, e.g. "-12", "3.5" or ".5".
private val numberPattern: Pattern = Pattern.compile("-?[0-9]*\\.?[0-9]+")

abstract class ScalableVectorPath(

    private val pathData: String,
    val width: Float,
    val height: Float

) : Shape {

    // Scales every number in the path data to the requested size: even positions by x, odd positions by y.
    final override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {

        // Per-axis scale from the requested size to the intrinsic size; e.g. a 48 x 96 size
        // against width 24 and height 24 gives scaleX 2 and scaleY 4.
        val scaleX = size.width / width
        val scaleY = size.height / height

        val regex = numberPattern
        val matcher = regex.matcher(pathData)
        var index = 0

        val scaledPathData = StringBuffer()
        while (matcher.find()) {
            val number = matcher.group().toFloat()
            // Numbers are taken as x,y pairs in the order they appear, so each axis is picked by
            // position in the whole string.
            val scaledNumber = if (index % 2 == 0) number * scaleX else number * scaleY
            matcher.appendReplacement(scaledPathData, scaledNumber.toString())
            index++
        }

        matcher.appendTail(scaledPathData)

        // The rebuilt string is parsed only after every number has been replaced.
        val scaledPath = PathParser.createPathFromPathData(scaledPathData.toString())

        return Outline.Generic(
            scaledPath.asComposePath()
        )
    }
}
