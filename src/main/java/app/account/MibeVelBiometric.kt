/*
 * Holds one biometric measurement with its value, type, digit limits, range, options, nested
 * components and an optional linked biometric. validate checks the value according to its type and
 * returns null for any other type or no type. compositeKey joins the id and the secondary flag
 * into one string.
 */
package app.account

import com.hc360.entities.MibeVelBiometricType
import java.math.BigDecimal
import java.util.UUID

data class MibeVelBiometric(
   val value: String?,
   val id: UUID?,
   val name: String?,
   val type: MibeVelBiometricType?,
   val unitOfMeasure: String?,
   val isScored: Boolean?,
   val isRequired: Boolean?,
   val isSecondaryMeasurement: Boolean?,
   val precision: Int?,
   val scale: Int?,
   val editMask: String?,
   val minValue: BigDecimal?,
   val maxValue: BigDecimal?,
   val options: List<MibeVelBiometricOption>?,
   val components: List<MibeVelBiometric>?,
   val optionalBiometric: MibeVelOptionalBiometric?
) {
   /**
    * Keeps primary and secondary measurements that share an id distinct, e.g. "<id>-true"; a null
    * part prints as "null".
    */
   val  compositeKey: String
      get() = "$id-$isSecondaryMeasurement"

   /**
    * Checks the entered value against the biometric's type, digit limits and range.
    * Returns null when there is nothing that can be checked.
    */
   fun validate(): Boolean?{
      return when(this.type) {
         MibeVelBiometricType.SELECT -> {
            // Null when there is no value, so an unset select counts as unchecked rather than
            // invalid.
            val result = this.value?.let { !it.isBlank() }
            result
         }
         MibeVelBiometricType.NUMBER -> {
            val text = this.value
            val numValue = text?.toFloatOrNull()
            var result: Boolean? = null
            // The result stays null unless the text parses as a float.
            if (text != null && numValue != null && !(text.isBlank() && this.isRequired != true)) {
               val scale = this.scale ?: 0
               val integerPartLength = ((this.precision ?: 0) - scale).let {
                  if (it > 0) "^(\\d{1,${it}})" else ""
               }
               val fractionalPartRegex = scale.let {
                  if (it > 0) "(\\.\\d{1,${it}})?$" else "$"
               }
               // Example: precision 5 and scale 2 give ^(\d{1,3})(\.\d{1,2})?$, which accepts
               // "123.45" but not "1234" or "1.234".
               val pattern = Regex("${integerPartLength}${fractionalPartRegex}")
               val minValue = this.minValue?.toFloat() ?: 0.0f
               val maxValue = this.maxValue?.toFloat() ?: 0.0f
               // A range of 0..0 means no range is set
               result = if(minValue == 0.0f && maxValue == 0.0f) {
                  pattern.matches(text)
               } else {
                  // The lower bound always applies, and the upper bound applies only when maxValue
                  // is set.
                  numValue >= minValue && (this.maxValue == null || numValue <= maxValue) && pattern.matches(text)
               }
            }
            result
         }
         else -> null
      }
   }
}
