// Stands in for androidx.health.connect.client.HealthConnectFeatures (Health Connect, not served here).
package androidx.health.connect.client.feature

interface HealthConnectFeatures {
    fun getFeatureStatus(feature: Int): Int

    companion object {
        const val FEATURE_READ_HEALTH_DATA_IN_BACKGROUND = 1
        const val FEATURE_STATUS_UNAVAILABLE = 1
        const val FEATURE_STATUS_AVAILABLE = 2
    }
}
