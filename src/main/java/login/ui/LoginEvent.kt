package login.ui

/**
 * Login actions that carry no value.
 */
sealed class LoginEvent : LoginAction() {
    object Login : LoginEvent()

    object Register : LoginEvent()

    object FetchEnvironments : LoginEvent()

    object ResetEnvironments : LoginEvent()
}
