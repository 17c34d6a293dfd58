// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not served):
// only getInstance() and the registration token. The token is made once per process and never
// sent anywhere; no Firebase backend is reached.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val localToken: String = UUID.randomUUID().toString()

    /** The device's registration token, already resolved. */
    val token: Task<String>
        get() = Tasks.forResult(localToken)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
