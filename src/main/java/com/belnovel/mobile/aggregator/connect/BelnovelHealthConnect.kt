/*
 * Links the app to Health Connect: it stores which record types the user subscribed to, reads
 * matching data, converts it to Inform records and queues each one through the session's submit.
 * Subscriptions are kept in SharedPreferences as read-permission strings under three keys
 * (instant, aggregate, session) and mirrored into a StateFlow; subscribe and unsubscribe rewrite
 * those keys and then reschedule a WorkManager SyncWorker. Instant and session types are tracked
 * with a Health Connect changes token that syncChanges consumes and advances, while aggregate
 * types are re-read as daily summaries by syncDailySummary. Counts of queued records go out on
 * subscriptionResults and failures on errors, and a change to a non-null user resets all stored
 * state through disconnect.
 */
package com.belnovel.mobile.aggregator.connect

import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BasalCaloriesBurnedRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.InvalidUserException
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.inform.models.InformRecord
import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Nutrition
import com.belnovel.mobile.inform.models.Sleep
import com.belnovel.mobile.inform.models.Summary
import com.belnovel.mobile.inform.models.Workout
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.changes.DeletionChange
import androidx.health.connect.client.changes.UpsertionChange
import androidx.health.connect.client.feature.HealthConnectFeatures
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ChangesResponse
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.work.WorkManager
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A class for managing the connection to Health Connect on a device.
 *
 * Refer to [subscriptionResults] for new data.
 * Refer to [errors] for errors that occur during syncs.
 * Refer to [currentSubscriptions] for the current subscribed types.
 *
 * Configure [subscriptionConfiguration] for the Sync preferences.
 */
