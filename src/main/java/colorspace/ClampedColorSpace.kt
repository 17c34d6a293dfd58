package colorspace

import app.convert.ColorConverter
import app.math.MathUtils

/** Color space whose components are all clamped to the range [-2, 2]. */
class ClampedColorSpace(
    id: Int, params: Long, name: String
) : ColorSpace(id, params, name) {

    /**
     * Matches the lower bound used by clamp, so reported ranges agree with the stored values.
     */
    override fun getMinValue(component: Int): Float = -2f

    override fun getMaxValue(component: Int): Float = 2f

    // Packs the clamped first two components into one long, the first one in the high 32 bits.
    override fun toXy(v0: Float, v1: Float, v2: Float): Long {
        val first = clamp(v0)
        val second = clamp(v1)
        // The mask stops sign extension: -2f has bits 0xC0000000, which would otherwise become
        // 0xFFFFFFFFC0000000 and wipe out the high half.
        return (first.toBits().toLong() shl 32) or (second.toBits().toLong() and 0xFFFFFFFFL)
    }

    override fun toZ(v0: Float, v1: Float, v2: Float): Float = clamp(v2)

    override fun xyzaToColor(x: Float, y: Float, z: Float, a: Float, colorSpace: ColorSpace): Long =
        ColorConverter.colorOf(clamp(x), clamp(y), clamp(z), a, colorSpace)

    companion object {
        // JvmStatic lets Java callers use ClampedColorSpace.clamp directly.
        @JvmStatic
        fun clamp(value: Float): Float = MathUtils.clamp(value, -2f, 2f)
    }
}
