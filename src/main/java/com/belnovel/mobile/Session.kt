package com.belnovel.mobile

import android.content.Context
import android.graphics.Bitmap
import com.belnovel.mobile.auth.UserChangeEventHandler
import com.belnovel.mobile.record.Record
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The user's session with the Belnovel platform: who is signed in, and the records queued for
 * upload on their behalf.
 */
class Session internal constructor(private val component: AppComponent) {
    private val listeners = CopyOnWriteArraySet<SessionListener>()

    private val queueListener = object : QueueListener {
        override fun onRecordProcessed(record: Record) {
            listeners.forEach { component.mainExecutor.execute(ActionRunnable(0, it, record)) }
        }

        override fun onError(record: Record, error: Throwable) {
            listeners.forEach { component.mainExecutor.execute(DispatchRunnable(it, record, error, 0)) }
        }
    }

    init {
        component.sessionQueue.queueListener = queueListener
        component.authManager.addUserChangeHandler { oldUser, newUser -> notifyUserChange(this, oldUser, newUser) }
    }

    /** The signed-in user, or null when there is no session. */
    val user: User?
        get() = component.authManager.currentUser

    /**
     * Starts a session for [user], ending any session of another user.
     *
     * @throws InvalidUserException if the user credentials are not valid
     */
    @Throws(InvalidUserException::class)
    fun startSession(user: User) {
        component.authManager.login(user)
    }

    /** Ends the session: the user is signed out and the queued records are dropped. */
    fun endSession() {
        component.authManager.logout()
    }

    fun queueRecord(record: Record, image: Bitmap? = null) {
        component.sessionQueue.queueRecord(record, image)
    }

    fun addListener(listener: SessionListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SessionListener) {
        listeners.remove(listener)
    }

    companion object {
        @Volatile
        private var instance: Session? = null

        @JvmStatic
        fun getInstance(context: Context): Session = instance ?: synchronized(this) {
            instance ?: Session(BelnovelMobile.getInstance(context).appComponent).also { instance = it }
        }

        /**
         * When the user changes, the records queued for the previous one are handed to the
         * listeners and the queue is cleared.
         */
        @JvmStatic
        fun notifyUserChange(session: Session, oldUser: User?, newUser: User?) {
            oldUser ?: return
            val outstanding = ArrayList(session.component.sessionQueue.queuedRecords)
            session.component.sessionQueue.clear()
            session.component.mainExecutor.execute(DispatchRunnable(session, oldUser, outstanding, 4))
        }

        @JvmStatic
        fun dispatchUserChange(session: Session, user: User?, records: List<Record>) {
            session.listeners.forEach { it.onUserSessionEnded(user, records) }
        }

        @JvmStatic
        fun handleUser(session: Session, user: User) {
            session.startSession(user)
        }
    }
}
