package colorspace

import androidx.compose.ui.graphics.colorspace.a_2
import app.convert.ColorConverter
import colormath.ColorMath

/**
 * A color space connector connects two RGB color spaces and performs the
 * necessary chromatic adaptation between them.
 */
class ColorSpaceConnector(
    private val mSource: a_2,
    private val mDestination: a_2,
    renderIntent: Int
) : ColorTransform(mSource, mDestination, mSource, mDestination, renderIntent, null) {
    /**
     * Single 3x3 matrix from source linear RGB to destination linear RGB, built once in init.
     */
    private val mTransform: FloatArray

    /**
     * Replaces the base XYZ path entirely; the base class was given a null transform.
     */
    override fun transform(r: Float, g: Float, b: Float, alpha: Float): Long {
        // Transform from encoded RGB to linear RGB
        val rf = mSource.p().evaluate(r.toDouble()).toFloat()
        val gf = mSource.p().evaluate(g.toDouble()).toFloat()
        val bf = mSource.p().evaluate(b.toDouble()).toFloat()
        // Per the comments around them, x, y and z are destination linear RGB channels, not XYZ.
        val x = ColorMath.transformX(mTransform, rf, gf, bf)
        val y = ColorMath.transformY(mTransform, rf, gf, bf)
        val z = ColorMath.transformZ(mTransform, rf, gf, bf)
        // Transform from linear RGB to encoded RGB
        return ColorConverter.packColor(
            mDestination.t().evaluate(x.toDouble()).toFloat(),
            mDestination.t().evaluate(y.toDouble()).toFloat(),
            mDestination.t().evaluate(z.toDouble()).toFloat(),
            alpha, mDestination
        )
    }

    init {
        // Matching white points need no chromatic adaptation and no absolute-intent scaling, just
        // one matrix product.
        mTransform = if (ColorMath.compare(
                mSource.y(),
                mDestination.y()
            )
        ) {
            ColorMath.multiply3x3(mDestination.r(), mSource.x())
        } else {
            var srcTransform = mSource.x()
            var dstTransform = mDestination.r()
            val s = mSource.y().c()
            val d = mDestination.y().c()
            // adapt each side to the reference white point unless it already uses it
            if (!ColorMath.compare(mSource.y(), Illuminants.referenceWhitePoint())) {
                // copyOf hands over a separate array, so the shared reference XYZ values stay as
                // they are whatever the callee does with them.
                srcTransform = ColorMath.multiply3x3(ColorMath.chromaticAdaptation(
                    ChromaticAdaptation.standard().matrix(),
                    s, Illuminants.referenceXyz().copyOf()), mSource.x())
            }
            if (!ColorMath.compare(mDestination.y(), Illuminants.referenceWhitePoint())) {
                // The adapted destination matrix is inverted to map XYZ back to destination RGB.
                dstTransform = ColorMath.inverse3x3(ColorMath.multiply3x3(ColorMath.chromaticAdaptation(
                    ChromaticAdaptation.standard().matrix(),
                    d, Illuminants.referenceXyz().copyOf()),
                    mDestination.x()))
            }

            // Scale by the ratio of the white points for the absolute intent
            ColorMath.multiply3x3(dstTransform,
                if (renderIntent == RenderIntent.absolute())
                    ColorMath.multiplyDiagonal(floatArrayOf(s[0] / d[0], s[1] / d[1], s[2] / d[2]), srcTransform)
                else srcTransform)
        }
    }
}
