package app.health.records

import androidx.health.connect.client.records.Record
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import kotlin.reflect.KClass

/**
 * The Health Connect record types the app asks permission for and subscribes to: every type the
 * SDK supports.
 */
object HealthRecordTypes {
    @JvmStatic
    val recordTypes: Set<KClass<out Record>>
        get() = BelnovelHealthConnect.getSupportedTypes()
}
