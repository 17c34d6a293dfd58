/*
 * Login action carrying the Environment to switch to.
 */
package login.ui

import app.account.Environment

data class SwitchEnvironment(val environment: Environment): LoginAction()
