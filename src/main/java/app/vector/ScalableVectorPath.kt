package app.vector

import units.Density
import geometry.SizeUnpacker
import graphics.PathContent
import graphics.PathWrapper
import graphics.VectorFactory
import graphics.VectorResult
import svgpath.PathParser
import androidx.compose.ui.unit.LayoutDirection

abstract class ScalableVectorPath(

    private val pathData: String,
    val width: Float,
    val height: Float

) : VectorFactory {

    // Scales every number in the path data to the requested size: even positions by x, odd positions by y.
    final override fun create(size: Long, layoutDirection: LayoutDirection, density: Density): VectorResult {

        // Per-axis scale from the requested size to the intrinsic size; e.g. a 48 x 96 size
        // against width 24 and height 24 gives scaleX 2 and scaleY 4.
        val scaleX = SizeUnpacker.width(size) / width
        val scaleY = SizeUnpacker.height(size) / height

        val regex = AuthRepository.numberPattern()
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

        // The rebuilt string is parsed only after every number has been replaced.
        val scaledPath = PathParser.createPathFromPathData(scaledPathData.toString())

        return PathContent(
            PathWrapper(scaledPath)
        )
    }
}
