// Stand-in for com.google.firebase.installations.FirebaseInstallations. The served library needs a
// Firebase project's configuration and Google's installation servers, neither of which this app has;
// this one keeps only getInstance() and the installation id, made on the device once per process and
// never sent anywhere.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {

    private val localId: String = UUID.randomUUID().toString()

    /** The installation's id, already resolved. */
    val id: Task<String>
        get() = Tasks.forResult(localId)

    companion object {
        private val shared by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = shared
    }
}
