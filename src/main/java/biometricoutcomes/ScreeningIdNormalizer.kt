package biometricoutcomes

/**
 * The screening id argument of the all-outcomes screen: a blank id or the text "null" means the
 * current screening, given as null.
 */
class ScreeningIdNormalizer(private val screeningId: String?) {
    fun normalize(): String? = screeningId?.takeIf { it.isNotBlank() && it != "null" }
}
