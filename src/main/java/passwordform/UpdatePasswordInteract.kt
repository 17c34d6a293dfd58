package passwordform

import app.account.Password

/** What the update-password screen hands to UpdatePasswordViewModel.handleUserInteract. */
abstract class UpdatePasswordInteract {
    /** The names the screen sends the two interactions under (as UpdatePasswordEvent). */
    companion object {
        val Submit: UpdatePasswordInteract get() = SubmitClicked

        fun PasswordChanged(password: Password): UpdatePasswordInteract = UpdatePasswordChanged(password)
    }
}

/** A field of the form changed; carries the whole form. */
data class UpdatePasswordChanged(val password: Password) : UpdatePasswordInteract()

/** The submit button was tapped. */
object SubmitClicked : UpdatePasswordInteract()
