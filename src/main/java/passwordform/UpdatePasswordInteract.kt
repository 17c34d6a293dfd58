package passwordform

import app.account.Password

/** What the update-password screen hands to UpdatePasswordViewModel.handleUserInteract. */
abstract class UpdatePasswordInteract

/** A field of the form changed; carries the whole form. */
data class UpdatePasswordChanged(val password: Password) : UpdatePasswordInteract()

/** The submit button was tapped. */
object SubmitClicked : UpdatePasswordInteract()
