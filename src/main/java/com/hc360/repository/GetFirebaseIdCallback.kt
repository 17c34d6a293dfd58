/*
 * Wraps a coroutine Continuation as a String callback that resumes the suspended caller with the
 * received id.
 */
package com.hc360.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetFirebaseIdCallback(private val continuation: Continuation<String>) : (String) -> Unit {
    override fun invoke(id: String) {
        continuation.resume(id)
    }
}