@TargetApi(Build.VERSION_CODES.P)
class BelnovelHealthConnect internal constructor(
    private val clientProvider: () -> HealthConnectClient,
    private val session: SessionV2,
    private val workManager: WorkManager,
    internal val sharedPreferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    /**
     * Has no replay and no extra buffer, so emit in syncChanges and syncDailySummary suspends
     * until every current collector has taken the map, and a map emitted while nobody collects is
     * lost.
     */
    private val _subscriptionResults = MutableSharedFlow<Map<InformRecordType, Int>>()

    /**
     * A flow of record counts, grouped by [InformRecordType], that have been
     * queued for submission to Inform.
     *
     * @see [InformRecordType]
     */
    val subscriptionResults: Flow<Map<InformRecordType, Int>> = _subscriptionResults

    /**
     * The one extra slot lets tryEmit from non-suspending code hand an error to a slow collector;
     * when that slot is full tryEmit returns false and the error is dropped. With replay left at
     * zero, a value emitted while nothing collects is not kept.
     */
    internal val _errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    /**
     * A flow of exceptions that occurred while processing Health Connect Data.
     */
    val errors: Flow<Throwable> = _errors

    /**
     * Added to the context of each withContext and runBlocking call in this class; whatever
     * throwable it receives is forwarded to errors without further handling.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        _errors.tryEmit(throwable)
    }

    /**
     * Emits the types that the current Health Connect instance is subscribed to.
     */
    internal val _subscriptionsFlow = MutableStateFlow(fetchSubscriptionsFromPrefs(sharedPreferences))
    /**
     * Initialised from SharedPreferences at construction, so subscriptions saved by an earlier
     * process are visible before any call. Within this class, subscribe, unsubscribe and
     * disconnect replace its value after writing the preferences.
     */
    val currentSubscriptions: StateFlow<Set<KClass<out Record>>> = _subscriptionsFlow

    /**
     * The handler is registered during construction, so any instance made through getInstance
     * reacts to the first user change it sees.
     */
    init {
        /**
         * When a user is set on the session, the existing Health Connect state is reset.
         */
        session.authManager.addUserChangeHandler { oldUser, newUser ->
            if (newUser != null) {
                // runBlocking is used because the handler is not a suspend context; it blocks the
                // thread delivering the user change until work is cancelled and preferences are
                // cleared. A change to a null user does not enter this branch, so stored
                // subscriptions survive it. Permissions are not revoked here, since disconnect
                // runs with its default of false.
                runBlocking(dispatcher + errorHandler) { disconnect() }
            }
        }
    }

    /**
     * Every key below names an entry in the preferences file that getInstance opens under
     * SHARED_PREFS_NAME; the three subscription keys hold sets of read-permission strings, not
     * class names.
     */
    companion object {
        /**
         * SharedPreferences key for the subscribed daily summary record types
         */
        private const val AGGREGATE_RECORD_TYPES_KEY = "aggregate-record-subscriptions"

        /**
         * SharedPreferences Key for storing Health Connect changes tokens used for querying record updates
         *
         * @see [SharedPreferences]
         */
        private const val CHANGE_TOKEN_PREFS_KEY = "belnovel-health-connect-changes-token"

        /**
         * The Minimum Duration, in milliseconds, that needs to elapse between syncs.
         */
        const val MINIMUM_REFRESH_DURATION: Long = 900000L

        /**
         * SharedPreferences key for the subscribed instant record types
         */
        private const val INSTANT_RECORD_TYPES_KEY = "instant-record-subscriptions"

        /**
         * SharedPreferences key for the subscribed session record types
         */
        private const val SESSION_RECORD_TYPES_KEY = "session-record-subscriptions"

        /**
         * Name for shared preferences to be stored by the Belnovel Health Connect SDK
         *
         * @see [SharedPreferences]
         */
        private const val SHARED_PREFS_NAME = "belnovel.health-connect.prefs"

        /**
         * Unique work name for the one-time SyncWorker
         */
        private const val SYNC_WORKER_TAG_NAME = "belnovel-health-connect-sync-worker"

        /**
         * Tag applied to all sync work requests
         */
        private const val BELNOVEL_WORK_TAG = "belnovel-health-connect-work-tag"

        @Volatile
        private var instance: BelnovelHealthConnect? = null

        /**
         * Represents the simplest types that Health Connect surfaces data through.
         * Ambiguous records like Nutrition are not included here.
         */
        internal val supportedAggregatorPermissions: Map<KClass<out Record>, String> = mapOf(
            ActiveCaloriesBurnedRecord::class to HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class),
            BasalCaloriesBurnedRecord::class to HealthPermission.getReadPermission(BasalCaloriesBurnedRecord::class),
            DistanceRecord::class to HealthPermission.getReadPermission(DistanceRecord::class),
            FloorsClimbedRecord::class to HealthPermission.getReadPermission(FloorsClimbedRecord::class),
            HeartRateRecord::class to HealthPermission.getReadPermission(HeartRateRecord::class),
            StepsRecord::class to HealthPermission.getReadPermission(StepsRecord::class),
            TotalCaloriesBurnedRecord::class to HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class)
        )

        /**
         * Represents the types that Health Connect pushes out as a single value per read
         */
        internal val supportedInstantPermissions: Map<KClass<out Record>, String> = mapOf(
            BloodGlucoseRecord::class to HealthPermission.getReadPermission(BloodGlucoseRecord::class),
            BloodPressureRecord::class to
                HealthPermission.getReadPermission(BloodPressureRecord::class),
            BodyTemperatureRecord::class to HealthPermission.getReadPermission(BodyTemperatureRecord::class),
            OxygenSaturationRecord::class to HealthPermission.getReadPermission(OxygenSaturationRecord::class),
            WeightRecord::class to HealthPermission.getReadPermission(WeightRecord::class)
        )

        /**
         * Session types each have a dedicated reader: sleep and exercise are read as session
         * records, and nutrition as per-day aggregates plus meals. None of them goes through
         * readInternalMeasurements.
         */
        internal val supportedSessionPermissions: Map<KClass<out Record>, String> = mapOf(
            ExerciseSessionRecord::class to HealthPermission.getReadPermission(ExerciseSessionRecord::class),
            NutritionRecord::class to HealthPermission.getReadPermission(NutritionRecord::class),
            SleepSessionRecord::class to HealthPermission.getReadPermission(SleepSessionRecord::class)
        )

        /**
         * Inverse maps from permission string back to record class, used to decode the strings
         * stored in preferences. associateBy keeps the last entry for a repeated key, so each
         * lookup stays one-to-one only while every class has its own permission string.
         */
        private val sessionPermissionLookup = supportedSessionPermissions.entries.associateBy(
            { it.value }, { it.key }
        )

        private val aggregatorPermissionLookup = supportedAggregatorPermissions.entries.associateBy(
            { it.value }, { it.key }
        )

        private val instantPermissionLookup = supportedInstantPermissions.entries.associateBy(
            { it.value }, { it.key }
        )

        /**
         * Lives in the companion, so one configuration is shared by every instance; null means no
         * configuration has been set.
         */
        internal val subscriptionConfigurationFlow = MutableStateFlow<HealthConnectRefreshConfiguration?>(null)

        /**
         * Default Health Connect instance
         *
         * @param  context: the [Context] to be used when interacting with Health Connect
         * @return a Health Connect Instance.
         */
        @JvmStatic
        fun getInstance(context: Context): BelnovelHealthConnect =
            instance ?: synchronized(this) {
                // Double-checked locking: the second null test inside synchronized stops two
                // threads that both saw null on the fast path from building two instances. Each
                // dependency is obtained from its own getInstance for the passed context.
                instance ?: BelnovelHealthConnect(
                    HealthClientProvider(context),
                    SessionV2.getInstance(context),
                    WorkManager.getInstance(context),
                    BelnovelMobile.getInstance(context).storageComponent.storageManager.getSharedPreferences(
                        SHARED_PREFS_NAME
                    ),
                    Dispatchers.Default,
                ).also { instance = it }
            }

        /**
         * Static method for determining is a target platform can utilize
         * Health Connect
         *
         * @param context [Context] used to query the Health Connect provider
         * @return SDK Status
         */
        @JvmStatic
        fun getPlatformStatus(context: Context): Int =
            HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata")

        /**
         * Custom permissions contract for checking and requesting
         * Health Connect permissions.
         */
        @JvmStatic
        fun createPermissionContract(): HealthPermissionsContract =
            HealthPermissionsContract()

        /**
         * The current Refresh Configuration, shared by all instances.
         */
        @JvmStatic
        var subscriptionConfiguration: HealthConnectRefreshConfiguration?
            get() = subscriptionConfigurationFlow.value
            set(value) {
                // Writing through the StateFlow lets collectors of subscriptionConfigurationFlow
                // see each new value; an equal value emits nothing, because StateFlow skips equal
                // values.
                subscriptionConfigurationFlow.value = value
            }

        /**
         * The Finite set of Health Connect Types that are supported
         * by Belnovel's Health Connect SDK.
         *
         * @return The Supported Record Types for Health Connect
         */
        @JvmStatic
        fun getSupportedTypes(): Set<KClass<out Record>> =
            supportedInstantPermissions.keys + supportedAggregatorPermissions.keys + supportedSessionPermissions.keys

        /**
         * Each string is tried in the instant, aggregate and session lookups in that order.
         * Strings that match none are dropped by mapNotNull instead of causing a failure. For
         * example, a set holding the steps read permission and an unknown string yields just
         * StepsRecord::class.
         */
        private fun asHealthConnectSubscriptions(recordTypes: Set<String>): Set<KClass<out Record>> =
            recordTypes.mapNotNull { type ->
                instantPermissionLookup[type]
                    ?: aggregatorPermissionLookup[type]
                    ?: sessionPermissionLookup[type]
            }.toSet()

        /**
         * Counts records per InformRecordType, walking the enum entries in declaration order and
         * filtering the whole list once per type. A type with no records gets no key, so an empty
         * list yields an empty map. For example, three records of one type and one of another give
         * a two-entry map with values 3 and 1.
         */
        private fun asRecordResponse(measurements: List<InformRecord>): Map<InformRecordType, Int> =
            InformRecordType.entries.fold(mutableMapOf()) { recordTotals, type ->
                measurements.filter { record -> record.type == type }
                    .takeIf { filtered -> filtered.isNotEmpty() }
                    ?.also { records ->
                        recordTotals[type] = records.size
                    }

                recordTotals
            }

        /**
         * Each of the three keys is read on its own, and a missing key becomes an empty set, so a
         * fresh or cleared preferences file yields no subscriptions.
         */
        internal fun fetchSubscriptionsFromPrefs(preferences: SharedPreferences): Set<KClass<out Record>> {
            val sessionRecords = preferences.getStringSet(
                SESSION_RECORD_TYPES_KEY,
                null
            ).orEmpty()

            val instantRecords = preferences.getStringSet(
                INSTANT_RECORD_TYPES_KEY,
                null
            ).orEmpty()

            val aggregateRecords = preferences.getStringSet(
                AGGREGATE_RECORD_TYPES_KEY,
                null
            ).orEmpty()

            // The union removes duplicate strings, and asHealthConnectSubscriptions returns a Set,
            // so a type stored under more than one key still appears once.
            val recordStrings = aggregateRecords.union(instantRecords).union(sessionRecords)

            return asHealthConnectSubscriptions(recordStrings)
        }

        /**
         * Returns null for a class found in none of the three maps; callers use mapNotNull, so
         * such a class is never written to preferences.
         */
        internal fun KClass<out Record>.asPermissionString(): String? =
            supportedInstantPermissions[this]
                ?: supportedAggregatorPermissions[this]
                ?: supportedSessionPermissions[this]

        /**
         * Decodes a single permission string in the same lookup order that
         * asHealthConnectSubscriptions uses.
         */
        internal fun String.asRecordClass(): KClass<out Record>? =
            instantPermissionLookup[this]
                ?: aggregatorPermissionLookup[this]
                ?: sessionPermissionLookup[this]
    }

    /**
     * Submits a subscription to the specified type.
     * Convenience overload of [subscribe] for a single type.
     *
     * @param type: the record type to be synced
     * @throws [IllegalArgumentException] if the type is not in the
     * supported lists.
     *
     * @see [getSupportedTypes]
     *
     */
    @SuppressLint("ApplySharedPref")
    suspend fun subscribe(type: KClass<out Record>) {
        // Only this single-type overload validates its argument; the set overload drops
        // unsupported types when it intersects the request with the supported maps.
        require(type in getSupportedTypes()) {
            "Type is not available for subscription. " +
                    "Please check supported types with getSupportedTypes()"
        }

        subscribe(setOf(type))
    }

    /**
     * Submits a subscription to the specified types.
     *
     * @param recordTypes: the record types to be synced
     * @throws [InvalidUserException] if the current user cannot submit records.
     *
     * @see [getSupportedTypes]
     *
     */
    @SuppressLint("ApplySharedPref")
    suspend fun subscribe(recordTypes: Set<KClass<out Record>>): Unit =
        withContext(dispatcher + errorHandler) {
            // Checked first, so nothing is read or written for a user who cannot submit; the
            // InvalidUserException propagates to the caller through withContext.
            if (!session.authManager.userCanSubmitRecords()) {
                throw InvalidUserException("Current User cannot perform this operation")
            }
            // Fast path: when every requested type is already stored, only the worker is
            // rescheduled. An empty request set also lands here, because containsAll of an empty
            // set is true.
            if (currentSubscriptions.value.containsAll(recordTypes)) {
                BelnovelLog.i("Already subscribed to requested data types")
                enqueuePeriodicSyncWorker()
                return@withContext
            }


            // The existing sets are decoded from the stored strings so that the unions below
            // compare record classes; a missing key counts as empty.
            val existingInstantSet =
                sharedPreferences.getStringSet(INSTANT_RECORD_TYPES_KEY, null)
                    ?.let(::asHealthConnectSubscriptions)
                    ?: emptySet()

            val existingAggregateSet =
                sharedPreferences.getStringSet(AGGREGATE_RECORD_TYPES_KEY, null)
                    ?.let(::asHealthConnectSubscriptions)
                    ?: emptySet()

            val existingSessionSet =
                sharedPreferences.getStringSet(SESSION_RECORD_TYPES_KEY, null)
                    ?.let(::asHealthConnectSubscriptions)
                    ?: emptySet()

            // intersect splits the request by category: each requested class lands in the one map
            // that contains it. For example, requesting StepsRecord and WeightRecord with
            // WeightRecord already stored adds Steps to allAggregates only, and allInstants stays
            // equal to the existing set.
            val allInstants = existingInstantSet
                .union(recordTypes.intersect(supportedInstantPermissions.keys))

            val allAggregates = existingAggregateSet
                .union(recordTypes.intersect(supportedAggregatorPermissions.keys))

            val allSessions = existingSessionSet
                .union(recordTypes.intersect(supportedSessionPermissions.keys))

            // All puts go through this one editor and are written together by the commit below, so
            // the token and the sets are stored in one step.
            val editor = sharedPreferences.edit()

            BelnovelLog.i("Subscribing to Health Connect Records")

            // The change token is rebuilt only when new instant or session types appear. Adding
            // only aggregate types never touches the token, because aggregates are re-read as
            // daily summaries instead of being tracked as changes.
            if (
                !existingSessionSet.containsAll(allSessions)
                || !existingInstantSet.containsAll(allInstants)
            ) {
                // Runs first so that changes pending under the old token are read and submitted
                // before that token is replaced; with no stored token it returns at once.
                syncChanges()

                // Includes the instant and session types already subscribed, not only the new
                // ones, because the new token must cover every tracked type.
                val newTypes = allInstants.union(allSessions).toSet()

                // Read the current data of every instant and session type before creating the change token
                for (type in newTypes) {
                    // Backfill before the token exists, with each reader submitting what it reads.
                    // Sleep covers the start of yesterday through the end of today, so a night
                    // that began yesterday is caught. Workouts and nutrition cover today, and
                    // instant measurements run from today's midnight up to now.
                    when (type) {
                        SleepSessionRecord::class -> readSleep(LocalDate.now().minusDays(1))
                        ExerciseSessionRecord::class -> readWorkouts(LocalDate.now())
                        NutritionRecord::class -> readNutrition(LocalDate.now())
                        else -> readMeasurements(type, LocalDate.now().atStartOfDay())
                    }
                }

                BelnovelLog.i("Creating Change Token for ${newTypes.joinToString(", ")}}")
                // Requested after the backfill, so later changes are reported relative to this
                // point. If this call throws, the editor is never committed, and the stored sets
                // and token stay as they were.
                val changesToken = getHealthConnectClient().getChangesToken(ChangesTokenRequest(newTypes))
                // Overwrites any earlier token; after the commit the old one is not used again.
                editor.putString(CHANGE_TOKEN_PREFS_KEY, changesToken)
                BelnovelLog.i("Created Change Token for ${newTypes.joinToString(", ")}")
                BelnovelLog.d("token: $changesToken")

                // Sets are stored as permission strings, which is the form that the lookup maps
                // decode.
                val instantStrings =
                    allInstants.mapNotNull { type -> type.asPermissionString() }
                editor.putStringSet(INSTANT_RECORD_TYPES_KEY, instantStrings.toSet())

                val sessionStrings =
                    allSessions.mapNotNull { type -> type.asPermissionString() }
                editor.putStringSet(SESSION_RECORD_TYPES_KEY, sessionStrings.toSet())

                BelnovelLog.i("Subscribed to ${newTypes.joinToString(", ")}")
            }


            // Aggregate types only need to be stored; syncDailySummary checks this key on each run
            // to decide whether to request summaries.
            if (!existingAggregateSet.containsAll(allAggregates)) {
                BelnovelLog.i("Subscribing to new Daily Summary types")

                val aggregateString =
                    allAggregates.mapNotNull { type -> type.asPermissionString() }
                editor.putStringSet(AGGREGATE_RECORD_TYPES_KEY, aggregateString.toSet())
                BelnovelLog.i("Subscribed to Daily Summary")
            }

            // commit writes synchronously and returns a success flag, which is ignored here; the
            // ApplySharedPref suppression on the method covers this choice.
            editor.commit()

            // The flow is rebuilt from preferences rather than from the local unions, so it shows
            // exactly what was stored.
            _subscriptionsFlow.value = fetchSubscriptionsFromPrefs(sharedPreferences)
            // Called after the flow update because enqueuePeriodicSyncWorker reads
            // currentSubscriptions to choose between cancelling and scheduling.
            enqueuePeriodicSyncWorker()
            BelnovelLog.i("Subscribed to Health Connect Records")

        }

    /**
     * Disconnects Belnovel from the Native Health Connect store.
     *
     * Cancels all sync work, clears the stored subscriptions and,
     * if requested, revokes all Health Connect permissions.
     */
    @SuppressLint("ApplySharedPref")
    suspend fun disconnect(revokePermissions: Boolean = false): Unit =
        withContext(dispatcher + errorHandler) {
            BelnovelLog.i("Disconnecting Health Connect")
            // Both the periodic and the one-time requests carry BELNOVEL_WORK_TAG, so cancelling by
            // tag stops either kind.
            workManager.cancelAllWorkByTag(BELNOVEL_WORK_TAG)
            // clear removes every key in this preferences file, including the three subscription
            // sets and the change token. A later subscribe therefore starts without a token, and
            // syncChanges returns at once until subscribe creates one.
            sharedPreferences.edit().clear().commit()

            // Revocation goes through getHealthConnectClient; if obtaining the client fails, the
            // exception is reported on errors and rethrown after the preferences were already
            // cleared.
            if (revokePermissions) {
                getHealthConnectClient().permissionController.revokeAllPermissions()
            }

            // Set directly to empty rather than re-read, matching the cleared preferences.
            _subscriptionsFlow.value = emptySet()
            BelnovelLog.i("Disconnected Health Connect")
        }

    /**
     * Picks one of three outcomes from the current subscriptions and the background-read check:
     * cancel everything, schedule periodic work, or queue a single run.
     */
    internal suspend fun enqueuePeriodicSyncWorker(): Unit = withContext(dispatcher + errorHandler) {
        // With nothing subscribed, any scheduled sync is cancelled by tag, which covers both the
        // periodic and the one-time request.
        if (currentSubscriptions.value.isEmpty()) {
            BelnovelLog.i("Subscriptions are empty")
            BelnovelLog.i("Cancelling SyncWorker")
            workManager.cancelAllWorkByTag(BELNOVEL_WORK_TAG)
            BelnovelLog.i("Cancelled SyncWorker")

            return@withContext
        }

        // Periodic work is scheduled only when background reads are available and granted;
        // otherwise a one-time request is queued, and it runs once per enqueue.
        if (hasBackgroundReadPermission()) {

            BelnovelLog.i("Enqueueing Periodic SyncWorker")

            // TimeUnit.MILLISECONDS.toMillis returns its argument unchanged, so the interval is
            // 900000 ms, which is 15 minutes.
            val workRequestBuilder = PeriodicWorkRequest.Builder(SyncWorker::class.java, TimeUnit.MILLISECONDS.toMillis(MINIMUM_REFRESH_DURATION), TimeUnit.MILLISECONDS)

            val workRequest = workRequestBuilder
                .addTag(BELNOVEL_WORK_TAG)
                .build()

            // The unique work name equals the tag. CANCEL_AND_REENQUEUE replaces any existing
            // periodic request with this one, so each call restarts the schedule.
            workManager.enqueueUniquePeriodicWork(
                BELNOVEL_WORK_TAG,
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                workRequest
            )

            BelnovelLog.i("Enqueued Periodic SyncWorker")

        } else {
            BelnovelLog.i("Enqueueing SyncWorker")

            val workRequest = OneTimeWorkRequest.Builder(SyncWorker::class.java)
                .addTag(BELNOVEL_WORK_TAG)
                .build()

            // KEEP leaves an already queued or running one-time request in place and discards this
            // one, so repeated calls do not stack syncs.
            workManager.enqueueUniqueWork(
                SYNC_WORKER_TAG_NAME,
                ExistingWorkPolicy.KEEP,
                workRequest
            )

            BelnovelLog.i("Enqueued SyncWorker")
        }
    }

    /**
     * A helper function for verifying the applications background
     * permissions before syncing in the background.
     *
     * @return if the application has background read permissions
     */
    internal suspend fun hasBackgroundReadPermission(): Boolean {
        // A feature status of 2 means the background read feature is available
        val status = getHealthConnectClient().features.getFeatureStatus(HealthConnectFeatures.FEATURE_READ_HEALTH_DATA_IN_BACKGROUND)
        if (status != 2) return false

        // Reached only after the feature check passed; background reads then also need the
        // background permission among the granted ones.
        val grantedPermissions = getHealthConnectClient().permissionController.getGrantedPermissions()
        return "android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND" in grantedPermissions
    }

    /**
     * A helper function for checking if the record is available for read access
     *
     * @param type: the record type going to be read
     *
     * @return if the record type has read permissions granted
     */
    suspend fun hasReadPermission(type: KClass<out Record>): Boolean = withContext(dispatcher + errorHandler) {
        // Queries the granted permissions on every call, so a caller that checks several types
        // makes one Health Connect request per type.
        getHealthConnectClient().permissionController
            .getGrantedPermissions()
            .contains(HealthPermission.getReadPermission(type))
    }

    /**
     * Reads and submits per-day nutrition for the range, then reports how many records were queued
     * for each type.
     */
    suspend fun readDailyNutrition(
        start: LocalDate,
        end: LocalDate = LocalDate.now(),
    ): Map<InformRecordType, Int> {
        val nutrition = readNutrition(start, end)

        return asRecordResponse(nutrition.toList())
    }

    /**
     * An on-demand API for reading daily summary data from Health Connect
     * and submitting it to Inform.
     * This will take the start and end as local dates for the given period
     * and read all data points for those ranges.
     */
    suspend fun readDailySummary(
        start: LocalDate = LocalDate.now().minusDays(1),
        end: LocalDate = LocalDate.now()
    ): Map<InformRecordType, Int> {
        // All submission happens inside readInternalDailySummaries; this wrapper only turns the
        // returned list into per-type counts.
        val measurements = readInternalDailySummaries(start, end)

        return asRecordResponse(measurements.toList())
    }

    /**
     * An on-demand helper method for summary data from HealthConnect
     * This will take the start and end as local dates for the given period
     * and read all data points for those ranges
     */
    @SuppressLint("RestrictedApi")
    internal suspend fun readInternalDailySummaries(
        start: LocalDate = LocalDate.now().minusDays(1),
        end: LocalDate = LocalDate.now()
    ): List<Summary> = withContext(dispatcher + errorHandler) {
        if (!session.authManager.userCanSubmitRecords()) {
            throw InvalidUserException("Current User cannot perform this operation")
        }

        // Filled by the fold below. The fold returns this same mutable set, so its result can be
        // ignored.
        val aggregatorSet = mutableSetOf<AggregateMetric<*>>()

        // ExerciseSessionRecord is a session type, but it is added here so its daily metric is included alongside
        // the aggregate types.
        val possibleSummaries = supportedAggregatorPermissions.keys
            .plus(ExerciseSessionRecord::class)

        // Eight candidate types are checked: the seven aggregate types plus ExerciseSessionRecord.
        // Only those with granted read permission contribute metrics. For example, granting steps
        // and heart rate yields four metrics: COUNT_TOTAL plus BPM_MIN, BPM_MAX and BPM_AVG.
        val granted = possibleSummaries.filter { hasReadPermission(it) }

        granted.fold(aggregatorSet) { aggregationSet, type ->
            when (type) {
                ExerciseSessionRecord::class -> aggregationSet.add(ExerciseSessionRecord.EXERCISE_DURATION_TOTAL)
                ActiveCaloriesBurnedRecord::class -> aggregationSet.add(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL)
                BasalCaloriesBurnedRecord::class -> aggregationSet.add(BasalCaloriesBurnedRecord.BASAL_CALORIES_TOTAL)
                DistanceRecord::class -> aggregationSet.add(DistanceRecord.DISTANCE_TOTAL)
                FloorsClimbedRecord::class -> aggregationSet.add(FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL)
                TotalCaloriesBurnedRecord::class -> aggregationSet.add(TotalCaloriesBurnedRecord.ENERGY_TOTAL)
                // HeartRateRecord contributes three metrics to the request, while every other granted type
                // adds one.
                HeartRateRecord::class -> {
                    aggregationSet.add(HeartRateRecord.BPM_MIN)
                    aggregationSet.add(HeartRateRecord.BPM_MAX)
                    aggregationSet.add(HeartRateRecord.BPM_AVG)
                }
                StepsRecord::class -> aggregationSet.add(StepsRecord.COUNT_TOTAL)
            }

            aggregationSet
        }

        // Tested after the fold, so when nothing is granted the method returns before any client
        // is obtained or any request is sent.
        if (granted.isEmpty()) {
            BelnovelLog.i("No Daily Summary types have been granted READ access")
            return@withContext emptyList()
        }

        BelnovelLog.i("Reading summary for ${
            aggregatorSet.joinToString { metric -> metric.toString() }
        } from $start to $end")

        val client = getHealthConnectClient()

        val startTime = start.atStartOfDay()
        // The end is the midnight after the end date, so the end day is included in full. With the
        // defaults, yesterday to today, the range covers two whole days and the grouping yields up
        // to two periods.
        val endTime = end.plusDays(1).atTime(LocalTime.MIN)
        // Throws IllegalArgumentException when start is after end. A start equal to end still
        // passes and covers one day.
        require(startTime.isBefore(endTime)) { "end time needs be after start time" }

        // Period.ofDays(1) on local date-times groups by calendar day in local time, so each
        // result bucket corresponds to one day.
        val dailyPeriodRequest = AggregateGroupByPeriodRequest(
            aggregatorSet,
            TimeRangeFilter.between(startTime, endTime),
            Period.ofDays(1)
        )

        val result = client.aggregateGroupByPeriod(dailyPeriodRequest)

        BelnovelLog.i("Read ${result.size} daily periods from $start to $end")

        // Each returned bucket becomes exactly one Summary, and map keeps the order of the
        // buckets.
        val summaries = result.map { it.asInformSummary() }


        // Summaries are submitted one at a time in the order returned. If submit throws, later
        // days are not queued and the exception leaves this method.
        for (summary in summaries) {
            BelnovelLog.i("Queueing Summary ${summary.logId}")
            session.submit(summary)
            BelnovelLog.i("Queued Summary ${summary.logId}")
        }

        return@withContext summaries
    }

    /**
     * Reads the measurements of the given type from Health Connect
     * between start and end and submits them to Inform.
     */
    internal suspend fun <T : Record> readInternalMeasurements(
        type: KClass<out T>,
        start: LocalDateTime,
        end: LocalDateTime = LocalDateTime.now()
    ): List<Measurement> = withContext(dispatcher + errorHandler) {
        // The user check runs before argument validation, so an invalid user gets
        // InvalidUserException even when the type is unsupported.
        if (!session.authManager.userCanSubmitRecords()) {
            throw InvalidUserException("Current User cannot perform this operation")
        }

        // Only instant types are accepted. Aggregate types such as StepsRecord fail here and are
        // read through readInternalDailySummaries instead.
        require(supportedInstantPermissions.containsKey(type)) {
            "Unsupported Record Type"
        }

        BelnovelLog.i("Readings Measurements for $type from $start to $end")

        val client = getHealthConnectClient()

        // Unlike the date-based readers, this range uses exact date-times, so equal start and end
        // values fail the check.
        require(start.isBefore(end)) { "end time needs be after start time" }

        // Records that asInformMeasurement maps to null are dropped, so the returned list, and the
        // counts built from it, can be shorter than what Health Connect returned.
        val measurements =
            client
                .readRecords(
                    ReadRecordsRequest(
                        type,
                        TimeRangeFilter.between(start, end)
                    )
                )
                .records
                .mapNotNull { it.asInformMeasurement() }

        BelnovelLog.i("Read Measurements for $type from $start to $end")

        for (measurement in measurements) {
            BelnovelLog.i("Queueing Measurement ${measurement.logId}")
            session.submit(measurement)
            BelnovelLog.i("Queued Measurement ${measurement.logId}")
        }

        return@withContext measurements
    }

    /**
     * Reads sleep sessions for whole local days, from the start of start to the last instant of
     * end, and submits each converted session before returning the list.
     */
    internal suspend fun readInternalSleep(
        start: LocalDate,
        end: LocalDate = LocalDate.now(),
    ): List<Sleep> = withContext(dispatcher + errorHandler) {
        if (!session.authManager.userCanSubmitRecords()) {
            throw InvalidUserException("Current User cannot perform this operation")
        }

        BelnovelLog.i("Reading Sleep from $start to $end")

        val client = getHealthConnectClient()

        val startTime = start.atStartOfDay()
        // LocalTime.MAX is one nanosecond before midnight, so the end day is included in full.
        // When start equals end the range is a single day and still passes the check below.
        val endTime = end.atTime(LocalTime.MAX)
        require(startTime.isBefore(endTime)) { "end time needs be after start time" }

        // The positional arguments mean: no data-origin filter, ascending order, a page size of
        // 1000 and no page token. One page is read, and the response's page token is not used to
        // fetch more.
        val sleepSessions =
            client
                .readRecords(
                    ReadRecordsRequest(
                        SleepSessionRecord::class,
                        TimeRangeFilter.between(startTime, endTime),
                        emptySet(),
                        true,
                        1000,
                        null
                    )
                )
                .records
                .mapNotNull { it.asInformSleep() }


        BelnovelLog.i("Read Sleep from $start to $end")

        for (sleep in sleepSessions) {
            BelnovelLog.i("Queueing Sleep ${sleep.logId}")
            session.submit(sleep)
            BelnovelLog.i("Queued Sleep ${sleep.logId}")
        }

        return@withContext sleepSessions
    }

    /**
     * Uses the same window and read shape as readInternalSleep, applied to exercise sessions
     * mapped to Workout.
     */
    internal suspend fun readInternalWorkouts(
        start: LocalDate,
        end: LocalDate = LocalDate.now()
    ): List<Workout> = withContext(dispatcher + errorHandler) {
        if (!session.authManager.userCanSubmitRecords()) {
            throw InvalidUserException("Current User cannot perform this operation")
        }

        BelnovelLog.i("Reading Workouts from $start to $end")

        val client = getHealthConnectClient()

        val startTime = start.atStartOfDay()
        val endTime = end.atTime(LocalTime.MAX)
        require(startTime.isBefore(endTime)) { "end time needs be after start time" }

        val workouts =
            client
                .readRecords(
                    ReadRecordsRequest(
                        ExerciseSessionRecord::class,
                        TimeRangeFilter.between(startTime, endTime),
                        emptySet(),
                        true,
                        1000,
                        null
                    )
                )
                .records
                .mapNotNull { it.asInformWorkout() }

        BelnovelLog.i("Read Workouts from $start to $end")

        for (workout in workouts) {
            BelnovelLog.i("Queueing Workout ${workout.logId}")
            session.submit(workout)
            BelnovelLog.i("Queued Workout ${workout.logId}")
        }

        return@withContext workouts
    }

    /**
     * An on-demand API for reading measurements of the given type from
     * Health Connect and submitting them to Inform.
     * This will take the start and end as local date times for the given period
     * and read all data points for those ranges.
     */
    suspend fun <T : Record> readMeasurements(
        type: KClass<out T>,
        start: LocalDateTime,
        end: LocalDateTime = LocalDateTime.now()
    ): Map<InformRecordType, Int> {
        // The type parameter only bounds the class; readInternalMeasurements is what requires it
        // to be an instant type.
        val measurements = readInternalMeasurements(type, start, end)

        return asRecordResponse(measurements.toList())
    }

    /**
     * Produces one Nutrition per local day in the range. Per-day totals come from an aggregate
     * request, and each is converted together with the full list of meal records read for the
     * whole range. Every result is submitted before it is returned, and syncChanges relies on this
     * when it skips Nutrition.
     */
    internal suspend fun readNutrition(
        start: LocalDate,
        end: LocalDate = LocalDate.now()
    ): List<Nutrition> = withContext(dispatcher + errorHandler) {
        if (!session.authManager.userCanSubmitRecords()) {
            throw InvalidUserException("Current User cannot perform this operation")
        }

        BelnovelLog.i("Readings Nutrition from $start to $end")

        // The eleven nutrient totals are requested together in a single aggregate call instead of
        // one call per nutrient.
        val nutritionSummarySet = setOf(
            NutritionRecord.CALCIUM_TOTAL,
            NutritionRecord.CHOLESTEROL_TOTAL,
            NutritionRecord.DIETARY_FIBER_TOTAL,
            NutritionRecord.ENERGY_TOTAL,
            NutritionRecord.PROTEIN_TOTAL,
            NutritionRecord.SATURATED_FAT_TOTAL,
            NutritionRecord.SODIUM_TOTAL,
            NutritionRecord.SUGAR_TOTAL,
            NutritionRecord.TOTAL_CARBOHYDRATE_TOTAL,
            NutritionRecord.TOTAL_FAT_TOTAL,
            NutritionRecord.UNSATURATED_FAT_TOTAL
        )

        // Uses the same bounds as the meal read below: midnight of start to the last instant of
        // end.
        val summaryStartTime = start.atStartOfDay()
        val summaryEndTime = end.atTime(LocalTime.MAX)
        require(summaryStartTime.isBefore(summaryEndTime)) { "end time needs be after start time" }

        // Built before the meals are read but sent only after them, so each period can be paired
        // with the meal list.
        val nutritionRequest = AggregateGroupByPeriodRequest(
            nutritionSummarySet,
            TimeRangeFilter.between(summaryStartTime, summaryEndTime),
            Period.ofDays(1)
        )

        BelnovelLog.i("Reading meals for $start")

        val client = getHealthConnectClient()

        val mealsStartTime = start.atStartOfDay()
        val mealsEndTime = end.atTime(LocalTime.MAX)
        require(mealsStartTime.isBefore(mealsEndTime)) { "end time needs be after start time" }

        // Reads one page of up to 1000 meal records, oldest first; the whole list is passed to
        // every daily period.
        val meals = client
            .readRecords(
                ReadRecordsRequest(
                    NutritionRecord::class,
                    TimeRangeFilter.between(mealsStartTime, mealsEndTime),
                    emptySet(),
                    true,
                    1000,
                    null
                )
            )
            .records

        BelnovelLog.i("Read ${meals.size} records for $start")

        BelnovelLog.i("Reading Nutrition Summary for $start")

        // A separate call to getHealthConnectClient, which asks the provider for a client again.
        val summaries = getHealthConnectClient()
            .aggregateGroupByPeriod(
                nutritionRequest
            )
            .map { it.asInformNutrition(meals) }

        BelnovelLog.i("Read ${summaries.size} Nutrition Summary periods")

        // Submission happens here, so callers of readNutrition must not submit the returned items
        // a second time.
        for (summary in summaries) {
            BelnovelLog.i("Queueing Nutrition ${summary.logId}")
            session.submit(summary)
            BelnovelLog.i("Queued Nutrition ${summary.logId}")
        }


        return@withContext summaries

    }

    /**
     * Public wrapper that reads and submits sleep, then returns the per-type counts.
     */
    suspend fun readSleep(
        start: LocalDate,
        end: LocalDate = LocalDate.now(),
    ): Map<InformRecordType, Int> {
        val sleepSessions = readInternalSleep(start, end)

        return asRecordResponse(sleepSessions)
    }

    suspend fun readWorkouts(
        start: LocalDate,
        end: LocalDate = LocalDate.now()
    ): Map<InformRecordType, Int> {
        val workouts = readInternalWorkouts(start, end)

        return asRecordResponse(workouts)
    }

    /**
     * Drives incremental sync for instant and session types. It reads the changes since the stored
     * token, turns upserts into Inform records, submits them and stores the next token. It never
     * creates a first token; subscribe does that.
     */
    @SuppressLint("ApplySharedPref")
    internal suspend fun syncChanges(): Unit = withContext(dispatcher + errorHandler) {
        // No token means no instant or session type has been subscribed yet, or disconnect cleared
        // it; in that case nothing is read.
        val currentToken =
            sharedPreferences.getString(CHANGE_TOKEN_PREFS_KEY, null) ?: return@withContext

        // Only one getChanges response is processed per run, and its nextChangesToken is the value
        // stored at the end.
        val existingChangeToken: ChangesResponse =
            getHealthConnectClient().getChanges(currentToken)

        // When b() reports true, no changes are read or submitted during this run; a new token
        // for the subscribed instant and session types replaces the stored one.
        if (existingChangeToken.changesTokenExpired) {
            BelnovelLog.i("Change Token is expired. Generating a new token")
            // The replacement token covers the instant and session types currently stored, so
            // types removed by unsubscribe stop being tracked from this point.
            val initialChanges = getHealthConnectClient()
                .getChangesToken(ChangesTokenRequest(asHealthConnectSubscriptions(
                    sharedPreferences.getStringSet(INSTANT_RECORD_TYPES_KEY, null).orEmpty() +
                        sharedPreferences.getStringSet(SESSION_RECORD_TYPES_KEY, null).orEmpty())))
            sharedPreferences.edit().putString(CHANGE_TOKEN_PREFS_KEY, initialChanges).commit()
            BelnovelLog.i("Created Change Token}")
            BelnovelLog.d("Token: $initialChanges")
            return@withContext
        }

        // Deletions are only logged and never submitted. Change kinds other than the two handled
        // here are ignored. readNutrition reads and submits whole days, so it runs once for the
        // days of several meals. Unsubscribing keeps the token, which still covers the removed
        // type, so a change of a type that is no longer subscribed is skipped.
        val subscribed = fetchSubscriptionsFromPrefs(sharedPreferences)
        // Keyed by the start and end local dates of each meal, so readNutrition runs once per
        // distinct pair. For example, two meals on the same day trigger one read, while a meal
        // running past midnight produces a different pair and a second read.
        val nutritionDays = mutableSetOf<Pair<LocalDate, LocalDate>>()
        val responseMeasurements: List<InformRecord> = existingChangeToken.changes.flatMap { change ->
            when (change) {
                is UpsertionChange -> if (change.record::class !in subscribed) emptyList() else {
                    when (change.record) {
                        is NutritionRecord -> {
                            // Dates use the system default zone, which matches the local-day
                            // windows that readNutrition builds.
                            val days = (change.record as NutritionRecord).startTime.atZone(ZoneId.systemDefault())
                                .toLocalDate() to (change.record as NutritionRecord).endTime.atZone(ZoneId.systemDefault()).toLocalDate()
                            // readNutrition has already submitted its results; returning them here
                            // only adds them to the counts.
                            if (nutritionDays.add(days)) readNutrition(days.first, days.second) else emptyList()
                        }
                        is SleepSessionRecord -> listOfNotNull((change.record as SleepSessionRecord).asInformSleep())
                        is ExerciseSessionRecord -> listOfNotNull((change.record as ExerciseSessionRecord).asInformWorkout())
                        else -> listOfNotNull((change.record).asInformMeasurement())
                    }
                }
                is DeletionChange -> {
                    BelnovelLog.d("Record deleted: ${change.recordId} ")
                    emptyList()
                }
                else -> emptyList()
            }
        }

        BelnovelLog.i("Success fetching ${responseMeasurements.size} resources since last sync")

        // When no change maps to a record, the method returns without storing nextChangesToken, so
        // the next run reads again from the same stored token.
        if (responseMeasurements.isEmpty()) {
            return@withContext
        }

        BelnovelLog.i("Queueing ${responseMeasurements.size} resource")

        // Records are submitted before the next token is stored. A failure during submission
        // therefore leaves the old token in place, and the same changes are read on the next run.
        for (record in responseMeasurements) {
            // readNutrition has already submitted its daily summaries.
            if (record is Nutrition) continue
            BelnovelLog.d("Queueing ${record.type} ${record.logId}")
            session.submit(record)
            BelnovelLog.d("Queued ${record.type} ${record.logId}")
        }

        BelnovelLog.i("Queued ${responseMeasurements.size} measurements")
        // The counts include the Nutrition summaries submitted inside readNutrition, even though
        // the loop above skipped them.
        _subscriptionResults.emit(asRecordResponse(responseMeasurements))

        BelnovelLog.i("Storing next Change Token")
        // Stored only after submission and the emit. Because emit suspends until collectors take
        // the map, the token is saved after that point.
        sharedPreferences.edit().putString(CHANGE_TOKEN_PREFS_KEY, existingChangeToken.nextChangesToken).commit()

        BelnovelLog.i("Stored next Change Token")
        BelnovelLog.d("Token: ${existingChangeToken.nextChangesToken}")
    }

    /**
     * Summaries for yesterday and today are read again on every run, so the same days can be
     * submitted more than once across runs.
     */
    @SuppressLint("ApplySharedPref")
    internal suspend fun syncDailySummary(): Unit = withContext(dispatcher + errorHandler) {
        val aggregates =
            sharedPreferences.getStringSet(AGGREGATE_RECORD_TYPES_KEY, null).orEmpty()

        // The stored strings are only tested for presence. readDailySummary chooses its metrics
        // from granted permissions, not from this set.
        if (aggregates.isEmpty()) return@withContext

        val summaryResponse = readDailySummary()

        _subscriptionResults.emit(summaryResponse)
    }

    /**
     * Removes the association between this application and the
     * provided Health Connect Record Type.
     *
     * No change will be made to the sync if the associated type
     * is not subscribed.
     *
     * @param type: the record type to be removed from syncing
     */
    @SuppressLint("ApplySharedPref")
    suspend fun unsubscribe(type: KClass<out Record>): Unit = withContext(dispatcher + errorHandler) {
        BelnovelLog.i("Unsubscribing from ${type.qualifiedName}")
        // All edits go through one editor. Each branch commits before updating the flow and
        // rescheduling, and return@with leaves the block without committing, so nothing changes on
        // that path.
        with(sharedPreferences.edit()) {
            // The categories are tried in the order instant, aggregate, session. No type appears
            // in more than one map, so at most one branch runs, and a type found in none leaves
            // everything as it is.
            supportedInstantPermissions[type]?.also { permission ->
                val existingInstantSet =
                    sharedPreferences.getStringSet(INSTANT_RECORD_TYPES_KEY, null)
                        ?.toSet() ?: return@with

                // A missing or empty stored set ends the with block, so nothing is committed and
                // the worker is not rescheduled.
                if (existingInstantSet.isEmpty()) return@with

                // minus builds a new set, so the instance returned by getStringSet is never
                // modified. If the permission was not in the set, the same contents are written
                // back and the steps below still run.
                putStringSet(INSTANT_RECORD_TYPES_KEY, existingInstantSet - permission)
                commit()

                _subscriptionsFlow.value = fetchSubscriptionsFromPrefs(sharedPreferences)
                // Rescheduling re-evaluates the updated subscriptions, so removing the last
                // subscribed type cancels all sync work.
                enqueuePeriodicSyncWorker()

                BelnovelLog.i(
                    "Unsubscribed. Remaining subscriptions: ${
                        fetchSubscriptionsFromPrefs(
                            sharedPreferences
                        )
                    }"
                )
                return@withContext
            }

            // Repeats the instant branch's steps for the aggregate key.
            supportedAggregatorPermissions[type]?.also { permission ->
                val existingAggregateSet =
                    sharedPreferences.getStringSet(AGGREGATE_RECORD_TYPES_KEY, null)
                        ?.toSet()
                        ?: return@with

                if (existingAggregateSet.isEmpty()) return@with

                putStringSet(AGGREGATE_RECORD_TYPES_KEY, existingAggregateSet - permission)
                commit()

                _subscriptionsFlow.value = fetchSubscriptionsFromPrefs(sharedPreferences)
                enqueuePeriodicSyncWorker()
                BelnovelLog.i(
                    "Unsubscribed. Remaining subscriptions: ${
                        fetchSubscriptionsFromPrefs(
                            sharedPreferences
                        )
                    }"
                )
                return@withContext
            }

            // Repeats the same steps for the session key.
            supportedSessionPermissions[type]?.also { permission ->
                val existingSessionSet =
                    sharedPreferences.getStringSet(SESSION_RECORD_TYPES_KEY, null)
                        ?.toSet()
                        ?: return@with

                if (existingSessionSet.isEmpty()) return@with

                putStringSet(SESSION_RECORD_TYPES_KEY, existingSessionSet - permission)
                commit()

                _subscriptionsFlow.value = fetchSubscriptionsFromPrefs(sharedPreferences)
                enqueuePeriodicSyncWorker()

                BelnovelLog.i(
                    "Unsubscribed. Remaining subscriptions: ${
                        fetchSubscriptionsFromPrefs(
                            sharedPreferences
                        )
                    }"
                )
                return@withContext
            }
        }

    }

    /**
     * Every Health Connect access in this class goes through here, so a provider failure is logged
     * and reported on errors before the caller sees it.
     */
    private fun getHealthConnectClient(): HealthConnectClient {
        return try {
            clientProvider()
        } catch (exception: Exception) {
            BelnovelLog.e(exception)
            // tryEmit does not suspend, which lets this non-suspending function report the
            // failure; the exception is still rethrown so the calling operation stops.
            _errors.tryEmit(exception)
            throw exception
        }
    }
}
