package app.onboarding.register

/**
 * Registration actions that carry no value.
 */
sealed class SimpleInteraction : RegisterAction() {
    /** Checks the census data of the user verification page. */
    object NEXT : SimpleInteraction()

    object FETCH_INTERESTS : SimpleInteraction()

    object REGISTER : SimpleInteraction()

    object CLOSE_BOTTOM_SHEET : SimpleInteraction()

    object SHOW_DATE_PICKER : SimpleInteraction()
}
