/*
 * Login action carrying a replacement company code string.
 */
package login.ui

data class UpdateCompanyCode(val companyCode: String): LoginAction()
