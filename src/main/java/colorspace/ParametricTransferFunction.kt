/*
 * Evaluates one of four piecewise curves, each with a power segment at or above a threshold and a
 * linear segment below it, using constants from TransferParameters.
 */
package colorspace

/**
 * A parametric transfer function; [functionType] selects one of four curve forms.
 */
class ParametricTransferFunction(
    @JvmField val function: TransferParameters,
    @JvmField val functionType: Int
) : TransferFunction {
    override fun evaluate(v: Double): Double {
        return when (functionType) {
            // Types 0 and 1 solve the type 2 and type 3 curves for their input, taking the 1/g
            // root in place of the power.
            0 -> {
                if (v >= function.d() * function.c()) {
                    (Math.pow(v, 1.0 / function.g()) - function.b()) / function.a()
                } else {
                    v / function.c()
                }
            }
            1 -> {
                if (v >= function.d() * function.c()) {
                    (Math.pow(v - function.e(), 1.0 / function.g()) - function.b()) / function.a()
                } else {
                    (v - function.f()) / function.c()
                }
            }
            2 -> {
                if (v >= function.d()) {
                    Math.pow(function.a() * v + function.b(), function.g())
                } else {
                    v * function.c()
                }
            }
            else -> {
                // Every type other than 0, 1 and 2 lands here, adding offsets e and f to the type
                // 2 segments.
                if (v >= function.d()) {
                    Math.pow(function.a() * v + function.b(), function.g()) + function.e()
                } else {
                    function.c() * v + function.f()
                }
            }
        }
    }

}
