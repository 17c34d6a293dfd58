/*
 * Receives the Health Connect permission dialog's result, which maps each record type to whether
 * access was granted. It logs one line per entry and then passes the whole map unchanged to
 * handlePermissionResults on the fragment's view model.
 */
package com.hc360.connectedtrackers

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

/**
 * ActivityResultCallback that logs the permission results and hands them to the ViewModel.
 */
class HealthConnectPermissionCallback(
    private val fragment: ConnectDeviceFragment
) : ActivityResultCallback<Map<KClass<out Record>, Boolean>> {

    override fun onActivityResult(permissions: Map<KClass<out Record>, Boolean>) {
        Log.i("HealthConnect", "Permissions dialog result received.")
        permissions.entries.forEach { (recordType, granted) ->
            Log.i(
                "HealthConnect",
                "Permission result for ${recordType.simpleName}: $granted"
            )
        }

        // The view model is read from the fragment when the result arrives, not when this callback
        // is built.
        val viewModel = fragment.viewModel
        viewModel.handlePermissionResults(permissions)
    }
}
