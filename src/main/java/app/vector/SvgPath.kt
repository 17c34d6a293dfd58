package app.vector

/** The shape of one SVG path laid out on a [width] x [height] canvas, scaled to what it clips. */
class SvgPath(pathData: String, width: Float, height: Float) : ScalableVectorPath(pathData, width, height)
