package app.account

data class BeldaZaState(
    val name: String,
    val cities: List<BeldaZaCity>
) {
    companion object {
        /**
         * Placeholder value: a fixed name and five entries of BeldaZaCity.mock.
         */
        val mock = BeldaZaState(
            name = "State name",
            cities = List(5) { BeldaZaCity.mock }
        )
    }
}
