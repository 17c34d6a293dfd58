/*
 * Registers the given lifecycle callbacks on an activity through a static helper that calls the
 * platform method directly.
 */
package androidx.lifecycle

import android.app.Activity
import android.app.Application

object H_2 {
    @JvmStatic
    fun a(activity: Activity, callback: Application.ActivityLifecycleCallbacks) {
        activity.registerActivityLifecycleCallbacks(callback)
    }
}
