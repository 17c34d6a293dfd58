/*
 * A no-argument function object that, when invoked, hands the caller's callback a fixed
 * action-only direction to edit personal data.
 */
package com.hc360.myhealth.commons

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.hc360.myhealth.R

internal class PersonalDataNoEditableContentLambda1(private val onClick: (NavDirections) -> Unit) : () -> Unit {
    override fun invoke() {
        onClick(ActionOnlyNavDirections(R.id.action_editPersonalData))
    }
}
