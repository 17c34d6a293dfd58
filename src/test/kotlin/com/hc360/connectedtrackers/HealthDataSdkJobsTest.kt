/*
 * Runs the health-data SDK's background jobs and Health Connect syncs under Robolectric against
 * StubBackend's server. Each setup points the SDK's API and inform URLs at that server through
 * system properties and puts WorkManager into test mode with a synchronous executor before any SDK
 * singleton is made; @After closes the backend and clears the properties. HealthDataSdkJobsTest
 * starts a session through ConnectDeviceViewModel and releases each enqueued job by marking its
 * constraints met. The HealthDataSdkCase subclasses store a changes token and a subscription set,
 * insert records into InMemoryHealthConnectClient and read the counts the next sync emits. A plain
 * JUnit test parses an intraday elevation payload.
 */
package com.hc360.connectedtrackers

import androidx.health.connect.client.InMemoryHealthConnectClient
import androidx.health.connect.client.changes.UpsertionChange
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.Record as HealthRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.units.BloodGlucose
import androidx.health.connect.client.units.Mass
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.devices.ConnectDeviceArgs
import com.belnovel.mobile.Session
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.User
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import com.belnovel.mobile.inform.infrastructure.Serializer
import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.IntradayDataPointsInner
import com.belnovel.mobile.inform.models.IntradayElevation
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.record.Record
import com.hc360.core.belnovel.HealthConnectHistoryFetcher
import com.hc360.repository.BelnovelRepository
import com.hc360.repository.TrackerRepository
import com.hc360.testing.StubBackend
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The connect screen starts the health-data SDK's session from the user's profile; the SDK's workers then run through
 * WorkManager's test driver against the stand-in server, which the SDK's URL settings point at.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (instrumentedPackages differ from the other job tests'), so the SDK's singletons are made here.
@Config(instrumentedPackages = ["com.hc360.connectedtrackers"])
class HealthDataSdkJobsTest {
    /**
     * Signing in as ann is why the server-state paths below, such as ann/belnovel-records, belong
     * to that user.
     */
    private val backend = StubBackend().apply { signIn("ann") }
    /**
     * Assigned in init only after the test WorkManager is set up, so getInstance returns the test
     * instance.
     */
    private val workManager: WorkManager

    init {
        // The SDK reads its base URLs from system properties, so they are set before anything
        // creates an SDK singleton; the API URL gets a v1/ suffix while the inform URL is used
        // bare.
        val url = runBlocking { backend.cache.getApiUrl() }!!
        System.setProperty("belnovel.api.url", "${url}v1/")
        System.setProperty("belnovel.inform.url", url)
        // With the synchronous executor a released job runs on the thread that releases it.
        WorkManagerTestInitHelper.initializeTestWorkManager(backend.context,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        workManager = WorkManager.getInstance(backend.context)
    }

    @After
    fun stop() {
        backend.close()
        // The properties are JVM-wide, so clearing them keeps a later test class from pointing at
        // this closed backend.
        System.clearProperty("belnovel.api.url")
        System.clearProperty("belnovel.inform.url")
    }

    /** The enqueued work of [infos] runs, as once the device is online, and the finished work is given. */
    private fun runWork(infos: () -> List<WorkInfo>): WorkInfo {
        // single() requires exactly one ENQUEUED item and throws on none or several.
        val id = infos().single { it.state == WorkInfo.State.ENQUEUED }.id
        // The SDK's jobs wait on constraints; marking them all met is what lets the job run.
        WorkManagerTestInitHelper.getTestDriver(backend.context)!!.setAllConstraintsMet(id)
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED alike, so the caller checks which
        // one it got.
        backend.await { workManager.getWorkInfoById(id).get()!!.state.isFinished }
        return workManager.getWorkInfoById(id).get()!!
    }

    /**
     * Session validation is the unique work named BelnovelLogin.
     */
    private fun validation() = runWork { workManager.getWorkInfosForUniqueWork("BelnovelLogin").get() }

    @Test
    fun theSessionFromTheProfileSendsSavedRecordsAndARefusedTokenEndsIt() {
        val healthConnect = BelnovelHealthConnect.getInstance(backend.context)
        val belnovelApi = Retrofit.Builder().baseUrl("https://example.com/").addConverterFactory(MoshiConverterFactory.create())
            .build().create(belnovel.BelnovelApi::class.java)
        // ConnectDeviceArgs() with its defaults; the repositories share backend.api(), and the SDK
        // singleton is passed both directly and to the history fetcher.
        val vm = ConnectDeviceViewModel(TrackerRepository(backend.api()), BelnovelRepository(backend.api(), belnovelApi),
            backend.logger, healthConnect, HealthConnectHistoryFetcher(healthConnect), backend.context, ConnectDeviceArgs())
        var started: Boolean? = null
        // The callback gets whether a session was set up; started stays null until it is called,
        // which is what the wait below polls for.
        vm.checkHealthConnectAvailabilityAndSetupSession(backend.context) { started = it }
        backend.await { started != null }
        assertEquals(true, started)
        val session = Session.getInstance(backend.context)
        // Setting up the session enqueues the BelnovelLogin validation, which must succeed against
        // the server.
        assertEquals(WorkInfo.State.SUCCEEDED, validation().state)

        // submit enqueues work tagged SessionV2.USER_WORK_TAG, which the next runWork releases.
        runBlocking { SessionV2.getInstance(backend.context).submit(Measurement(logId = "scale-1", type = InformRecordType.Measurement)) }
        val sent = runWork { workManager.getWorkInfosByTag(SessionV2.USER_WORK_TAG).get() }
        val record = Record(recordType = Record.RecordType.Measurement)
        session.queueRecord(record)
        // queueRecord enqueues unique work named after the record's identifier; the wait covers
        // the gap before it appears.
        backend.await { workManager.getWorkInfosForUniqueWork(record.identifier).get().isNotEmpty() }
        val queued = runWork { workManager.getWorkInfosForUniqueWork(record.identifier).get() }
        // The server keeps the records in arrival order: the submitted measurement first, then the
        // queued record.
        val kept = backend.server.state.list("ann/belnovel-records")
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), listOf(sent.state, queued.state))
        // The submitted measurement keeps its log_id and the id the server gave it, which the job
        // also puts in its output as record_id; the queued record has neither field.
        assertEquals(listOf("scale-1" to sent.outputData.getString("record_id"), null to null), kept.map { it["log_id"] to it["id"] })
        assertEquals(record.identifier, kept[1]["activity_id"])

        // The server refuses a token it did not give out: the validation's 401 ends the session (and cancels itself).
        session.startSession(session.user!!.copy(accessToken = "revoked"))
        // Restarting the session with a copy holding a token the server never gave out enqueues a
        // fresh validation; running it must clear the session's user.
        validation()
        assertNull(session.user)
    }
}

