/*
 * Gives one access point to an Android Context, a clock, a logger, services and config.
 */
package app.measurement;

import android.content.Context;

import util.Clock;

public interface AppComponent {
    Context getContext();

    Clock getClock();

    AppLogger getLogger();

    AppServices getServices();

    AppConfig getConfig();
}
