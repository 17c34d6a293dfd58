package app.account

data class BeldaZaLocation(
    val id: Int,
    val name: String,
    val address: String, // single string, with new line characters
) {
    companion object {
        /**
         * The mock below uses id 1, so it never equals this value.
         */
        const val DEFAULT_ID = 0

        /** A mock instance. */
        val mock = BeldaZaLocation(
            id = 1,
            name = "Location name",
            address = "3971 Hwy 82\nTristianfort, OG 48578"
        )
    }
}
