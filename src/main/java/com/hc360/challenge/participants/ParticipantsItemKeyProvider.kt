/*
 * Maps any list item to a null key or content type.
 */
package com.hc360.challenge.participants

internal object ParticipantsItemKeyProvider : (Any) -> Any? {

    override fun invoke(item: Any): Any? {
        return null
    }

}
