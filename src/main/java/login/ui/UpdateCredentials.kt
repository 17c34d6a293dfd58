/*
 * Login action carrying new credentials, printed by toString as Update(credentials=...).
 */
package login.ui

import com.hc360.entities.LoginCredentials

data class UpdateCredentials(val credentials: LoginCredentials) : LoginAction() {
  override fun toString(): String {
    return "Update(credentials=$credentials)"
  }
}
