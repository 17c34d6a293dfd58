/*
 * Wraps a Double pressure value shown in mmHg, comparing, hashing and ordering two instances by
 * that value alone.
 */
package app.units

class Pressure(val value: Double) : Comparable<Pressure> {

    companion object {
        val ZERO = Pressure(0.0)
    }

    override fun equals(other: Any?) = other is Pressure && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = value.toString() + " mmHg"

    override fun compareTo(other: Pressure) = value.compareTo(other.value)
}
