// Stands in for androidx.health.connect.client.PermissionController (Health Connect, not served here).
// The request contract sends the wanted permissions to the provider's screen; its answer lists the
// granted ones under "granted_permissions", and they are kept by the stand-in client.
package androidx.health.connect.client

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

interface PermissionController {
    suspend fun getGrantedPermissions(): Set<String>

    suspend fun revokeAllPermissions()

    companion object {
        const val ACTION_REQUEST_PERMISSIONS = "androidx.health.ACTION_REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS = "requested_permissions"
        const val EXTRA_GRANTED_PERMISSIONS = "granted_permissions"

        @JvmStatic
        fun createRequestPermissionResultContract(providerPackageName: String): ActivityResultContract<Set<String>, Set<String>> =
            object : ActivityResultContract<Set<String>, Set<String>>() {
                override fun createIntent(context: Context, input: Set<String>): Intent =
                    Intent(ACTION_REQUEST_PERMISSIONS).setPackage(providerPackageName)
                        .putExtra(EXTRA_PERMISSIONS, input.toTypedArray())

                override fun parseResult(resultCode: Int, intent: Intent?): Set<String> {
                    if (resultCode != Activity.RESULT_OK) return emptySet()
                    val granted = intent?.getStringArrayExtra(EXTRA_GRANTED_PERMISSIONS)?.toSet().orEmpty()
                    InMemoryHealthConnectClient.grant(granted)
                    return granted
                }
            }
    }
}
