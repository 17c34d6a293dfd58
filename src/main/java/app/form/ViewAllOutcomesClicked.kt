/*
 * A BiometricOutcomesAction carrying a screening id that may be null.
 */
package app.form

data class ViewAllOutcomesClicked(
    val screeningId: Int?
): BiometricOutcomesAction()
