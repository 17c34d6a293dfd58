/*
 * Holds a new email and its repeated confirmation as BaseEmailArgs; both may be null.
 */
package app.emailverification

data class EmailUpdate(
  val email: String?,
  val emailConfirm: String?
)  : BaseEmailArgs() {

  override fun toString(): String = "Update(email=$email, emailConfirm=$emailConfirm)"
}
