package com.belnovel.mobile

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.auth.AuthManager
import com.belnovel.mobile.auth.UserChangeEventHandler
import com.belnovel.mobile.inform.InformMediaWorker
import com.belnovel.mobile.inform.V2RecordWorker
import com.belnovel.mobile.inform.apis.InformMobileApi
import com.belnovel.mobile.inform.models.DiagnosticsSchemaInner
import com.belnovel.mobile.inform.models.InformRecord
import com.belnovel.mobile.inform.storage.InformRecordStorage
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import retrofit2.Response

class SessionV2 internal constructor(dependencies: MobileInformComponent){

    private val listeners = mutableSetOf<WeakReference<Listener>>()

    val authManager: AuthManager by lazy { dependencies.authManager }

    private val mainExecutor by lazy { dependencies.mainExecutor }

    private val workManager by lazy { WorkManager.getInstance(dependencies.appContext) }

    internal val storage: InformRecordStorage by lazy { dependencies.resourceStorage }

    internal val apiClient: InformMobileApi by lazy { dependencies.v2Service }

    /**
     * Clears the queued records of the previous [User] and notifies listeners that its session ended.
     */
    private val userChangeHandler = UserChangeEventHandler { previousUser, _ ->

        runBlocking(Dispatchers.Default) {

            // A null previous user means there was no session, so nothing is cancelled, cleared or
            // reported.
            previousUser ?: return@runBlocking

            // Records are read before the clear below, so listeners still receive the outstanding
            // list of the user who left.
            val resources =

                storage.getAllRecords()

            // Work is cancelled before the storage is cleared, so no queued worker is left
            // pointing at a record that no longer exists.
            workManager.cancelAllWorkByTag(USER_WORK_TAG)

            storage.clear()

            mainExecutor.execute(DispatchRunnable(this@SessionV2, previousUser, resources, 2))

        }

    }

    companion object {

        /** Posted by [DispatchRunnable] type 2: the session of [user] ended with [resources] still queued. */
        @JvmStatic
        fun dispatchUserChange(session: SessionV2, user: User?, resources: List<InformRecord>) {
            session.listeners.forEach { it.get()?.onUserSessionEnded(user, resources) }
        }

        /** Posted by [ActionRunnable] type 3: [record] was accepted by the server. */
        @JvmStatic
        fun dispatchResourceSuccess(session: SessionV2, record: InformRecord) {
            session.listeners.forEach { it.get()?.onResourceResponse(record, null) }
        }

        /** Posted by [DispatchRunnable] type 5: the server refused [record]. */
        @JvmStatic
        fun dispatchInformResponse(session: SessionV2, record: InformRecord, response: Response<*>) {
            session.listeners.forEach { it.get()?.onResourceResponse(record, HttpException(response)) }
        }

        const val USER_WORK_TAG = "InformUserResource"

        val deviceDiagnostics by lazy {

            listOf(DiagnosticsSchemaInner("mobile_device_manufacturer",  "n/a",  Build.MANUFACTURER),
                DiagnosticsSchemaInner("mobile_device_model_number",  "n/a",  Build.MODEL),
                DiagnosticsSchemaInner("operating_system",  "n/a",  "Android"),
                DiagnosticsSchemaInner("operating_system_version",  "n/a",  Build.VERSION.RELEASE),
                DiagnosticsSchemaInner("belnovel_library_version", "n/a", "2.0.5"))

        }

        @Volatile
        private var instance: SessionV2? = null

        /**
         * Lazily connect to the V2 Inform Session
         *
         * @param context the context used to bind to the Session
         * @return the Inform V2 Session
         */
        @JvmStatic
        fun getInstance(context: Context): SessionV2 = instance ?: synchronized(this) {

            // This is checked again under the lock, and the field is @Volatile, so only one
            // session is ever created.
            instance ?: SessionV2(MobileInformComponent.getInstance(context)).also {

                instance = it

            }

        }

    }

