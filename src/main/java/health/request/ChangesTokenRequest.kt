package health.request

import health.data.DataOriginFilter
import health.data.HealthDataType
import kotlin.reflect.KClass

/**
 * Token request for changelog entries.
 *
 * Use this class when requesting a token to retrieve available changelog entries for data of this [recordTypes].
 *
 * @param recordTypes set of data types to request changelog entries for.
 */
class ChangesTokenRequest(
    val recordTypes: Set<KClass<out HealthDataType>>,
) {
    /**
     * Data origins to filter by; always empty.
     */
    val dataOriginFilters: Set<DataOriginFilter> = emptySet()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChangesTokenRequest

        if (recordTypes != other.recordTypes) return false
        // dataOriginFilters is always empty, so in practice equality depends only on recordTypes.
        if (dataOriginFilters != other.dataOriginFilters) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, keeping equal requests in the same hash bucket.
     */
    override fun hashCode(): Int {
        var result = recordTypes.hashCode()
        result = 31 * result + dataOriginFilters.hashCode()
        return result
    }
}
