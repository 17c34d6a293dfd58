/*
 * Implements AuthManager on top of a UserStorage and a WorkManager. Login checks the credentials'
 * form, logs out any stored user, stores the new one, notifies handlers and queues a
 * ValidateCredentialsWorker under the unique name "BelnovelLogin", which runs once a network is
 * connected. Logout removes the stored user, notifies handlers and cancels that work. Handlers are
 * kept in an insertion-ordered set, so each handler is held once and handlers are notified in the
 * order they were added.
 */
package com.belnovel.mobile.auth

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.InvalidUserException
import com.belnovel.mobile.User
import com.belnovel.mobile.UserStorage
import com.belnovel.mobile.ValidateCredentialsWorker
import java.util.LinkedHashSet

class BelnovelAuthManager internal constructor(private val userStorage: UserStorage, private val workManager: WorkManager) : AuthManager {
    private val userChangeListeners = LinkedHashSet<UserChangeEventHandler>()

    override val currentUser: User?
        get() = userStorage.storedUser

    override fun login(user: User) {
        // A repeated login with a user equal to the stored one does nothing: nothing is stored, no
        // handler fires and no validation work is queued.
        if (currentUser == user) return
        if(!AuthManager.hasValidURLCredentials(user)) {
            throw InvalidUserException("User credentials are not valid", user)
        }

        // Logging out first means a user switch reaches handlers as two events, (old, null) and
        // then (null, new), rather than a single (old, new).
        logout()

        userStorage.storeUser(user)
        userChangeListeners.forEach { handler -> handler.onUserChange(null, user) }

        BelnovelLog.i("Queueing validate request")
        // KEEP would leave an existing request in place, but logout has just cancelled
        // "BelnovelLogin", so each new login queues a fresh request that waits for a network
        // connection.
        workManager.enqueueUniqueWork(
                "BelnovelLogin",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<ValidateCredentialsWorker>()
                        .setConstraints(Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                        .build())
    }

    override fun logout() {
        // Handlers are notified only when storage returned a removed user. The cancel runs in
        // every case, so calling logout with nobody stored only cancels pending validation.
        userStorage.removeStoredUser()?.let { user ->
            userChangeListeners.forEach { handler -> handler.onUserChange(user, null) }
        }
        workManager.cancelUniqueWork("BelnovelLogin")
    }

    override fun addUserChangeHandler(handler: UserChangeEventHandler) {
        userChangeListeners.add(handler)
    }

    override fun removeUserChangeHandler(handler: UserChangeEventHandler) {
        userChangeListeners.remove(handler)
    }

    override fun userCanSubmitRecords(): Boolean {
        // Returns false when no user is stored, or when the stored user equals a User built from
        // four "default" values. Any other stored user may submit.
        return currentUser?.let { user -> user != User("default", "default", "default", "default") } ?: false
    }
}
