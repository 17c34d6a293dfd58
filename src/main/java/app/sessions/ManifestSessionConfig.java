/*
 * Reads session settings from the app's manifest metadata once, at construction. Each getter
 * returns null when its key is absent, so a caller can tell "unset" apart from a stored false or
 * zero. The restart timeout is stored in whole seconds and turned into a duration object. There
 * are no remote settings to load, so loadSettings finishes at once.
 */
package app.sessions;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.compat.AndroidCompat;
import kotlin.time.DurationUnit;

public final class ManifestSessionConfig implements SessionConfig {
    private static final ChallengeOverviewSections Companion = new ChallengeOverviewSections();
    private final Bundle metadata;

    public ManifestSessionConfig(Context applicationContext) {
        try {
            // API 33 and above use the newer flags overload. Older versions pass 128, which is
            // PackageManager.GET_META_DATA, so that metaData is filled in.
            Bundle metaData = Build.VERSION.SDK_INT >= 33 ? applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), AndroidCompat.applicationInfoFlags()).metaData : applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), 128).metaData;

            // An app with no metadata yields null, so Bundle.EMPTY stands in and the getters can
            // call containsKey without a null check.
            this.metadata = (metaData != null ? metaData : Bundle.EMPTY);
        } catch (Throwable thrown) {
            // A missing package is passed on unchecked
            throw sneakyThrow(thrown);
        }
    }

    @Override  // app.sessions.SessionConfig
    public final Boolean isSessionsEnabled() {
        return this.metadata.containsKey("firebase_sessions_enabled") ? Boolean.valueOf(this.metadata.getBoolean("firebase_sessions_enabled")) : null;
    }

    @Override  // app.sessions.SessionConfig
    public final Double getSamplingRate() {
        return this.metadata.containsKey("firebase_sessions_sampling_rate") ? Double.valueOf(this.metadata.getDouble("firebase_sessions_sampling_rate")) : null;
    }

    @Override  // app.sessions.SessionConfig
    public final Ya.a_2 getRestartTimeout() {
        Ya.a_2 restartTimeout = null;
        if (this.metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // Example: a stored 1800 becomes a duration of 1800 seconds.
            long duration = Ya.c_2.b(this.metadata.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS);
            restartTimeout = new Ya.a_2(duration);
        }
        return restartTimeout;
    }

    @Override  // app.sessions.SessionConfig
    public final Object loadSettings(Ga.c_2 continuation) {
        // The continuation is not used, and Ba.g_2.a is returned at once.
        return Ba.g_2.a;
    }

    /**
     * The unchecked cast lets a checked exception escape without being declared. The
     * RuntimeException return type lets callers write "throw", so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
