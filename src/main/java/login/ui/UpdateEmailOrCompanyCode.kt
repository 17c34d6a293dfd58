/*
 * Login action carrying a single text that holds either an email or a company code.
 */
package login.ui

data class UpdateEmailOrCompanyCode(val emailOrCompanyCode: String): LoginAction()
