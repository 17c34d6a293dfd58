// Stands in for androidx.health.connect.client.permission.HealthPermission (Health Connect, not served
// here): the permission string that grants reading a record type.
package androidx.health.connect.client.permission

import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

object HealthPermission {
    const val PERMISSION_READ_HEALTH_DATA_IN_BACKGROUND = "android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND"

    /** E.g. StepsRecord gives "android.permission.health.READ_STEPS". */
    @JvmStatic
    fun getReadPermission(recordType: KClass<out Record>): String {
        val name = recordType.simpleName.orEmpty().removeSuffix("Record")
            .replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase()
        return "android.permission.health.READ_$name"
    }
}
