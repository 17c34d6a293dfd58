/*
 * Holds an enum that separates boolean fields from biometric value fields.
 */
package com.hc360.myhealth.biometric.mibevel.content

class BiometricFieldViewType {

    enum class Type {
        BOOLEAN, BIOMETRIC
    }
}
