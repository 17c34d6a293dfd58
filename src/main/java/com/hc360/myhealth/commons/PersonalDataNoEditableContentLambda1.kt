package com.hc360.myhealth.commons

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class PersonalDataNoEditableContentLambda1(private val onClick: (NavDirections) -> Unit) : () -> Unit {
    override fun invoke() {
        // Navigates by this action id alone, with no arguments attached.
        onClick(ActionOnlyNavDirections(2131361869))
    }
}
