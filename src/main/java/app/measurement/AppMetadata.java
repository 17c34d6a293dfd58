/*
 * Holds one app's measurement metadata, keyed by an unchanging appKey, behind getters and setters
 * that each run the thread check. Every method, including the constructor, first calls checkThread
 * on the context's services, so all access goes through the thread those services expect. Each
 * setter compares the new value with the stored one and ORs any difference into a shared dirty
 * flag. A caller can read P to learn whether anything changed since the last f, persist the
 * values, then call f to clear the flag. Writing the same value again leaves the flag as it was.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.threading.StringResources;

public final class AppMetadata {
    private String appInstanceId;
    private long engagementTime;
    private String appName;
    private String appVersion;
    private long dailyCount;
    private long sessionIndex;
    private String originalAppId;
    private long trialStartTime;
    private String firebaseAppName;
    /**
     * Dirty flag, set by any setter whose value differs and by g, and cleared only by f. Setters
     * only OR into it, so a later write of the old value does not undo an earlier change.
     */
    private boolean changed;
    private long contentTime;
    private String currentScreenName;
    private long firstOpenEvent;
    private List eventList;
    private String userId;
    private boolean userOptOut;
    private long userVersion;
    private long pendingCount;
    private long batchStartTime;
    private final AppMeasurementContext appContext;
    /**
     * Fixed at construction, with no setter; g also puts it into its overflow warning.
     */
    private final String appKey;
    private boolean analyticsEnabled;
    private boolean adsEnabled;
    private Boolean consentState;
    private String gmpAppId;
    private String firebaseInstanceId;
    private long firstOpenTime;
    private long lastPauseTime;
    private long sessionStartTime;
    private long batchEndTime;
    private long lastResumeTime;
    private long lastSetTime;
    private long eventTime;
    private long bundleSequence;
    /**
     * Context and appKey go through the StringResources checks before they are stored, and the
     * thread check runs here as well, so construction is held to the same thread rule as every
     * other method.
     */
    public AppMetadata(AppMeasurementContext appContext, String appKey) {
        StringResources.requireNonNull(appContext);
        StringResources.requireNotEmpty(appKey);
        this.appContext = appContext;
        this.appKey = appKey;
        appContext.getServices().checkThread();
    }

    /**
     * Does only the thread check, so a caller can assert that it is on the expected thread without
     * touching any state.
     */
    public final void A() {
        appContext.getServices().checkThread();
    }

    public final void B(String value) {
        appContext.getServices().checkThread();
        // Object fields are compared through MeasurementUtils.areEqual and primitive fields
        // through !=. Either way a mismatch sets changed, and a match leaves changed untouched.
        changed |= !MeasurementUtils.areEqual(appInstanceId, value);
        appInstanceId = value;
    }
    public final void C(long value) {
        appContext.getServices().checkThread();
        changed |= sessionIndex != value;
        sessionIndex = value;
    }
    public final void D(long value) {
        // Only negatives are rejected, and before the thread check. A value above 2147483647 is
        // accepted here, and the next g call then wraps it to 0.
        StringResources.requireArgument(value >= 0);
        appContext.getServices().checkThread();
        changed |= bundleSequence != value;
        bundleSequence = value;
    }
    public final void E(long value) {
        appContext.getServices().checkThread();
        changed |= dailyCount != value;
        dailyCount = value;
    }
    public final void F(boolean value) {
        appContext.getServices().checkThread();
        changed |= adsEnabled != value;
        adsEnabled = value;
    }
    public final void G(Boolean value) {
        appContext.getServices().checkThread();
        changed |= !MeasurementUtils.areEqual(consentState, value);
        consentState = value;
    }
    public final void H(String value) {
        appContext.getServices().checkThread();
        changed |= !MeasurementUtils.areEqual(appVersion, value);
        appVersion = value;
    }
    public final void I(List list) {
        appContext.getServices().checkThread();
        // The incoming list is compared before it is copied. When the two are equal nothing is
        // stored, so the previous copy stays and changed is untouched. Passing null clears the
        // field.
        if (!MeasurementUtils.areEqual(eventList, list)) {
            changed = true;
            eventList = list != null ? new ArrayList(list) : null;
        }
    }
    public final void J(String value) {
        appContext.getServices().checkThread();
        changed |= !MeasurementUtils.areEqual(userId, value);
        userId = value;
    }
    public final void K(long value) {
        appContext.getServices().checkThread();
        changed |= pendingCount != value;
        pendingCount = value;
    }
    public final void L(boolean value) {
        appContext.getServices().checkThread();
        changed |= userOptOut != value;
        userOptOut = value;
    }
    public final void M(long value) {
        appContext.getServices().checkThread();
        changed |= userVersion != value;
        userVersion = value;
    }
    public final boolean N() {
        appContext.getServices().checkThread();
        return analyticsEnabled;
    }
    public final boolean O() {
        appContext.getServices().checkThread();
        return adsEnabled;
    }
    public final boolean P() {
        appContext.getServices().checkThread();
        // True if any setter or g altered a value since construction or since the last f.
        return changed;
    }
    public final boolean Q() {
        appContext.getServices().checkThread();
        return userOptOut;
    }
    public final long R() {
        appContext.getServices().checkThread();
        return trialStartTime;
    }
    public final long S() {
        appContext.getServices().checkThread();
        return engagementTime;
    }
    public final long T() {
        appContext.getServices().checkThread();
        return firstOpenTime;
    }
    public final long U() {
        appContext.getServices().checkThread();
        return lastPauseTime;
    }
    public final long V() {
        appContext.getServices().checkThread();
        return sessionStartTime;
    }
    public final long W() {
        appContext.getServices().checkThread();
        return batchEndTime;
    }
    public final long X() {
        appContext.getServices().checkThread();
        return lastResumeTime;
    }
    public final long Y() {
        appContext.getServices().checkThread();
        return batchStartTime;
    }
    public final long Z() {
        appContext.getServices().checkThread();
        return lastSetTime;
    }
    public final String a() {
        appContext.getServices().checkThread();
        return appName;
    }
    public final long a0() {
        appContext.getServices().checkThread();
        return firstOpenEvent;
    }
    public final String b() {
        appContext.getServices().checkThread();
        return appInstanceId;
    }
    public final long b0() {
        appContext.getServices().checkThread();
        return eventTime;
    }
    public final String c() {
        appContext.getServices().checkThread();
        return appVersion;
    }
    public final long c0() {
        appContext.getServices().checkThread();
        return contentTime;
    }
    public final String d() {
        appContext.getServices().checkThread();
        return userId;
    }
    public final long d0() {
        appContext.getServices().checkThread();
        return sessionIndex;
    }
    public final List e() {
        appContext.getServices().checkThread();
        return eventList;
    }
    public final long e0() {
        appContext.getServices().checkThread();
        return bundleSequence;
    }
    public final void f() {
        appContext.getServices().checkThread();
        // Clears the dirty flag only and keeps every value. Call it after persisting; a change
        // made between reading P and calling f would otherwise drop out of tracking.
        changed = false;
    }
    public final long f0() {
        appContext.getServices().checkThread();
        return dailyCount;
    }
    public final void g() {
        appContext.getServices().checkThread();
        // Increments the index, and once it would pass Integer.MAX_VALUE it wraps to 0 with a
        // warning. Example: 2147483647 gives 2147483648, which is above the limit, so 0 is stored.
        // changed is set outright because the stored value always differs from the old one.
        long next = bundleSequence + 1;
        if (next > 2147483647L) {
            appContext.getLogger().getWarnLog().log(AppLogger.formatAppId(appKey), "Bundle index overflow. appId");
            next = 0;
        }
        changed = true;
        bundleSequence = next;
    }
    public final long g0() {
        appContext.getServices().checkThread();
        return pendingCount;
    }
    public final void h(String value) {
        appContext.getServices().checkThread();
        // Empty strings become null before the comparison, so setting "" while the field is null
        // counts as no change. For an empty name, only null is ever stored.
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }
        changed |= !MeasurementUtils.areEqual(currentScreenName, value);
        currentScreenName = value;
    }
    public final long h0() {
        appContext.getServices().checkThread();
        return userVersion;
    }
    public final void i(boolean value) {
        appContext.getServices().checkThread();
        changed |= analyticsEnabled != value;
        analyticsEnabled = value;
    }
    public final Boolean i0() {
        appContext.getServices().checkThread();
        return consentState;
    }
    public final void j(String value) {
        appContext.getServices().checkThread();
        changed |= !MeasurementUtils.areEqual(gmpAppId, value);
        gmpAppId = value;
    }
    public final String j0() {
        appContext.getServices().checkThread();
        return currentScreenName;
    }
    public final void k(String value) {
        appContext.getServices().checkThread();
        changed |= !MeasurementUtils.areEqual(firebaseAppName, value);
        firebaseAppName = value;
    }
    public final String k0() {
        appContext.getServices().checkThread();
        // Returns the old appInstanceId and then clears it through B, so the clearing is tracked
        // by the same comparison as any other write.
        String previous = appInstanceId;
        B(null);
        return previous;
    }
    public final void l(String value) {
        appContext.getServices().checkThread();
        changed |= !MeasurementUtils.areEqual(originalAppId, value);
        originalAppId = value;
    }
    public final String l0() {
        appContext.getServices().checkThread();
        return appKey;
    }
    public final void m(long value) {
        appContext.getServices().checkThread();
        changed |= trialStartTime != value;
        trialStartTime = value;
    }
    public final String m0() {
        appContext.getServices().checkThread();
        return gmpAppId;
    }
    public final void n(long value) {
        appContext.getServices().checkThread();
        changed |= engagementTime != value;
        engagementTime = value;
    }
    public final String n0() {
        appContext.getServices().checkThread();
        return firebaseAppName;
    }
    public final void o(long value) {
        appContext.getServices().checkThread();
        changed |= firstOpenTime != value;
        firstOpenTime = value;
    }
    public final String o0() {
        appContext.getServices().checkThread();
        return originalAppId;
    }
    public final void p(long value) {
        appContext.getServices().checkThread();
        changed |= lastPauseTime != value;
        lastPauseTime = value;
    }
    public final String p0() {
        appContext.getServices().checkThread();
        return firebaseInstanceId;
    }
    public final void q(long value) {
        appContext.getServices().checkThread();
        changed |= sessionStartTime != value;
        sessionStartTime = value;
    }
    public final void r(long value) {
        appContext.getServices().checkThread();
        changed |= batchEndTime != value;
        batchEndTime = value;
    }
    public final void s(long value) {
        appContext.getServices().checkThread();
        changed |= lastResumeTime != value;
        lastResumeTime = value;
    }
    public final void t(long value) {
        appContext.getServices().checkThread();
        changed |= batchStartTime != value;
        batchStartTime = value;
    }
    public final void u(long value) {
        appContext.getServices().checkThread();
        changed |= lastSetTime != value;
        lastSetTime = value;
    }
    public final void v(long value) {
        appContext.getServices().checkThread();
        changed |= firstOpenEvent != value;
        firstOpenEvent = value;
    }
    public final void w(long value) {
        appContext.getServices().checkThread();
        changed |= eventTime != value;
        eventTime = value;
    }
    public final void x(String value) {
        appContext.getServices().checkThread();
        changed |= !MeasurementUtils.areEqual(firebaseInstanceId, value);
        firebaseInstanceId = value;
    }
    public final void y(String value) {
        appContext.getServices().checkThread();
        // Uses the same empty-to-null rule as h, applied here to appName.
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }
        changed |= !MeasurementUtils.areEqual(appName, value);
        appName = value;
    }
    public final void z(long value) {
        appContext.getServices().checkThread();
        changed |= contentTime != value;
        contentTime = value;
    }
}
