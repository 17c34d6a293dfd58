/*
 * When run as a suspend block, sends the current email to onPrefill, using an empty string when
 * the email is null.
 */
package com.hc360.onboarding.melletix.content

import com.hc360.entities.UserDetailsEditable
import kotlinx.coroutines.CoroutineScope

internal class ContactInfoPrefillLambda(
    private val onPrefill: (String) -> Unit,
    private val userDetails: UserDetailsEditable,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onPrefill(userDetails.email.orEmpty())
    }
}
