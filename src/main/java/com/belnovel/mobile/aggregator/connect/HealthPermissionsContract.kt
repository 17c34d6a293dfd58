/*
 * Wraps the Health Connect permission-request contract so callers work with record classes instead
 * of permission strings. createIntent turns the classes into permission strings, adds the
 * background-read permission and stores the full set. parseResult compares the granted strings
 * against that stored set, then maps them back to record classes. createIntent must run on the
 * same instance before parseResult, because the stored set is lateinit.
 */
package com.belnovel.mobile.aggregator.connect

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.PermissionController
import kotlin.reflect.KClass

/**
 * Requests Health Connect permissions for the given record types (plus background reading)
 * and reports each record type as granted or denied.
 */
public class HealthPermissionsContract : ActivityResultContract<Set<KClass<out Record>>, Map<KClass<out Record>, Boolean>>() {

    /**
     * Permission strings from the last createIntent; parseResult reads them to find denials.
     */
    private lateinit var types: Set<String>

    /**
     * Delegate that performs the real request and returns the granted permission strings.
     */
    private val delegate = PermissionController.createRequestPermissionResultContract("com.google.android.apps.healthdata")

    /** @see [PackageScopedPermissionRequest.createIntent] */
    override fun createIntent(context: Context, input: Set<KClass<out Record>>): Intent {
        // Classes with no permission string are dropped; the set collapses duplicates.
        types = input.mapNotNull { with(BelnovelHealthConnect) { it.asPermissionString() } }.toMutableSet()
            .also { it.add("android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND") }

        return delegate.createIntent(context, types)
    }

    /** @see [PackageScopedPermissionRequest.parseResult] */
    override fun parseResult(resultCode: Int, intent: Intent?): Map<KClass<out Record>, Boolean> {
        val grantedPermissions = delegate.parseResult(resultCode, intent).associateWith { true }
        // For example, requested {A, B, background} with granted {A} gives A true, B false,
        // background false.
        val deniedPermissions = types.filter { it !in grantedPermissions.keys }.associateWith { false }

        // Entries whose string has no record class are dropped, so the map keys are only record
        // types.
        return (grantedPermissions + deniedPermissions).mapNotNull { with(BelnovelHealthConnect) { it.key.asRecordClass() }?.let { cls -> cls to it.value } }.toMap()
    }
}
