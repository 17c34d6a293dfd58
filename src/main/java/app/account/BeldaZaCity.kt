/*
 * Holds a named city and its locations; the mock repeats one sample location five times.
 */
package app.account

data class BeldaZaCity(
  val name: String,
  val locations: List<BeldaZaLocation>
) {
  companion object {
    val mock =
        BeldaZaCity(
            "City name", List(5) { BeldaZaLocation.mock })
  }
}
