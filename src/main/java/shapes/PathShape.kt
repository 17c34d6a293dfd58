package shapes

import app.vector.ScalableVectorPath

/**
 * A shape drawn from SVG path data laid out on a [viewportWidth] x [viewportHeight] canvas, scaled
 * to the size of what it clips.
 */
class PathShape(
    pathData: String,
    viewportWidth: Float,
    viewportHeight: Float,
) : ScalableVectorPath(pathData, viewportWidth, viewportHeight)
