/*
 * Forwards lifecycle events to an activity's own lifecycle and sets up event reporting for an
 * activity. The tag lookup in b keeps repeated calls from adding a second report fragment.
 */
package androidx.lifecycle

import android.app.Activity
import android.os.Build

object M_2 {
    @JvmStatic
    fun a(activity: Activity, event: Lifecycle.Event) {
        // Only activities that are u_2 and whose s() is an x_2 receive the event; all others
        // ignore it.
        if (activity is u_2) {
            val lifecycle = activity.s()
            if (lifecycle is x_2) {
                lifecycle.g(event)
            }
        }
    }

    /** Registers the lifecycle callbacks and adds the reporting fragment once per activity. */
    @JvmStatic
    fun b(activity: Activity) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(O_2.a_2())
        }
        if (activity.fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            activity.fragmentManager.beginTransaction().add(O_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
            activity.fragmentManager.executePendingTransactions()
        }
    }
}
