package com.hc360.myhealth.fax

/**
 * The pages of the fax results form. Each keeps one flag per field (true marks an invalid entry,
 * null an entry not checked yet), indexed by the ordinals of PersonalInfoFields or PhysicianInfoFields.
 */
enum class FaxFormScreen(val validationStates: Array<Boolean?>) {
    PERSONAL_INFO(arrayOfNulls(PersonalInfoFields.values().size)),
    PHYSICIAN_INFO(arrayOfNulls(PhysicianInfoFields.values().size));

    fun fields(): Array<Boolean?> = validationStates
}