/** The stand-in server and WorkManager's test driver under the SDK, as in [HealthDataSdkJobsTest], for the cases below. */
abstract class HealthDataSdkCase {
    /**
     * No sign-in here; queuedBySync starts its own SDK session.
     */
    protected val backend = StubBackend()

    init {
        val url = runBlocking { backend.cache.getApiUrl() }!!
        System.setProperty("belnovel.api.url", "${url}v1/")
        System.setProperty("belnovel.inform.url", url)
        WorkManagerTestInitHelper.initializeTestWorkManager(backend.context,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun stop() {
        backend.close()
        System.clearProperty("belnovel.api.url")
        System.clearProperty("belnovel.inform.url")
    }

    /** Stores a change token for [tokenTypes] with [subscribed] under [subscriptionKey], inserts [records], syncs and returns what the sync queued. */
    protected suspend fun queuedBySync(tokenTypes: Set<KClass<out HealthRecord>>, subscriptionKey: String, subscribed: KClass<out HealthRecord>,
                                       records: List<HealthRecord>): Map<InformRecordType, Int> = coroutineScope {
        // A session must exist so that the sync has a user to queue for.
        Session.getInstance(backend.context).startSession(User("user-1", "org-1", "token-1", "ann"))
        val healthConnect = BelnovelHealthConnect.getInstance(backend.context)
        // The token covers tokenTypes, which may be wider than the one subscribed type, so a test
        // can show that changes of the other types are dropped.
        val token = InMemoryHealthConnectClient.getChangesToken(ChangesTokenRequest(tokenTypes))
        // commit() writes synchronously, so the token and subscription are stored before
        // syncChanges reads them.
        healthConnect.sharedPreferences.edit().putString(CHANGE_TOKEN, token)
            .putStringSet(subscriptionKey, setOf(HealthPermission.getReadPermission(subscribed))).commit()
        // Inserted after the token is taken, so the records count as changes since that token.
        InMemoryHealthConnectClient.insertRecords(records)

        // UNDISPATCHED starts collecting before syncChanges runs, so the emission of the counts is
        // not missed; Dispatchers.Default keeps the collector off the runBlocking thread.
        val counted = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { healthConnect.subscriptionResults.first() }
        healthConnect.syncChanges()
        counted.await()
    }
}

/**
 * Must match the key under which the SDK stores its changes token in its shared preferences.
 */
private const val CHANGE_TOKEN = "belnovel-health-connect-changes-token"

/**
 * Each class gets its own instrumentedPackages and so its own sandbox, so the SDK singletons and
 * the in-memory client start fresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.hc360.connectedtrackers.expiredtoken"])
class HealthConnectExpiredTokenTest : HealthDataSdkCase() {
    @Test
    fun aSyncOnAnExpiredTokenStoresOneForTheSubscribedTypes() = runBlocking {
        val healthConnect = BelnovelHealthConnect.getInstance(backend.context)
        // The stored token is one the client never issued; the sync is expected to replace it with
        // a new token for the subscribed weight type.
        healthConnect.sharedPreferences.edit().putString(CHANGE_TOKEN, "expired")
            .putStringSet("instant-record-subscriptions", setOf(HealthPermission.getReadPermission(WeightRecord::class))).commit()
        healthConnect.syncChanges()

        val weight = WeightRecord(Instant.now(), null, Mass.kilograms(70.0))
        // Both records come after the new token, yet only weight is subscribed, so the changes
        // since it hold just the weight record.
        InMemoryHealthConnectClient.insertRecords(listOf(weight, StepsRecord(Instant.now(), null, Instant.now(), null, 10)))
        val token = healthConnect.sharedPreferences.getString(CHANGE_TOKEN, null)!!
        assertEquals(listOf(weight), InMemoryHealthConnectClient.getChanges(token).changes.map { (it as UpsertionChange).record })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.hc360.connectedtrackers.nutrition"])
class HealthConnectNutritionChangesTest : HealthDataSdkCase() {
    @Test
    fun twoMealsOfOneDayQueueThatDaysNutritionOnce() = runBlocking {
        // Today at local noon; the meals start at noon and at 18:00 (0 and 6 × 3600 s) and each
        // lasts 1800 s, so both fall on the same day.
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()
        val meals = listOf(0L, 6L).map { hours ->
            NutritionRecord(noon.plusSeconds(hours * 3600), null, noon.plusSeconds(hours * 3600 + 1800), null, protein = Mass.grams(20.0))
        }
        // Two meals on one day give one Nutrition entry with a count of 1.
        assertEquals(mapOf(InformRecordType.Nutrition to 1),
            queuedBySync(setOf(NutritionRecord::class), "session-record-subscriptions", NutritionRecord::class, meals))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.hc360.connectedtrackers.unsubscribed"])
class HealthConnectUnsubscribedTypeTest : HealthDataSdkCase() {
    @Test
    fun aTypeLeftAfterSubscribingIsNoLongerQueued() = runBlocking {
        // Subscribed to weight and blood glucose, then unsubscribed from blood glucose: the token covers both.
        val records = listOf(WeightRecord(Instant.now(), null, Mass.kilograms(70.0)),
            BloodGlucoseRecord(Instant.now(), null, BloodGlucose.milligramsPerDeciliter(90.0)))
        // The token covers weight and blood glucose but only weight is subscribed, so one
        // Measurement is queued and the glucose reading is not.
        assertEquals(mapOf(InformRecordType.Measurement to 1), queuedBySync(setOf(WeightRecord::class, BloodGlucoseRecord::class),
            "instant-record-subscriptions", WeightRecord::class, records))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.hc360.connectedtrackers.errors"])
class HealthConnectErrorsTest : HealthDataSdkCase() {
    @Test
    fun aClientFailureReachesTheErrorsCollector() = runBlocking {
        val failure = IllegalStateException("Service not available")
        // The client factory throws on every call, so any client use fails with this exception.
        val healthConnect = BelnovelHealthConnect({ throw failure }, SessionV2.getInstance(backend.context),
            WorkManager.getInstance(backend.context), backend.context.getSharedPreferences("errors-test", 0))
        // Collection starts before the failing call; the 5 s timeout yields null if nothing
        // reaches errors, which then fails the comparison.
        val reported = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(5000) { healthConnect.errors.first() } }
        // runCatching ignores whether the call itself rethrows; only the collector's result is
        // checked.
        runCatching { healthConnect.hasReadPermission(WeightRecord::class) }
        assertEquals(failure, reported.await())
    }
}

/**
 * Plain JUnit with no Robolectric runner, since only parsing is exercised.
 */
class IntradayElevationParseTest {
    @Test
    fun theSamplesOfAnElevationPayloadAreRead() {
        val json = """{"type":"elevation","origin":"device","unit":"m","data_points":[
            {"value":1.5,"time":"2024-05-01T10:00:30Z"},{"value":2.25,"time":"2024-05-01T10:01:30Z"}]}"""
        val elevation = Serializer.gson.fromJson(json, IntradayElevation::class.java)
        // BigDecimal equality includes scale, so the values must be read as 1.5 and 2.25 exactly.
        assertEquals(listOf(IntradayDataPointsInner(BigDecimal("1.5"), OffsetDateTime.parse("2024-05-01T10:00:30Z")),
            IntradayDataPointsInner(BigDecimal("2.25"), OffsetDateTime.parse("2024-05-01T10:01:30Z"))), elevation.dataPoints)
    }
}
