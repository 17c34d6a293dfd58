package app.melletix

/**
 * SSO registration actions that carry no value.
 */
sealed class ActionInteract : MelleTixAction() {
    object FETCH_INTERESTS : ActionInteract()

    object REGISTER : ActionInteract()
}
