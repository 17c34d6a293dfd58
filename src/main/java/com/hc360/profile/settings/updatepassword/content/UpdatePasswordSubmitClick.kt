/*
 * Invoking it forwards SubmitClicked to onInteract; it performs no validity check itself.
 */
package com.hc360.profile.settings.updatepassword.content

import passwordform.SubmitClicked
import passwordform.UpdatePasswordInteract

private class UpdatePasswordSubmitClick(
    val onInteract: (UpdatePasswordInteract) -> Unit
): () -> Unit {

    override fun invoke() {
        onInteract(SubmitClicked)
    }
}
