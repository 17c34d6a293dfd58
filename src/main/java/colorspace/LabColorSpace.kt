/*
 * Converts colors between L, a, b components and XYZ scaled by the reference white point from
 * Illuminants. toXyz returns x and y packed as float bits in one Long, and toZ supplies z, so a
 * caller such as ColorTransform needs both calls per color; fromXyz goes the other way and packs
 * the clamped result with alpha.
 */
package colorspace

import app.convert.ColorConverter
import util.MathUtils

class LabColorSpace(id: Int, xyzWhitePoint: Long, name: String) : ColorSpace(id, xyzWhitePoint, name) {
    companion object {
        private const val EPSILON = 0.008856452f
        private const val KAPPA = 7.787037f
        private const val LAB_OFFSET = 0.13793103f
        private const val DELTA = 0.20689656f
    }

    /**
     * L spans 0 to 100 and a and b span -128 to 128; toXyz, toZ and fromXyz clamp to these same
     * ranges.
     */
    override fun getMaxValue(component: Int): Float {
        return if (component == 0) 100f else 128f
    }

    override fun getMinValue(component: Int): Float {
        return if (component == 0) 0f else -128f
    }

    /**
     * The b component is unused here because z depends on b and comes from toZ.
     */
    override fun toXyz(r: Float, g: Float, b: Float): Long {
        var fx: Float
        var fy: Float
        val l = MathUtils.clamp(r, 0f, 100f)
        val a = MathUtils.clamp(g, -128f, 128f)
        val fY = (l + 16f) / 116f
        val fX = a * 0.002f + fY
        // Above DELTA the curve is cubic, otherwise linear; for l = 100 and a = 0, fY = fX = 1, so
        // fy = fx = 1 before scaling.
        fy = if (fY > DELTA) fY * fY * fY else (fY - LAB_OFFSET) * 0.12841855f
        fx = if (fX > DELTA) fX * fX * fX else (fX - LAB_OFFSET) * 0.12841855f
        fx *= Illuminants.referenceXyz()[0]
        fy *= Illuminants.referenceXyz()[1]
        // x in the upper 32 bits, y in the lower 32 bits
        return fx.toBits().toLong() shl 32 or (fy.toBits().toLong() and 0xffffffffL)
    }

    override fun toZ(r: Float, g: Float, b: Float): Float {
        val fZ = (MathUtils.clamp(r, 0f, 100f) + 16f) / 116f - MathUtils.clamp(b, -128f, 128f) * 0.005f
        return (if (fZ > DELTA) fZ * fZ * fZ else 0.12841855f * (fZ - LAB_OFFSET)) * Illuminants.referenceXyz()[2]
    }

    override fun fromXyz(x: Float, y: Float, z: Float, a:Float, colorSpace: ColorSpace): Long {
        var fx = x / Illuminants.referenceXyz()[0]
        var fy = y / Illuminants.referenceXyz()[1]
        var fz = z / Illuminants.referenceXyz()[2]
        fx = if (fx > EPSILON) Math.pow(fx.toDouble(),
            0.33333334f.toDouble()
        ).toFloat() else KAPPA * fx + LAB_OFFSET
        fy = if (fy > EPSILON) Math.pow(fy.toDouble(),
            0.33333334f.toDouble()
        ).toFloat() else KAPPA * fy + LAB_OFFSET
        fz = if (fz > EPSILON) Math.pow(fz.toDouble(),
            0.33333334f.toDouble()
        ).toFloat() else KAPPA * fz + LAB_OFFSET
        // An input equal to the reference white gives fx = fy = fz = 1, hence L = 100, a = 0 and b
        // = 0.
        val l = 116f * fy - 16f
        val a_ = 500f * (fx - fy)
        val b = 200f * (fy - fz)
        return ColorConverter.packColor(MathUtils.clamp(l, 0f, 100f),
            MathUtils.clamp(a_, -128f, 128f), MathUtils.clamp(b, -128f, 128f), a, colorSpace)
    }
}
