// Part of the Health Connect stand-in (see HealthConnectClient.kt): the records, granted permissions and
// change log of the one client of this process.
package androidx.health.connect.client

import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.changes.Change
import androidx.health.connect.client.changes.UpsertionChange
import androidx.health.connect.client.feature.HealthConnectFeatures
import androidx.health.connect.client.records.InstantaneousRecord
import androidx.health.connect.client.records.IntervalRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ChangesResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Instant
import java.time.ZoneId

object InMemoryHealthConnectClient : HealthConnectClient {
    private val records = mutableListOf<Record>()
    private val changeLog = mutableListOf<Change>()
    private val granted = mutableSetOf<String>()

    /** Grants [permissions], as the provider's permission screen would. */
    @Synchronized
    fun grant(permissions: Set<String>) {
        granted += permissions
    }

    override val permissionController: PermissionController = object : PermissionController {
        override suspend fun getGrantedPermissions(): Set<String> = synchronized(this@InMemoryHealthConnectClient) { granted.toSet() }

        override suspend fun revokeAllPermissions() = synchronized(this@InMemoryHealthConnectClient) { granted.clear() }
    }

    override val features: HealthConnectFeatures = object : HealthConnectFeatures {
        // In this stub every feature number reads as available; the real client reports
        // availability for each feature depending on the device.
        override fun getFeatureStatus(feature: Int) = HealthConnectFeatures.FEATURE_STATUS_AVAILABLE
    }

    override suspend fun insertRecords(records: List<Record>) = synchronized(this) {
        this.records += records
        records.forEach { changeLog += UpsertionChange(it) }
    }

    private fun Record.time(): Instant = when (this) {
        is InstantaneousRecord -> time
        is IntervalRecord -> startTime
        else -> Instant.EPOCH
    }

    private fun inRange(record: Record, filter: TimeRangeFilter) = filter.contains(record.time())

    override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> = synchronized(this) {
        @Suppress("UNCHECKED_CAST")
        val matching = records.filter { request.recordType.isInstance(it) && inRange(it, request.timeRangeFilter) }
            .sortedBy { it.time() }
            .let { if (request.ascendingOrder) it else it.reversed() }
            .take(request.pageSize) as List<T>
        // The page token is always null here, so a caller never gets a second page, whereas the
        // real client returns a token when more records match than pageSize allows.
        ReadRecordsResponse(matching, null)
    }

    override suspend fun aggregateGroupByPeriod(request: AggregateGroupByPeriodRequest): List<AggregationResultGroupedByPeriod> = synchronized(this) {
        val filter = request.timeRangeFilter
        val zone = ZoneId.systemDefault()
        val start = filter.localStartTime ?: filter.startTime?.atZone(zone)?.toLocalDateTime() ?: return@synchronized emptyList()
        val end = filter.localEndTime ?: filter.endTime?.atZone(zone)?.toLocalDateTime() ?: return@synchronized emptyList()
        val periods = mutableListOf<AggregationResultGroupedByPeriod>()
        var periodStart = start
        while (periodStart.isBefore(end)) {
            val periodEnd = minOf(periodStart.plus(request.timeRangeSlicer), end)
            val window = TimeRangeFilter.between(periodStart, periodEnd)
            val inWindow = records.filter { inRange(it, window) }
            val values = request.metrics.mapNotNull { metric ->
                metric.value(inWindow.filter { metric.recordType.isInstance(it) })?.let { metric to it }
            }.toMap()
            periods += AggregationResultGroupedByPeriod(AggregationResult(values), periodStart, periodEnd)
            periodStart = periodEnd
        }
        periods
    }

    /** A token is the position in the change log, followed by the record types it follows. */
    override suspend fun getChangesToken(request: ChangesTokenRequest): String = synchronized(this) {
        (listOf(changeLog.size.toString()) + request.recordTypes.mapNotNull { it.qualifiedName }).joinToString(",")
    }

    override suspend fun getChanges(changesToken: String): ChangesResponse = synchronized(this) {
        val parts = changesToken.split(",")
        val position = parts.first().toIntOrNull()
            ?: return@synchronized ChangesResponse(emptyList(), changesToken, false, changesTokenExpired = true)
        val types = parts.drop(1).toSet()
        val changes = changeLog.drop(position).filter { change ->
            types.isEmpty() || (change is UpsertionChange && change.record::class.qualifiedName in types)
        }
        val next = (listOf(changeLog.size.toString()) + types).joinToString(",")
        // In this stub hasMore is always false and all changes since the position come back at
        // once; the real client can split them across calls and set hasMore.
        ChangesResponse(changes, next, false, false)
    }
}
