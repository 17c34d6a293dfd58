package colorspace

import androidx.compose.ui.graphics.colorspace.a_2
import colormath.ColorMath

/**
 * Transforms colors from one color space to another.
 *
 * Color transform are immutable operations and as such are safe to use on
 * multiple threads.
 */
open class ColorTransform(
    private val source: ColorSpace, private val destination: ColorSpace,
    private val transformSource: ColorSpace, private val transformDestination: ColorSpace,
    private val renderIntent: Int, private val transform: FloatArray?)
{
    /**
     * Creates a new transform to transform colors from the specified
     * source color space to the specified destination color space.
     *
     * @param source The color space to transform colors from
     * @param destination The color space to transform colors to
     * @param renderIntent The rendering intent to use
     */
    constructor(source: ColorSpace, destination: ColorSpace,
                renderIntent: Int
    ) : this(
        source, destination, adaptedForTransform(source),
        adaptedForTransform(destination), renderIntent, transformFor(source, destination, renderIntent)
    )

    fun getDestination(): ColorSpace {
        return destination
    }

    /**
     * Transforms the supplied color from the source color space to the destination
     * color space.
     *
     * @param r The red component of the color to transform
     * @param g The green component of the color to transform
     * @param b The blue component of the color to transform
     * @param alpha The alpha component of the color to transform
     *
     * @return A packed color in the destination color space.
     */
    open fun transform(r: Float, g: Float, b: Float, alpha: Float): Long {
        // x and y are packed into the upper and lower 32 bits
        val transformed = transformSource.toXyz(r, g, b)
        // Float bit patterns: 0x3F800000_40000000 unpacks to x = 1.0f from the high word and y =
        // 2.0f from the low word.
        var x: Float = Float.fromBits((transformed shr 32).toInt())
        var y: Float = Float.fromBits((transformed and 0xFFFFFFFFL).toInt())
        var z = transformSource.toZ(r, g, b)
        // transformFor only returns an array for the absolute intent when exactly one side is RGB;
        // it then scales X, Y and Z separately.
        if (transform != null) {
            x *= transform[0]
            y *= transform[1]
            z *= transform[2]
        }
        // destination, not transformDestination, is passed so the packed color is tagged with the
        // requested space rather than its adapted copy.
        return transformDestination.fromXyz(x, y, z, alpha, destination)
    }

    companion object {
        /**
         * Shared instances are created once, in the companion init block below.
         */
        private val SrgbIdentity: ColorTransform
        private val SrgbToOklabPerceptual: ColorTransform
        private val OklabToSrgbPerceptual: ColorTransform

        init {
            val sRgb = ColorSpaces.srgb()
            SrgbIdentity = IdentityTransform(sRgb, sRgb, RenderIntent.relative())
            // srgb to oklab
            SrgbToOklabPerceptual = ColorTransform(
                ColorSpaces.srgb(), ColorSpaces.oklab(),
                RenderIntent.perceptual()
            )
            // oklab to srgb
            OklabToSrgbPerceptual = ColorTransform(
                ColorSpaces.oklab(), ColorSpaces.srgb(),
                RenderIntent.perceptual()
            )
        }

        @JvmStatic
        fun getOklabToSrgbPerceptual(): ColorTransform {
            return OklabToSrgbPerceptual
        }

        @JvmStatic
        fun getSrgbIdentity(): ColorTransform {
            return SrgbIdentity
        }

        @JvmStatic
        fun getSrgbToOklabPerceptual(): ColorTransform {
            return SrgbToOklabPerceptual
        }

        // adapt RGB color spaces to the reference white point
        private fun adaptedForTransform(cs: ColorSpace): ColorSpace {
            // Only RGB spaces are adapted to the reference white point; every other space is
            // returned unchanged.
            return if (ColorSpaceIds.equal(cs.getId(), ColorSpaceIds.rgb()))
                ColorMath.adapt(cs, Illuminants.referenceWhitePoint())
            else cs
        }

        private fun transformFor(source: ColorSpace, destination: ColorSpace,
                                 renderIntent: Int
        ): FloatArray? {
            if (renderIntent == RenderIntent.absolute()) {
                // scale by the white point ratio only when exactly one side is RGB
                val syncSource = ColorSpaceIds.equal(source.getId(),
                    ColorSpaceIds.rgb())
                val syncDestination = ColorSpaceIds.equal(destination.getId(),
                    ColorSpaceIds.rgb())
                // When both sides are RGB there is no scaling array; both were adapted to the
                // reference white point.
                if (syncSource && syncDestination) {
                    return null
                }
                if (syncSource || syncDestination) {
                    // Only reached when this side's id is the RGB id; the cast throws
                    // ClassCastException if that space is not an a_2.
                    val rgb = (if (syncSource) source else destination) as a_2
                    val srcW = if (syncSource) rgb.y().c() else Illuminants.referenceXyz()
                    val dstW = if (syncDestination) rgb.y().c() else Illuminants.referenceXyz()
                    // Per-axis white point ratio; a source value of 1.0 over a destination value
                    // of 0.5 scales that axis by 2.0.
                    return floatArrayOf(
                        srcW[0] / dstW[0], srcW[1] / dstW[1], srcW[2] / dstW[2])
                }
            }
            // Relative and perceptual intents never scale.
            return null
        }
    }
}
