/*
 * Holds one biometric form field's type, label, value, required flag and change callback, and
 * works out from the value whether the field counts as required.
 */
package app.sort

import app.account.MibeVelBiometric
import com.hc360.myhealth.biometric.mibevel.content.BiometricFieldViewType.Type
import kotlin.NoWhenBranchMatchedException

/**
 * Class used to retain a biometric field viewType and related information
 */
class BiometricFormField (
    val type: Type,
    val labelRes: Int? = null,
    val label: String? = null,
    val value: Any?,
    val isRequired: Boolean,
    val onValueChange: ((Any?) -> Unit)?,
) {

    /**
     * For BOOLEAN, this is true when the value is null. For BIOMETRIC, it is the negation of
     * validate(), or null when the value is null. Any other type throws, and a value of the wrong
     * class fails the cast.
     */
    val validationState: Boolean?
        get() {
            return when (type) {
                Type.BOOLEAN -> {
                    (value as Boolean?) == null
                }
                Type.BIOMETRIC -> {
                    (value as MibeVelBiometric?)?.validate()?.not()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

    /**
     * When validationState is null, as for a BIOMETRIC field with no value, the isRequired flag
     * decides instead.
     */
    val isEffectivelyRequired: Boolean
        get() = validationState ?: isRequired
}
