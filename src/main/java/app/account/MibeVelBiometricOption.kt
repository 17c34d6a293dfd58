/*
 * Holds one option as a value string paired with a name.
 */
package app.account

data class MibeVelBiometricOption(val value: String, val name: String)