    interface Listener {

        /**
         * Called back upon an attempt to submit a resource for upload through the [SessionV2]
         *
         * @param requested the [InformRecord] that was attempted for submission
         * @param error the [Exception] encountered attempting. if the request was successful; null will be provided.
         *
         */
        fun onResourceResponse(requested: InformRecord, error: Exception?)

        fun onUserSessionEnded(forUser: User?, outstandingResources: List<InformRecord>)

    }

    init {

        authManager.addUserChangeHandler(userChangeHandler)

        runBlocking {

            // Records left from an earlier run are queued again when the session is created, if the
            // current user can submit them; otherwise they stay stored.
            storage.getAllRecords().forEach {
                try {
                    submit(it)
                } catch (e: InvalidUserException) {
                    BelnovelLog.i("Stored resource not queued: current user cannot submit records")
                }
            }

        }

    }

    /**
     * Add a Listener to notify of various resource operation results
     *
     * @param listener the [Listener] to respond to the various operation results
     */
    fun addResourceListener(listener: Listener) {
        // Listeners are held weakly, so a listener with no other strong reference can be collected
        // and stop getting callbacks.
        listeners.add(WeakReference(listener))
    }

    /**
     * Remove a Listener that has been previously added to observe resource operation results
     *
     * @param listener the [Listener] to remove so it no longer observes the various operation results
     */
    fun removeResourceListener(listener: Listener) {
        listeners.removeIf { it.get() == listener }
    }

    // only for use internally - sets off listener callbacks
    internal suspend fun onResourceResponse(resourceId: String, response: Response<InformRecord>) {

        if(response.isSuccessful) {

            val record = response.body()

            mainExecutor.execute(ActionRunnable(3, this, record!!))

            storage.removeRecord(resourceId)

        }

        else {

            // A 401 logs out and then still falls through to the branch below, because 401 is
            // under 500, so the record is reported and removed.
            if(response.code() == 401) {

                authManager.logout()
            }

            // A 5xx response leaves the record in storage, so the next start of the session
            // submits it again. Any other failure reports the record and then drops it.
            if(response.code() >= 500){

                BelnovelLog.i("Internal Server error. Error code " + response.code())

            }else{

                // The record is read before it is removed, so the listener still gets its contents
                // with the error.
                storage.getRecord(resourceId)?.also { record -> mainExecutor.execute(DispatchRunnable(this, record, response, 5)) }

                storage.removeRecord(resourceId)

            }

        }

    }

    /**
     * Submit an [InformRecord] to Belnovel
     *
     * @throws InvalidUserException if the current [User] cannot submit records
     */
    @Throws(InvalidUserException::class)
    suspend fun submit(inform: InformRecord, image: Bitmap? = null) {

        // This check runs before anything is stored, so a user who cannot submit leaves no queued
        // record.
        if(authManager.userCanSubmitRecords().not()) {

            throw InvalidUserException("Current User cannot perform this operation", authManager.currentUser)

        }

        val id = storage.putRecord(inform)

        BelnovelLog.i("Queueing Resource for submission: $id")

        // Unique work is keyed by record id with KEEP, so a pending upload for the same id is
        // never started twice.
        workManager.beginUniqueWork(id, ExistingWorkPolicy.KEEP, V2RecordWorker.createRequest(id))

            .let { pipeline ->

                image?.let {

                    BelnovelLog.i("Enqueueing image")

                    BelnovelLog.i("Saving image to private storage")

                    storage.saveBitmapToFile(it).let { file ->

                        BelnovelLog.i("Saved image to private storage")

                        // The image upload is chained after the record worker, so it starts only
                        // once that worker succeeds.
                        InformMediaWorker.createRequest(file.toURI()).let { job ->

                            pipeline.then(listOf(job)).also {

                                BelnovelLog.i("Enqueued image")

                            }

                        }

                    }

                } ?: pipeline

            }

            .enqueue()

    }

}
