/*
 * Turns a current-password text change into UpdatePasswordChanged by copying the captured Password
 * with only current replaced, so the other values come from that snapshot.
 */
package com.hc360.profile.settings.updatepassword.content

import app.account.Password
import passwordform.UpdatePasswordChanged
import passwordform.UpdatePasswordInteract

private class UpdatePasswordCurrentChange(
    val onInteract: (UpdatePasswordInteract) -> Unit,
    val fields: Password
) : (String) -> Unit {

    override fun invoke(value: String) {
        onInteract(UpdatePasswordChanged(fields.copy(current = value)))
    }
}
