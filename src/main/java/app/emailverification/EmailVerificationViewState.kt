/*
 * Snapshot of the email verification form: per-field validity flags, entered values, and button
 * and loading flags.
 */
package app.emailverification

import com.hc360.entities.EmailConfirmationStatus

data class EmailVerificationViewState(
  val invalidFields: List<Boolean?>,
  val emailConfirmationStatus: EmailConfirmationStatus?,
  val email: String?,
  val emailConfirmation: String?,
  val isButtonEnabled: Boolean,
  val isLoading: Boolean
)
