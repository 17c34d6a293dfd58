/*
 * Supplies session settings, with null allowed when a value is unset.
 */
package app.sessions;

public interface SessionConfig {
    Boolean isSessionsEnabled();

    Double getSamplingRate();

    Ya.a_2 getRestartTimeout();

    Object loadSettings(Ga.c_2 action);
}
