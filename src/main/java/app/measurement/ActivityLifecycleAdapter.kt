/*
 * Routes Android activity lifecycle callbacks to one of three receivers chosen by kind, casting
 * target to the matching type on every call. Kind 0 unwraps a MeasurementComponent's
 * MeasurementService. Its create callback may post a ReferrerTask built from the launching intent.
 * Its resume and pause callbacks post an ActivityTimeTask stamped with elapsed realtime to the
 * session tracker's scheduler. Create, resume, pause, destroy and save-state are all passed on to
 * its screen tracker. Kind 1 wraps each callback's arguments in a g0_2 or Z_2 object handed to
 * target's d method, and other kinds react only to resume and pause, calling c and b on target.
 */
package app.measurement

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.J_2
import com.google.android.gms.internal.measurement.Z_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.i0_2
import com.google.firebase.sessions.d_2

// kind 0 forwards to the measurement service, kind 1 queues tasks on the
// dispatcher, any other kind reports pause/resume to the sessions tracker.
class ActivityLifecycleAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Application.ActivityLifecycleCallbacks {

    private fun onActivityNoopA(activity: Activity) {
    }

    private fun onActivityNoopB(activity: Activity) {
    }

    /**
     * Only kind 1 reacts here. Every g0_2 built in this class gets the same adapter and activity,
     * so its third argument is the only thing telling the callbacks apart: 0 start, 1 resume, 2
     * pause, 3 stop, 4 destroy.
     */
    override fun onActivityStarted(activity: Activity) {
        if (kind != 1) {
            return
        }
        val task = g0_2(this, activity, 0)
        (target as i0_2).d(task)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (kind) {
            0 -> {
                // The casts sit outside the try, so a target or service of another type throws a
                // ClassCastException that is not logged, and the screen-tracker call in the
                // finally block is never reached.
                val service = (target as MeasurementComponent).service as MeasurementService
                try {
                    service.logger().verbose().log("onActivityCreated")
                    val intent = activity.intent
                    if (intent != null) {
                        G3_2.b()
                        val config = service.config()
                        val flag = Flags.referralUrlFromExtras
                        // With the flag off, the intent data is taken as is. With it on, missing
                        // or non-hierarchical data is replaced by the referral_url extra, or by
                        // null when there are no extras or that extra is empty.
                        var uri: Uri? = null
                        var referrerUri: Uri?
                        if (!config.isEnabled(null, flag)) {
                            uri = intent.data
                            referrerUri = uri
                        } else {
                            referrerUri = intent.data
                            // Example: with the flag on, a data URI such as tel:5 is opaque, so
                            // the extra is tried. If extras is null, referrerUri ends as null and
                            // no ReferrerTask is posted.
                            if (referrerUri == null || !referrerUri.isHierarchical) {
                                // Fall back to the referral URL passed in the extras.
                                val extras = intent.extras
                                if (extras != null) {
                                    val referralUrl = extras.getString("com.android.vending.referral_url")
                                    if (!TextUtils.isEmpty(referralUrl)) {
                                        uri = Uri.parse(referralUrl)
                                    }
                                }
                                // uri is still null unless the extra was parsed, and a parsed
                                // extra can itself be opaque, so the check below filters it again.
                                referrerUri = uri
                            }
                        }
                        // Only hierarchical URIs go on, since Uri.getQueryParameter throws
                        // UnsupportedOperationException on opaque ones.
                        if (referrerUri != null && referrerUri.isHierarchical) {
                            service.ensureInitialized()
                            val referrerName = intent.getStringExtra("android.intent.extra.REFERRER_NAME")
                            // Referrers from Google search or the app crawler are tagged "gs", all others "auto".
                            val source = if ("android-app://com.google.android.googlequicksearchbox/https/www.google.com" != referrerName &&
                                "https://www.google.com" != referrerName &&
                                "android-app://com.google.appcrawler" != referrerName
                            ) "auto" else "gs"
                            // This is null when the URI has no referrer parameter, and it is
                            // passed to the task unchanged.
                            val referrer = referrerUri.getQueryParameter("referrer")
                            // A null saved-state bundle means the activity is being created fresh
                            // rather than restored.
                            val isNewCreate = bundle == null
                            service.scheduler().post(ReferrerTask(this, isNewCreate, referrerUri, source, referrer))
                        }
                    }
                } catch (e: RuntimeException) {
                    // Only RuntimeException is caught, so a failure while reading the intent is
                    // logged instead of escaping the lifecycle callback.
                    service.logger().error().logWithValue(e, "Throwable caught in onActivityCreated")
                } finally {
                    // This runs whether referrer handling finished or threw, so the screen tracker
                    // sees every creation that got past the casts.
                    service.screenTracker().onActivityCreated(activity, bundle)
                }
            }
            1 -> {
                val task = Z_2(this, bundle, activity)
                (target as i0_2).d(task)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0 -> {
                val service = (target as MeasurementComponent).service as MeasurementService
                val tracker = service.sessionTracker()
                (tracker.service as MeasurementService).clock()
                // The time is read here, on the callback thread, so the posted task carries the
                // moment of the callback rather than the moment the scheduler runs it.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                (tracker.service as MeasurementService).scheduler().post(ActivityTimeTask(tracker, elapsedRealtime, 0))
                service.screenTracker().onActivityResumed(activity)
            }
            1 -> {
                val task = g0_2(this, activity, 1)
                (target as i0_2).d(task)
            }
            else -> (target as d_2).c()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (kind != 1) {
            return
        }
        val task = g0_2(this, activity, 3)
        (target as i0_2).d(task)
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            0 -> {
                val service = (target as MeasurementComponent).service as MeasurementService
                // The order is reversed from resume: the screen tracker hears of the pause before
                // the time task is posted.
                service.screenTracker().onActivityPaused(activity)
                val tracker = service.sessionTracker()
                (tracker.service as MeasurementService).clock()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                (tracker.service as MeasurementService).scheduler().post(ActivityTimeTask(tracker, elapsedRealtime, 1))
            }
            1 -> {
                val task = g0_2(this, activity, 2)
                (target as i0_2).d(task)
            }
            else -> (target as d_2).b()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> ((target as MeasurementComponent).service as MeasurementService).screenTracker().onActivityDestroyed(activity)
            1 -> {
                val task = g0_2(this, activity, 4)
                (target as i0_2).d(task)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        when (kind) {
            0 -> ((target as MeasurementComponent).service as MeasurementService).screenTracker()
                .onActivitySaveInstanceState(activity, bundle)
            1 -> {
                // result.c(50L) is called on this thread after the task is handed to d. Any
                // non-null Bundle it returns is merged into the outgoing state, and on null the
                // bundle is left as the framework passed it.
                val result = J_2()
                val task = Z_2(this, activity, result)
                (target as i0_2).d(task)
                val saved = result.c(50L)
                if (saved != null) {
                    bundle.putAll(saved)
                }
            }
        }
    }
}
