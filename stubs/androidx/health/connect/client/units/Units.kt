// Stands in for the measurement units of androidx.health.connect.client.units (Health Connect, not served
// here): values kept in one base unit, with the conversions the app reads.
package androidx.health.connect.client.units

/**
 * The library keeps each unit's constructor private and builds values only through factories; here
 * every constructor is public.
 */
data class Energy(val inKilocalories: Double) : Comparable<Energy> {
    override fun compareTo(other: Energy) = inKilocalories.compareTo(other.inKilocalories)

    companion object {
        @JvmStatic
        fun kilocalories(value: Double) = Energy(value)
    }
}

data class Mass(val inKilograms: Double) : Comparable<Mass> {
    val inGrams: Double get() = inKilograms * 1000.0
    val inMilligrams: Double get() = inKilograms * 1_000_000.0

    override fun compareTo(other: Mass) = inKilograms.compareTo(other.inKilograms)

    companion object {
        @JvmStatic
        fun kilograms(value: Double) = Mass(value)

        @JvmStatic
        fun grams(value: Double) = Mass(value / 1000.0)
    }
}

data class Length(val inMeters: Double) : Comparable<Length> {
    override fun compareTo(other: Length) = inMeters.compareTo(other.inMeters)

    companion object {
        @JvmStatic
        fun meters(value: Double) = Length(value)
    }
}

data class Pressure(val inMillimetersOfMercury: Double) : Comparable<Pressure> {
    override fun compareTo(other: Pressure) = inMillimetersOfMercury.compareTo(other.inMillimetersOfMercury)

    companion object {
        @JvmStatic
        fun millimetersOfMercury(value: Double) = Pressure(value)
    }
}

/**
 * The library builds Power through factories such as kilocaloriesPerDay, which this stub lacks.
 */
data class Power(val inKilocaloriesPerDay: Double) : Comparable<Power> {
    override fun compareTo(other: Power) = inKilocaloriesPerDay.compareTo(other.inKilocaloriesPerDay)
}

data class Temperature(val inCelsius: Double) : Comparable<Temperature> {
    override fun compareTo(other: Temperature) = inCelsius.compareTo(other.inCelsius)

    companion object {
        @JvmStatic
        fun celsius(value: Double) = Temperature(value)
    }
}

data class BloodGlucose(val inMilligramsPerDeciliter: Double) : Comparable<BloodGlucose> {
    override fun compareTo(other: BloodGlucose) = inMilligramsPerDeciliter.compareTo(other.inMilligramsPerDeciliter)

    companion object {
        @JvmStatic
        fun milligramsPerDeciliter(value: Double) = BloodGlucose(value)
    }
}

data class Percentage(val value: Double) : Comparable<Percentage> {
    override fun compareTo(other: Percentage) = value.compareTo(other.value)
}
