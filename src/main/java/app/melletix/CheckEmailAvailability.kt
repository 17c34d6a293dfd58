/*
 * Action that carries an email whose availability is to be checked.
 */
package app.melletix

data class CheckEmailAvailability(val email: String) : MelleTixAction()
