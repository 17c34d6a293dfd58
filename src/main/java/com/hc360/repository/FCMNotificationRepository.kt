/*
 * Bridges Firebase push messaging and the backend: incoming message data becomes an
 * FcmNotification, and the device's installation id and messaging token are sent to
 * NotificationApi. A token update first awaits the installation id, then the token, with each
 * Firebase Task turned into a suspending call.
 */
package com.hc360.repository

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.hc360.openapi.data.FirebaseTokenDTO
import com.hc360.repository.extensions.bodyOrThrow
import com.squareup.moshi.Moshi
import app.account.FcmNotification
import app.api.NotificationApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FCMNotificationRepository(
    private val api: NotificationApi,
    private val moshi: Moshi
) {

    /**
     * Absent keys are passed on as empty strings, and the raw extras string goes along with moshi.
     */
    fun buildNotification(data: Map<String, String>): FcmNotification {
        return app.merged.h.i(
            data["target"].orEmpty(),
            moshi,
            data["extras"].orEmpty(),
            data["targetId"].orEmpty(),
        )
    }

    suspend fun updateFirebaseToken(token: String?) {
        val firebaseId = getFirebaseId()
        // A null token falls back to the current one from FirebaseMessaging, fetched after the id
        // lookup.
        val tokenToSend = token ?: getFirebaseToken()
        api.updateFirebaseToken(FirebaseTokenDTO(firebaseId, tokenToSend)).bodyOrThrow()
    }

    /**
     * A failed Task resumes with its exception, so updateFirebaseToken throws it instead of
     * sending.
     */
    private suspend fun getFirebaseId(): String = suspendCoroutine { continuation ->
        FirebaseInstallations.getInstance().id
            .addOnSuccessListener { continuation.resume(it) }
            .addOnFailureListener { continuation.resumeWithException(it) }
    }

    private suspend fun getFirebaseToken(): String = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { continuation.resume(it) }
            .addOnFailureListener { continuation.resumeWithException(it) }
    }
}
