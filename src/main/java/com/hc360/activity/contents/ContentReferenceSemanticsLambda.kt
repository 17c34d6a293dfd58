/*
 * Sets an accessibility content description for a content reference, chosen by its type.
 */
package com.hc360.activity.contents

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.hc360.entities.ContentReference
import com.hc360.entities.ContentReferenceType

class ContentReferenceSemanticsLambda(
    private val reference: ContentReference
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // HRA and BIOSCREENING each get their own label. Every other type, including any added
        // later, falls back to "Schedule a Session".
        receiver.contentDescription = when (reference.type) {
            ContentReferenceType.HRA -> "Complete Survey"
            ContentReferenceType.BIOSCREENING -> "Manage a Screening"
            else -> "Schedule a Session"
        }
    }
}
